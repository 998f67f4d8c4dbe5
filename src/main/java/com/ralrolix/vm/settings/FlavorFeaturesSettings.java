/*
 * Turns Google services on and leaves every other switch at its base default.
 */
package com.ralrolix.vm.settings;

public class FlavorFeaturesSettings extends FeaturesSettings
{
    public boolean supportGoogleServices()
    {
        return true;
    }
}
