/*
 * Sets up a call with two others, then has the engine deliver a meeting message from one
 * participant. It waits for the chat icon's container to carry a Material BadgeDrawable foreground
 * counting one. Clicking the icon must start the chat with InCallChat.IN_CALL_CHAT_ID rather than
 * a person's id. The opened screen must show the received message and accept input, and the reply
 * must appear with no Sending status left.
 */
package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.ralrolix.al.chat.InCallChat;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** In a call with two others, a participant writes (the chat icon's badge counts it), the icon opens the meeting's chat, where a reply is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1000dp")
public class CallActivityMeetingChatTest {
	@Test
	public void meetingChatFromTheCall() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		Activity call = Screens.call(main, "Bob Baker", "Carol Cole");
		EngineCalls.contactAnswers("bob@example.com");
		EngineCalls.contactAnswers("carol@example.com");
		assertTrue(Screens.until(() -> VideoWindowManager.instance().countActiveRemoteWindows() == 2));
		// As in the one-to-one chat test, the menu is rebuilt and settled after both windows are
		// up, before the icon is looked up.
		call.invalidateOptionsMenu();
		Screens.settle();
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the call screen, asked again
		// The clickable container is kept, since its foreground is where the badge is attached.
		FrameLayout chatIcon = (FrameLayout) call.getWindow().getDecorView().findViewById(R.id.menu_icon).getParent();

		EngineCalls.participantWritesInMeeting("carol@example.com", "hello everyone");
		// The type is tested before the cast, so a foreground of any other kind fails the
		// condition instead of throwing.
		assertTrue(Screens.until(() -> chatIcon.getForeground() instanceof BadgeDrawable && ((BadgeDrawable) chatIcon.getForeground()).getNumber() == 1));
		chatIcon.performClick();
		Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(InCallChat.IN_CALL_CHAT_ID, chat.getStringExtra("CFPchatId"));

		Activity screen = Screens.start(chat);
		View root = screen.getWindow().getDecorView();
		assertTrue(Screens.describe(root).contains("\"hello everyone\""));
		EditText input = screen.findViewById(R.id.chatEditText);
		assertTrue(input.isEnabled());
		input.setText("hi Carol, hi Bob");
		screen.findViewById(R.id.chatSendBut).performClick();
		// Both conditions are needed: the reply text can be present while its status still reads
		// Sending.
		assertTrue(Screens.until(() -> Screens.describe(root).contains("\"hi Carol, hi Bob\"") && !Screens.describe(root).contains("Sending")));
	}
}
