/*
 * App-specific Settings that bases its answers on the running application's package name, read
 * through ApplicationHolder. Prefix checks on that name select the password-reset URL and the
 * third-party name, and a package matching none of the prefixes gets null from both. Screenshots
 * are blocked except in debug builds.
 */
package com.ralrolix.vm.settings;

import com.ralrolix.core.settings.Settings;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.vsee.R;

public class VSeeSettings extends Settings {
    private String getPackageName() {
        return ApplicationHolder.getApplication().getPackageName();
    }

    @Override
    public String getAppName() {
        return ApplicationHolder.getApplication().getString(R.string.app_name);
    }

    @Override
    public boolean shouldDisableScreenshot() {
        // Debug builds allow screenshots, and every other build disables them.
        if (ApplicationHolder.isDebugBuild()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Matches by prefix, so any package name that begins with this string, such as
     * "com.ralrolix.vsee.debug", also matches.
     */
    private boolean isVSee() {
        String packageName = getPackageName();
        return packageName.startsWith("com.ralrolix.vsee");
    }

    private boolean isLenovo() {
        String packageName = getPackageName();
        return packageName.startsWith("com.lenovo.healthcare");
    }

    private boolean isHMC() {
        String packageName = getPackageName();
        return packageName.startsWith("qa.hamad.vsee");
    }

    /**
     * The prefixes are tested in order. A package matching neither of the first two gets null, so
     * callers must handle a missing URL.
     */
    public String getPasswordResetURL() {
        if (isVSee()) {
            return "https://accounts.example/passwordrequest";
        } else if (isLenovo()) {
            return "https://accounts.example/passwordrequest";
        } else {
            return null;
        }
    }

    /**
     * Gives an empty string for the first prefix and a fixed name for the second. It returns null
     * when neither matches, so empty and null mean different things here.
     */
    public String getThirdPartySimpleName() {
        if (isVSee()) {
            return "";
        } else if (isLenovo()) {
            return "lenovo";
        } else {
            return null;
        }
    }
}
