package com.ralrolix.core.settings;

/**
 * Settings that the app built on the core supplies. The app registers its subclass once with
 * setInstance; ApplicationHolder reads the app name, password reset URL and third-party name
 * from it. No registered settings means the kit runs inside a third-party host app.
 */
public abstract class Settings {
    private static Settings sInstance = null;

    /**
     * Returns null until setInstance has been called.
     */
    public static Settings instance() {
        return sInstance;
    }

    public static void setInstance(Settings instance) {
        sInstance = instance;
    }

    public abstract String getAppName();

    public boolean shouldDisableScreenshot() {
        return false;
    }

    public String getPasswordResetURL() {
        return null;
    }

    public String getThirdPartySimpleName() {
        return null;
    }
}
