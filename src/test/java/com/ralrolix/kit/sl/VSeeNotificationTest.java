/*
 * Signs in through the kit, sets the class that notifications open and an FCM token, then waits
 * until push is enabled. Push data with another category is refused. A one-to-one chat push is
 * handled and posts one notification, whose tap intent names the set class and carries the type
 * and chat id.
 */
package com.ralrolix.kit.sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.kit.VSeeNotificationCenter;
import com.ralrolix.kit.VSeeNotificationType;
import com.ralrolix.swig.EngineMisc;
import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An embedding app hands a chat push to the kit, which notifies; its intent tells the notification type. */
@RunWith(RobolectricTestRunner.class)
public class VSeeNotificationTest {
	@Test
	public void chatPushNotifies() throws Exception {
		assertTrue(Screens.kitSignIn("alice@example.com", "alice-pass"));
		VSeeNotificationCenter center = VSee.instance().getNotificationCenter();
		// Taps on the kit's notifications open this class, which is checked later on the saved
		// intent.
		center.setNotificationIntentClass(Activity.class);
		center.setFirebaseInstanceIDToken("fcm-token-1");
		// The server registers the token (as the layer's own NotificationCenter tells).
		assertTrue(Screens.until(((NotificationCenter) center)::enabledPushNotification));

		// A push of another library is left to the app.
		Map<String, String> other = new HashMap<>();
		other.put("category", "Newsletter");
		// handleFirebaseNotification returns false for a push not meant for the kit, leaving it to
		// the app.
		assertFalse(center.handleFirebaseNotification(other));

		assertTrue(center.handleFirebaseNotification(EngineMisc.serverPush("VSeeChatOneToOne", "bob@example.com")));
		ShadowNotificationManager notifications = shadowOf((NotificationManager)
				RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
		assertTrue(Screens.until(() -> notifications.size() == 1));
		List<Notification> all = notifications.getAllNotifications();
		// The PendingIntent's saved intent holds the extras that the notification center reads
		// back.
		Intent tap = shadowOf(all.get(0).contentIntent).getSavedIntent();
		assertEquals(Activity.class.getName(), tap.getComponent().getClassName());
		assertEquals(VSeeNotificationType.ONE_TO_ONE_CHAT, center.getBundleNotificationType(tap.getExtras()));
		assertEquals("bob@example.com", center.getBundleChatChatId(tap.getExtras()));

		// A null bundle gives INVALID instead of an error.
		assertEquals(VSeeNotificationType.INVALID, center.getBundleNotificationType(null));
	}
}
