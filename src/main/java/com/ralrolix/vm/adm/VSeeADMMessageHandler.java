/*
 * Receives Amazon Device Messaging callbacks. Incoming message extras are flattened into a string
 * map and handed to the notification center. A new registration ID is forwarded to the
 * notification center only when the flavor settings support Amazon services. Registration errors
 * and unregistration are only logged.
 */
package com.ralrolix.vm.adm;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.device.messaging.ADMMessageHandlerBase;
import com.amazon.device.messaging.ADMMessageReceiver;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.vm.settings.FlavorFeaturesSettings;

import java.util.HashMap;
import java.util.Map;

public class VSeeADMMessageHandler extends ADMMessageHandlerBase {

    public static final String TAG = "VSeeFirebaseMsgService";

    public VSeeADMMessageHandler(){
        super(VSeeADMMessageHandler.class.getName());
    }

    public VSeeADMMessageHandler(String className){
        super(className);
    }

    /**
     * Broadcast receiver that routes ADM intents to VSeeADMMessageHandler, named by its class.
     */
    public static class MessageAlertReceiver extends ADMMessageReceiver {
        public MessageAlertReceiver() {
            super(VSeeADMMessageHandler.class);
        }
    }

    @Override
    protected void onMessage(Intent intent) {
        final Bundle extras = intent.getExtras();
        Map<String, String> data = new HashMap<>();
        // Bundle.getString yields null for values that are not strings, so such keys end up in the
        // map with null values.
        for (String key : extras.keySet()) {
            data.put(key, extras.getString(key));
        }
        LogHelper.d(TAG, "VSeeADMMessageHandler:onMessage: " + data.toString());
        VSee.instance().getNotificationCenter().handleADMNotification(data);
    }

    @Override
    protected void onRegistrationError(String s) {
        LogHelper.e(TAG, "VSeeADMMessageHandler:onRegistrationError " + s);
    }

    @Override
    protected void onRegistered(String s) {
        LogHelper.i(TAG, "VSeeADMMessageHandler:onRegistered");
        // The token is always logged as received, but is passed on only for flavors with Amazon
        // services enabled.
        if (FlavorFeaturesSettings.instance().supportAmazonServices()) {
            VSee.instance().getNotificationCenter().setADMRegistrationIDToken(s);
        }
    }

    @Override
    protected void onUnregistered(String s) {
        LogHelper.i(TAG, "VSeeADMMessageHandler:onUnregistered");
    }

}
