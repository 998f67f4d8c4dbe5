package com.ralrolix.al.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrolix.al.manager.NetworkManager;
import com.ralrolix.core.helper.LogHelper;

/**
 * Receives the keep-alive alarm that NetworkManager arms while the services are suspended without
 * push notifications. The services are resumed like on a call event and suspended again shortly
 * after, which arms the next alarm.
 */
public class VSeeBackgroundServiceAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogHelper.d("Service", "VSeeBackgroundServiceAlarmReceiver.onReceive(): keep-alive alarm");
        NetworkManager.updateLastCallEvent();
    }
}
