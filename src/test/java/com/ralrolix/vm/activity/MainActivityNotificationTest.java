/*
 * Checks that notifications posted while the app is in the background carry tap intents that lead
 * to the right place, and that switching the notification preference off stops posting. A Firebase
 * messaging service is set up after sign-in and given a token, and later pushes rely on push
 * becoming enabled. Each case sends the app home, raises an event, then brings the main screen to
 * the front with the intent saved in the matching notification. All cases share one notification
 * manager, so tapped searches every notification posted so far.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.messaging.RemoteMessage;
import com.ralrolix.al.activity.ChatActivity;
import com.ralrolix.al.helpers.CacheHelper;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.swig.EngineMisc;
import com.ralrolix.vm.fcm.VSeeFirebaseMessagingService;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** In the background a chat message, a missed call and a contact request post notifications that lead to the chat and the tabs; switched off, none. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNotificationTest {
	/**
	 * The notification manager is reached through its Robolectric shadow, so posted notifications
	 * can be listed and counted.
	 */
	private final ShadowNotificationManager notifications = shadowOf((NotificationManager)
			RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
	/**
	 * Set inside the test after sign-in; push uses it, so push can only run after that.
	 */
	private VSeeFirebaseMessagingService fcm;

	@Test
	public void notificationsLeadToChatAndTabs() throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		fcm = Robolectric.setupService(VSeeFirebaseMessagingService.class);
		fcm.onNewToken("fcm-token-1");
		// The result is not asserted here, but the pushes below depend on push having become
		// enabled.
		Screens.until(() -> NotificationCenter.instance().enabledPushNotification());
		ViewPager2 tabs = main.findViewById(R.id.view_pager);

		Screens.home();
		push("VSeeChatOneToOne", "bob@example.com");
		Screens.front(main, tapped("ONE_TO_ONE_CHAT"));
		Intent chat = shadowOf(main).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());

		Screens.home();
		EngineCalls.contactCalls("bob@example.com");
		EngineCalls.contactHangsUp("bob@example.com");
		Screens.settle();
		Screens.front(main, tapped("MISSED_CALL"));
		// A call the contact hangs up before it is answered counts as missed, and tapping that
		// notification lands on tab index 1.
		assertEquals(1, tabs.getCurrentItem());

		Screens.home();
		push("VSeeContactRequest", "carol@example.com");
		Screens.front(main, tapped("CONTACT_REQUEST"));
		assertEquals(2, tabs.getCurrentItem());

		// Settings > Notifications off: nothing more is posted.
		CacheHelper.instance().getCurrentUserPreferences().edit().putBoolean(main.getString(R.string.pref_notifications_key), false).commit();
		// Counts every notification posted so far, so any new post would raise this number.
		int shown = notifications.size();
		Screens.home();
		push("VSeeChatOneToOne", "carol@example.com");
		assertEquals(shown, notifications.size());
	}

	private void push(String category, String user) throws InterruptedException {
		// EngineMisc.serverPush builds the data map from a category and a user; it is delivered as
		// an FCM RemoteMessage, then the test waits for the app to settle.
		fcm.onMessageReceived(new RemoteMessage.Builder("server").setData(EngineMisc.serverPush(category, user)).build());
		Screens.settle();
	}

	/** The intent that tapping the notification of the type sends. */
	private Intent tapped(String type) {
		for (Notification n : notifications.getAllNotifications()) {
			// The type may be stored under either extra key, so both keys are checked.
			if (type.equals(n.extras.getString("VSEE_NOTIFICATION_TYPE_KEY")) || type.equals(n.extras.getString("type"))) {
				// The saved intent is the one the notification's PendingIntent would send when
				// tapped.
				return shadowOf(n.contentIntent).getSavedIntent();
			}
		}
		throw new AssertionError("no " + type + " notification");
	}
}
