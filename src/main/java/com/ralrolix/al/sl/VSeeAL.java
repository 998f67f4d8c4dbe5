package com.ralrolix.al.sl;

import com.ralrolix.al.manager.LoginManager;

/**
 * Service locator of the application layer. It owns the only LoginManager; the Dagger component
 * hands out this same instance (see ApplicationLayerModule).
 */
public final class VSeeAL {
    private static VSeeAL sInstance;

    private final LoginManager mLoginManager = new LoginManager();

    private VSeeAL() {
    }

    public static synchronized VSeeAL instance() {
        if (sInstance == null) {
            sInstance = new VSeeAL();
        }
        return sInstance;
    }

    public LoginManager getLoginManager() {
        return mLoginManager;
    }
}
