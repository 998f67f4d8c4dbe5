/*
 * Keeps one lazily created instance whose synchronized methods own two pieces of state: the
 * screen-off receiver, registered once by initialize and dropped by stopServices, and a flag
 * recording whether the call's foreground notification was started. The call methods send the
 * background service an intent whose action names the foreground change. Every start goes through
 * startService, which logs instead of throwing when the system refuses it.
 */
package com.ralrolix.al.manager;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.ralrolix.al.broadcastreceiver.ScreenLockReceiver;
import com.ralrolix.al.kit.VSeeKitBackgroundService;
import com.ralrolix.al.service.BackgroundService;
import com.ralrolix.al.service.SuspensionService;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;

/**
 * Starts and stops the app layer's services: the registered background service, the screen-lock
 * receiver that feeds the PIN lock, and the call's foreground notification.
 */
public class VSeeServiceManager {
    private static VSeeServiceManager sInstance;

    private ScreenLockReceiver mScreenLockReceiver;
    private boolean mCallForegroundStarted = false;

    public static synchronized VSeeServiceManager instance() {
        if (sInstance == null) {
            sInstance = new VSeeServiceManager();
        }
        return sInstance;
    }

    private VSeeServiceManager() {
    }

    public synchronized void initialize() {
        LogHelper.d("Service", "VSeeServiceManager.initialize()");
        Application app = ApplicationHolder.getApplication();
        // Started without an action and not as a foreground service.
        startService(BackgroundService.getLaunchIntent(null), false);

        // The null check stops repeated initialize calls from registering a second receiver.
        if (mScreenLockReceiver == null) {
            mScreenLockReceiver = new ScreenLockReceiver();
            // Only screen-off broadcasts reach the receiver; it is registered on the application
            // context, so no activity's lifetime limits it.
            app.registerReceiver(mScreenLockReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
    }

    /**
     * Stops everything before the process exits.
     */
    public synchronized void stopServices() {
        LogHelper.d("Service", "VSeeServiceManager.stopServices()");
        Application app = ApplicationHolder.getApplication();
        // Cleared so that a later stopCallForegroundService does nothing once the services are
        // gone.
        mCallForegroundStarted = false;
        app.stopService(BackgroundService.getLaunchIntent(null));
        SuspensionService.endService();

        if (mScreenLockReceiver != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // the field is reset to keep a second call from doing that.
            app.unregisterReceiver(mScreenLockReceiver);
            mScreenLockReceiver = null;
        }
    }

    public synchronized void startCallForegroundService() {
        LogHelper.d("Service", "VSeeServiceManager.startCallForegroundService()");
        mCallForegroundStarted = true;
        // Sent through startForegroundService, which on newer Android requires the service to call
        // startForeground soon after. The flag is set before the start, so it is true even if the
        // start is refused.
        startService(BackgroundService.getLaunchIntent(VSeeKitBackgroundService.ACTION_START_CALL_FOREGROUND), true);
    }

    /**
     * Does nothing unless the call notification was started, so a second call end does not start
     * the service again.
     */
    public synchronized void stopCallForegroundService() {
        if (!mCallForegroundStarted) {
            return;
        }
        LogHelper.d("Service", "VSeeServiceManager.stopCallForegroundService()");
        mCallForegroundStarted = false;
        // A plain start is enough here, as leaving the foreground makes no foreground promise to
        // the system.
        startService(BackgroundService.getLaunchIntent(VSeeKitBackgroundService.ACTION_STOP_CALL_FOREGROUND), false);
    }

    private void startService(Intent intent, boolean foreground) {
        // Starting can be refused, for example under background-start limits. Failures are only
        // logged.
        try {
            if (foreground) {
                ContextCompat.startForegroundService(ApplicationHolder.getApplication(), intent);
            } else {
                ApplicationHolder.getApplication().startService(intent);
            }
        } catch (RuntimeException e) {
            LogHelper.e("Service", "VSeeServiceManager: unable to start %s: %s", intent.getComponent(), e.getMessage());
        }
    }
}
