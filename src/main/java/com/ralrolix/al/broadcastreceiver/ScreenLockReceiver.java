package com.ralrolix.al.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrolix.core.helper.LogHelper;

/**
 * Notes that the screen was turned off, so the PIN lock can ask for the PIN when the app comes back
 * to the foreground. VSeeServiceManager registers it for ACTION_SCREEN_OFF.
 */
public class ScreenLockReceiver extends BroadcastReceiver {
    private static volatile boolean sScreenLockDetected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            LogHelper.d("Service", "ScreenLockReceiver.onReceive(): screen off");
            sScreenLockDetected = true;
        }
    }

    public static boolean getScreenLockDetected() {
        return sScreenLockDetected;
    }

    public static void resetScreenLockFlag() {
        sScreenLockDetected = false;
    }
}
