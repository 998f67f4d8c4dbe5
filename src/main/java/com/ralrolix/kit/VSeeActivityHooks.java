package com.ralrolix.kit;

/**
 * Calls that activities pass on to the kit.
 */
public interface VSeeActivityHooks {

    /**
     * Call from Activity.onUserInteraction and onResume of activities that do not extend the kit's
     * own.
     */
    void onUserInteraction();
}
