/*
 * Builds OK-only AlertDialogs. The public overloads lead into one private show method, either
 * directly or after resolving string resources or finding the current activity. Error overloads
 * pass a null title, so those dialogs show only the message.
 */
package com.ralrolix.core.helper;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.StringRes;

import com.ralrolix.core.R;
import com.ralrolix.core.utilities.ActivityHolder;

/**
 * Simple alerts with one OK button, shown on the main thread. A null or finishing activity shows
 * nothing.
 */
public final class AlertHelper {

    private AlertHelper() {
    }

    public static void showError(Activity activity, @StringRes int messageId) {
        // A null activity is dropped here because getString needs an instance.
        if (activity != null) {
            showError(activity, activity.getString(messageId));
        }
    }

    public static void showError(Activity activity, String message) {
        show(activity, null, message);
    }

    /**
     * Shows the error on the current activity; without one it is only logged.
     */
    public static void showError(String message) {
        // The activity is looked up inside the main-thread task, so the alert goes to whichever
        // activity is current when the task runs, not when showError was called.
        ActivityHolder.instance().runOnMainThread(() -> {
            Activity activity = ActivityHolder.instance().getCurrentActivity();
            if (activity == null) {
                LogHelper.w("VSee", "AlertHelper.showError(): No current activity for: %s", message);
                return;
            }
            show(activity, null, message);
        });
    }

    public static void showMessage(Activity activity, String title, String message) {
        show(activity, title, message);
    }

    public static void showMessage(Activity activity, @StringRes int titleId, @StringRes int messageId) {
        if (activity != null) {
            show(activity, activity.getString(titleId), activity.getString(messageId));
        }
    }

    private static void show(Activity activity, String title, String message) {
        if (activity == null) {
            return;
        }
        ActivityHolder.instance().runOnMainThread(() -> {
            // This is checked on the main thread just before building the dialog, since the
            // activity may start finishing between the post and the run.
            if (activity.isFinishing()) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.common_helpers_ok, null)
                    .show();
        });
    }
}
