/*
 * Reacts to notification events from the event bus by posting, cancelling or clearing system
 * notifications, and then refreshes the launcher icon badge. A shared instance is created when the
 * class loads, and its constructor registers it for these events. Before each notification is
 * posted, user preferences decide whether it is shown at all and whether it vibrates or plays a
 * sound. Missed-call and breakout-room notifications also get their own tap targets.
 */
package com.ralrolix.vm.customizer;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.helpers.CacheHelper;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeNotificationType;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vsee.R;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationCustomizer {
    private static final NotificationCustomizer sInstance = new NotificationCustomizer();

    public NotificationCustomizer() {
        EventBus.getDefault().register(this);
    }

    public static NotificationCustomizer instance() {
        return sInstance;
    }

    /**
     * Sets options on the kit's notification center so that notifications show their content and
     * tapping one opens MainActivity.
     */
    public void customize() {
        VSee.instance().getNotificationCenter().setAnonymousNotification(false);
        VSee.instance().getNotificationCenter().setNotificationIntentClass(MainActivity.class);
        NotificationCenter.instance().enforceGDPR();
    }

    private void updateIconBadge() {
        // Runs off the main thread because the event handlers below call this on the main thread.
        // The badge shows unread chats plus pending subscription requests, and a total of 0
        // removes the badge instead of showing zero.
        ExecutorHelper.submitToBackground(() -> {
            Application context = ApplicationHolder.getApplication();

            int chatHeaderCount = VSee.instance().getChatManager().getBadgeCount();
            int subscriptionRequestCount = AddressBookManager.instance().getSubscriptionRequestCount();
            int totalCount = chatHeaderCount + subscriptionRequestCount;

            if (totalCount == 0)
                ShortcutBadger.removeCount(context);
            else
                ShortcutBadger.applyCount(context, totalCount);
        });
    }




    private void handleDoNotification(int id, NotificationCompat.Builder builder, VSeeNotificationType type) {

        Context context = ApplicationHolder.getApplication();
        // Each preference read here defaults to true when it has never been set.
        boolean enableNotification = CacheHelper.instance().getBoolean(context.getString(R.string.pref_notifications_key), true);

        if (!enableNotification) {
            return;
        }

        boolean isChatNotification = type == VSeeNotificationType.GROUP_CHAT ||
                type == VSeeNotificationType.IN_CALL_CHAT ||
                type == VSeeNotificationType.ONE_TO_ONE_CHAT ||
                type == VSeeNotificationType.WAITING_ROOM;


        // Vibration is dropped while a call is active and the app is in the foreground, whatever
        // the preference says.
        boolean enableVibrate = CacheHelper.instance().getBoolean(context.getString(R.string.pref_vibrate_key), true) &&
                (!CallManager.instance().isInCall() || ActivityHolder.instance().isInBackground());

        boolean enableSound = CacheHelper.instance().getBoolean(context.getString(R.string.pref_sound_key), true);

        // When a call is in the foreground, chat notifications stay silent unless the mute-in-call
        // preference is turned off. With all preferences at their defaults, a chat message during
        // a foreground call gets neither vibration nor sound.
        if (CallManager.instance().isInCall() && isChatNotification && !ActivityHolder.instance().isInBackground()) {
            enableSound = enableSound && !CacheHelper.instance().getBoolean(context.getString(R.string.pref_mute_chat_notifications_in_call), true);
        }

        // The builder's defaults are replaced only when vibration or sound is off. Lights are
        // always kept, and vibration is added back if it is still allowed.
        if (!enableVibrate || !enableSound) {

            int defaults = NotificationCompat.DEFAULT_LIGHTS;
            if (enableVibrate) {
                defaults = defaults | NotificationCompat.DEFAULT_VIBRATE;
            }

            if (!enableSound) {
                builder.setSound(null);
            }

            builder.setDefaults(defaults);
        }


        if (type == VSeeNotificationType.MISSED_CALL) {
            Intent myIntent = new Intent(context, MainActivity.class);
            myIntent.putExtra(NotificationCenter.VSeeKitBundleNotificationTypeKey, type.toString());
            // Using the notification id as the request code keeps each notification's pending
            // intent separate, and FLAG_UPDATE_CURRENT replaces the type extra on any pending
            // intent that already has the same id.
            PendingIntent cancelCallPendingIntent = PendingIntent.getActivity(context, id, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(cancelCallPendingIntent);
        }
        else if (type == VSeeNotificationType.BREAKOUT_ROOM_TRANSFER) {
            Intent intent = new Intent(context, CallActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
        }

        // Posting with an id that is already showing replaces that notification.
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.Notification event) {
        // The badge is refreshed after every post and every cancel, so its count follows the kit's
        // current counts.
        handleDoNotification(event.id, event.builder, event.type);
        updateIconBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ClearNotification event) {
        NotificationManagerCompat.from(ApplicationHolder.getApplication()).cancel(event.id);
        updateIconBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.ClearAllNotifications event) {
        NotificationManagerCompat.from(ApplicationHolder.getApplication()).cancelAll();
        updateIconBadge();
    }
}
