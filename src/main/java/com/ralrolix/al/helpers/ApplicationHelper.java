package com.ralrolix.al.helpers;

import android.app.Application;
import android.content.Intent;

import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;

/**
 * Application-wide UI helpers.
 */
public class ApplicationHelper {

    /**
     * Closes every screen of the app and starts it again from its launcher activity, as on a
     * fresh start. Used on logout, so no screen of the old session stays on the back stack.
     */
    public static void tearDownUi() {
        ActivityHolder.instance().runOnMainThread(() -> {
            Application application = ApplicationHolder.getApplication();
            Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            if (intent == null) {
                LogHelper.w("VSee", "ApplicationHelper.tearDownUi(): No launcher activity for %s", application.getPackageName());
                return;
            }
            // CLEAR_TASK finishes every activity of the task before the launcher activity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
        });
    }
}
