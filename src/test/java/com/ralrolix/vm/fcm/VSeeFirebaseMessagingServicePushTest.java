/*
 * Signs in, hands the messaging service a new token, waits until NotificationCenter reports push
 * as enabled, then sends the app to the background before any push arrives. Payloads built by
 * EngineMisc.serverPush are then fed first through FCM and then as an ADM broadcast. Robolectric's
 * notification manager shadow counts the posted notifications, which go from 0 to 1 to 2 as each
 * step runs.
 */
package com.ralrolix.vm.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.swig.EngineMisc;
import com.ralrolix.vm.adm.VSeeADMMessageHandler;
import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;
import java.util.Map;

/** A new token reaches the engine; the server's pushes (FCM and ADM) become notifications, a foreign category or a wrong uuid is dropped. */
@RunWith(RobolectricTestRunner.class)
public class VSeeFirebaseMessagingServicePushTest {
	@Test
	public void pushesBecomeNotifications() throws Exception {
		Screens.signIn("alice@example.com", "alice-pass");
		VSeeFirebaseMessagingService fcm = Robolectric.setupService(VSeeFirebaseMessagingService.class);
		fcm.onNewToken("fcm-token-1");
		// until settles up to 100 rounds, so the assertion fails only if push stays disabled
		// through all of them.
		assertTrue(Screens.until(() -> NotificationCenter.instance().enabledPushNotification()));
		// Screens.home pauses and stops every started screen, so each push below reaches a
		// backgrounded app.
		Screens.home();
		ShadowNotificationManager notifications = shadowOf((NotificationManager)
				RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

		Map<String, String> foreign = EngineMisc.serverPush("OtherAppChat", "bob@example.com");
		fcm.onMessageReceived(new RemoteMessage.Builder("server").setData(foreign).build());
		// put on the returned map needs serverPush to hand back a mutable map; the overwritten
		// uuid no longer matches the signed-in login.
		Map<String, String> wrongLogin = EngineMisc.serverPush("VSeeChatOneToOne", "bob@example.com");
		wrongLogin.put("uuid", "another-login");
		fcm.onMessageReceived(new RemoteMessage.Builder("server").setData(wrongLogin).build());
		// Settling lets any posting run on the main looper before counting, so 0 means both
		// payloads were dropped.
		Screens.settle();
		assertEquals(0, notifications.size());

		fcm.onMessageReceived(new RemoteMessage.Builder("server")
				.setData(EngineMisc.serverPush("VSeeChatOneToOne", "bob@example.com")).build());
		Screens.settle();
		assertEquals(1, notifications.size());
		// The VSeeChatOneToOne category is expected to map to the ONE_TO_ONE_CHAT type stored in
		// the notification's extras.
		assertEquals("ONE_TO_ONE_CHAT", notifications.getAllNotifications().get(0).extras.getString("VSEE_NOTIFICATION_TYPE_KEY"));

		// The same kind of payload, copied key by key into intent extras, arrives by the ADM
		// receive action.
		Intent adm = new Intent("com.amazon.device.messaging.intent.RECEIVE");
		for (Map.Entry<String, String> e : EngineMisc.serverPush("VSeeContactRequest", "carol@example.com").entrySet()) {
			adm.putExtra(e.getKey(), e.getValue());
		}
		RuntimeEnvironment.getApplication().sendBroadcast(adm.addCategory("com.ralrolix.vsee.release"));
		Screens.settle();
		// Robolectric records started services without running them, so the last one started is
		// taken; get throws if none was started.
		List<Intent> services = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
		Intent started = services.get(services.size() - 1);
		assertEquals(VSeeADMMessageHandler.class.getName(), started.getComponent().getClassName());
		// The handler is built as an IntentService and its handleIntent is called directly on the
		// recorded intent.
		Robolectric.buildIntentService(VSeeADMMessageHandler.class, started).create().handleIntent();
		Screens.settle();
		assertEquals(2, notifications.size());
	}
}
