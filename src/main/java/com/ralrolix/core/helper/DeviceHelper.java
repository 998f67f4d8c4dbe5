package com.ralrolix.core.helper;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Facts about the device.
 */
public class DeviceHelper {

    /**
     * The service-discovery identity type of this device: "tablet" for screens of 600dp and more
     * on their smallest side, else "phone".
     */
    public static String getDeviceType(Context context) {
        int smallestWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
        return smallestWidthDp >= 600 ? "tablet" : "phone";
    }

    public static boolean isDeviceLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }
}
