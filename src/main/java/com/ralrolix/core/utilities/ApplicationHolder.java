package com.ralrolix.core.utilities;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.ralrolix.core.settings.Settings;

/**
 * Holds the process Application, set once at startup, and the facts callers read from it.
 */
public final class ApplicationHolder {
    private static volatile Application sApplication = null;
    private static volatile boolean sProductionDebugEnabled = false;

    private ApplicationHolder() {
    }

    /**
     * Null until setApplication has been called.
     */
    public static Application getApplication() {
        return sApplication;
    }

    public static void setApplication(Application application) {
        sApplication = application;
    }

    /**
     * The name from the registered Settings, else the application label.
     */
    public static String getAppName() {
        Settings settings = Settings.instance();
        if (settings != null) {
            return settings.getAppName();
        }
        Application application = sApplication;
        if (application == null) {
            return null;
        }
        return application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
    }

    public static String getPackageName() {
        return sApplication.getPackageName();
    }

    /**
     * Null when no Settings are registered or they have no URL.
     */
    public static String getPasswordResetURL() {
        Settings settings = Settings.instance();
        return settings != null ? settings.getPasswordResetURL() : null;
    }

    /**
     * Null when no Settings are registered or they have no name.
     */
    public static String getThirdPartySimpleName() {
        Settings settings = Settings.instance();
        return settings != null ? settings.getThirdPartySimpleName() : null;
    }

    /**
     * True when the application is built debuggable.
     */
    public static boolean isDebugBuild() {
        Application application = sApplication;
        return application != null
                && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Developer builds are the debuggable builds.
     */
    public static boolean isDeveloperBuild() {
        return isDebugBuild();
    }

    /**
     * True when the core runs as a kit inside a host app, i.e. no app registered its Settings.
     */
    public static boolean isVSeeKit() {
        return Settings.instance() == null;
    }

    /**
     * Process flag, not persisted.
     */
    public static boolean isProductionDebugEnabled() {
        return sProductionDebugEnabled;
    }

    public static void setProductionDebugEnabled(boolean enabled) {
        sProductionDebugEnabled = enabled;
    }
}
