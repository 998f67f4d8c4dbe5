/*
 * Holds one process-wide set of feature switches. setInstance installs a subclass, and instance
 * returns it, or null until it is set. The defaults here turn Google and Amazon services off and
 * turn invitation, sign-up and feedback on.
 */
package com.ralrolix.vm.settings;

public abstract class FeaturesSettings
{
    static private FeaturesSettings sInstance = null;

    static public FeaturesSettings instance()
    {
        return sInstance;
    }

    static public void setInstance(FeaturesSettings instance)
    {
        sInstance = instance;
    }

    public boolean supportGoogleServices()
    {
        return false;
    }
    public boolean supportAmazonServices()
    {
        return false;
    }

    public boolean supportInvitation()
    {
        return true;
    }
    public boolean supportSignUp() { return true; }
    public boolean supportFeedback() { return true; }
}
