package com.ralrolix.al.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.ralrolix.al.helpers.impl.PermissionAndMImpl;

/**
 * Runtime permission requests. Requests are kept by request code until their result arrives, and
 * each request's callback gets that result once.
 */
public abstract class PermissionHelper {

    public interface PermissionCallback {
        void onPermissionResult(int requestCode, boolean allGranted);
    }

    private static PermissionHelper sInstance;

    public static synchronized PermissionHelper instance() {
        if (sInstance == null) {
            sInstance = new PermissionAndMImpl();
        }
        return sInstance;
    }

    public abstract boolean isNeverShowAgain(Activity activity, String perm);

    public abstract boolean isGranted(Context context, String... permissions);

    /**
     * Shows the system prompt for the permissions not yet granted. Returns false, without calling
     * back, when all are granted already.
     */
    public abstract boolean displayPermissionsIfNecessary(Activity activity, String[] permissions, int requestCode, PermissionCallback callback);

    /**
     * Keeps the request until an activity of the given class displays the pending permissions.
     */
    public abstract boolean queuePermissionsRequest(Class<? extends Activity> activityClass, int requestCode, PermissionCallback callback, String... permissions);

    public abstract void displayPendingPermissions(Activity activity);

    public abstract void onPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    public boolean isCameraGranted(Context context) {
        return isGranted(context, Manifest.permission.CAMERA);
    }

    public boolean isAudioGranted(Context context) {
        return isGranted(context, Manifest.permission.RECORD_AUDIO);
    }
}
