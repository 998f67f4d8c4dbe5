package com.ralrolix.al.kit;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.core.helper.LogHelper;

/**
 * Background service that keeps the process alive while the app layer runs. During a call it is
 * moved to the foreground with the in-call notification. Apps may register a subclass through
 * BackgroundService.registerBackgroundService, for example to change the start result.
 */
public class VSeeKitBackgroundService extends Service {
    public static final String ACTION_START_CALL_FOREGROUND = "ACTION_START_CALL_FOREGROUND";
    public static final String ACTION_STOP_CALL_FOREGROUND = "ACTION_STOP_CALL_FOREGROUND";

    // Sits between the incoming call (1200) and contact request (1202) notification ids.
    private static final int CALL_FOREGROUND_NOTIFICATION_ID = 1201;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = (intent == null) ? null : intent.getAction();
        LogHelper.d("Service", "VSeeKitBackgroundService.onStartCommand(): %s", action);
        if (ACTION_START_CALL_FOREGROUND.equals(action)) {
            startForeground(CALL_FOREGROUND_NOTIFICATION_ID, NotificationCenter.instance().buildCallForegroundNotification());
        } else if (ACTION_STOP_CALL_FOREGROUND.equals(action)) {
            stopForeground(true);
        }
        return getOnStartResult();
    }

    /**
     * The value onStartCommand returns.
     */
    protected int getOnStartResult() {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
