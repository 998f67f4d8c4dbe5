/*
 * Signs in and has Bob write, then checks the notification and chat row that follow. It opens the
 * chat and checks the toast on an empty send, the composing state sent while typing, and the
 * reply's Sending then Delivered status. A second message that arrives while the chat is open must
 * not add a notification.
 */
package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralrolix.swig.EngineChat;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A message from a contact arrives (notification, chat list); the reply shows as sending, then delivered. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivitySendTest {
	@Test
	public void receiveAndSend() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");

		EngineChat.contactWrites("bob@example.com", "hi alice");
		NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		assertTrue(Screens.until(() -> shadowOf(nm).getAllNotifications().size() == 1));
		ListView list = main.findViewById(R.id.chat_list_view);
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 1));
		shadowOf(list).performItemClick(0);
		Activity chat = Screens.follow(main);

		chat.findViewById(R.id.chatSendBut).performClick();
		// Clicking send with an empty box shows this toast instead of sending anything.
		assertEquals("Type a message first", ShadowToast.getTextOfLatestToast());
		EditText input = chat.findViewById(R.id.chatEditText);
		input.setText("hello bob");
		// Setting the text alone sends the composing chat state to Bob.
		assertEquals("CHAT_STATE_COMPOSING", EngineChat.stateSentTo("bob@example.com"));
		chat.findViewById(R.id.chatSendBut).performClick();
		View root = chat.getWindow().getDecorView();
		// The window is measured and laid out at 320 by 470 right after sending, so describe sees
		// the new row with Sending before delivery arrives.
		root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 320, 470);
		assertTrue(Screens.describe(root), Screens.describe(root).contains("\"Sending…\""));
		assertTrue(Screens.until(() -> Screens.describe(root).contains("\"Delivered\"")));
		assertTrue(Screens.describe(root).contains("\"hello bob\""));

		int shown = shadowOf(nm).getAllNotifications().size();
		EngineChat.contactWrites("bob@example.com", "got it");
		assertTrue(Screens.until(() -> Screens.describe(root).contains("\"got it\"")));
		// The notification count must not change: with the chat in front, Bob's reply adds no
		// notification.
		assertEquals(shown, shadowOf(nm).getAllNotifications().size());
	}
}
