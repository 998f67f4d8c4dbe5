package com.ralrolix.kit;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public interface VSeeNotificationCenter {

    enum VSeeDialingStatus {
        DIALING,
        ENDED,
        FAILED,
        OFFLINE,
        UNKNOWN
    }

    /**
     * Handle the data of a Firebase push message.
     *
     * @return true if the message was meant for VSee, false if the app should handle it.
     */
    boolean handleFirebaseNotification(Map<String, String> data);

    /**
     * Handle the data of an Amazon Device Messaging push message.
     *
     * @return true if the message was meant for VSee, false if the app should handle it.
     */
    boolean handleADMNotification(Map<String, String> data);

    /**
     * Set the icons and titles of the notification shown while in a call.
     */
    void customizeCallForegroundNotification(int inCallIconId, String inCallTitle, int endCallIconId, String endCallTitle);

    /**
     * Show notifications without names or message text.
     */
    void setAnonymousNotification(boolean enabled);

    /**
     * @return The type of the notification that the bundle came from, INVALID if none.
     */
    VSeeNotificationType getBundleNotificationType(Bundle bundle);

    String getBundleMissedCallUserName(Bundle bundle);

    String getBundleChatChatId(Bundle bundle);

    void setFirebaseInstanceIDToken(String token);

    void setADMRegistrationIDToken(String token);

    /**
     * Set the activity that a tapped notification opens.
     */
    void setNotificationIntentClass(Class<? extends Activity> activityClass);
}
