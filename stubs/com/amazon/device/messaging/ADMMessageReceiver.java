/*
 * Stand-in for the Amazon Device Messaging SDK (com.amazon.device.messaging), which is not served
 * here. Written for this app from its callers: passes each ADM broadcast on to the app's handler
 * service.
 */
package com.amazon.device.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ADMMessageReceiver extends BroadcastReceiver {

    private final Class<? extends ADMMessageHandlerBase> mHandlerClass;

    public ADMMessageReceiver(Class<? extends ADMMessageHandlerBase> handlerClass) {
        mHandlerClass = handlerClass;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent handlerIntent = new Intent(intent);
        handlerIntent.setClass(context, mHandlerClass);
        context.startService(handlerIntent);
    }
}
