package com.ralrolix.core.utilities;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralrolix.core.helper.LogHelper;

/**
 * Reports unexpected conditions as Crashlytics non-fatals when Firebase is present and
 * initialized; otherwise they are only logged. Never throws.
 */
public final class OptionalFirebaseSupport {

    private OptionalFirebaseSupport() {
    }

    public static void sendCodeWarning(String title, String where) {
        report("Code warning: " + title + " in " + where);
    }

    public static void sendBadCamera(String path, int numberOfCameras) {
        report("Bad camera: path " + path + " of " + numberOfCameras + " cameras");
    }

    private static void report(String message) {
        LogHelper.w("VSee", "OptionalFirebaseSupport: %s", message);
        try {
            FirebaseCrashlytics.getInstance().recordException(new Exception(message));
        } catch (RuntimeException | LinkageError e) {
            // Firebase missing or not initialized (getInstance throws IllegalStateException).
            LogHelper.d("VSee", "OptionalFirebaseSupport: not reported to Firebase: %s", e);
        }
    }
}
