/*
 * Drives a one-to-one call under Robolectric from sign-in to a sent chat message. The test calls a
 * contact and lets the engine answer. It then taps the toolbar chat icon and checks that the
 * started chat intent targets that contact. Finally it opens the chat and waits for the sent
 * message to be marked delivered.
 */
package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** In a call with one person, the call screen's chat icon opens the chat with him, where a message is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1000dp")
public class CallActivityChatTest {
	@Test
	public void chatFromTheCall() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		Activity call = Screens.call(main, "Bob Baker");
		EngineCalls.contactAnswers("bob@example.com");
		assertTrue(Screens.until(() -> VideoWindowManager.instance().countActiveRemoteWindows() == 1));
		// The menu is rebuilt after the remote window is up, and settle runs the pending work, so
		// the icon is read from the rebuilt menu.
		call.invalidateOptionsMenu();
		Screens.settle();
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the call screen, asked again
		// The icon is looked up in the decor view because it sits in the action bar, outside the
		// activity content; the click is performed on its parent container, not on the image.
		View icon = call.getWindow().getDecorView().findViewById(R.id.menu_icon);
		((View) icon.getParent()).performClick();
		Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// For a one-to-one call the chat id must equal the callee's address, unlike a meeting,
		// where it is the in-call chat id.
		assertEquals("bob@example.com", chat.getStringExtra("CFPchatId"));

		Activity screen = Screens.start(chat);
		((EditText) screen.findViewById(R.id.chatEditText)).setText("can you hear me?");
		screen.findViewById(R.id.chatSendBut).performClick();
		View root = screen.getWindow().getDecorView();
		// describe turns the view tree into text, so delivery is checked as a substring match on
		// the quoted status.
		assertTrue(Screens.until(() -> Screens.describe(root).contains("\"Delivered\"")));
	}
}
