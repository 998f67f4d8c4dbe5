package com.ralrolix.core.utilities;

import android.os.Looper;

import com.ralrolix.core.helper.LogHelper;

/**
 * Assertions that report a broken expectation without ending the flow: callers carry on after a
 * failed assert.
 */
public final class PlatformUtils {

    private PlatformUtils() {
    }

    /**
     * When condition is false, logs the message as an error with the caller's stack trace.
     */
    public static void vseeAssert(boolean condition, String message) {
        if (!condition) {
            LogHelper.e("VSee", "Assertion failed: " + message, new AssertionError(message));
        }
    }

    public static void vseeAssertMainThread(String message) {
        vseeAssert(Looper.myLooper() == Looper.getMainLooper(), message);
    }
}
