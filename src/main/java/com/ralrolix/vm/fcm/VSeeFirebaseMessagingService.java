/*
 * Receives push messages and registration tokens from Firebase Cloud Messaging and forwards both
 * to the app's notification center, passing along the message's data payload map.
 */
package com.ralrolix.vm.fcm;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.vm.settings.FlavorFeaturesSettings;

public class VSeeFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = "VSeeFirebaseMsgService";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived: " + remoteMessage.getFrom());
        Log.d(TAG, "Data: " + remoteMessage.getData().toString());
        VSee.instance().getNotificationCenter().handleFirebaseNotification(remoteMessage.getData());
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        Log.d(TAG, "onNewToken");
        // The token is always logged, but it reaches the notification center only when the build
        // flavor reports Google services support.
        if (FlavorFeaturesSettings.instance().supportGoogleServices())
            VSee.instance().getNotificationCenter().setFirebaseInstanceIDToken(s);
    }

}
