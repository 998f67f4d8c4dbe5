/*
 * Walks from an answered one-to-one call through the participants screen to the phone-entry
 * screen, then checks Call now. With letters it is disabled, and a click leaves the screen open.
 * With a formatted phone number it is enabled and finishes with RESULT_OK, and a second remote
 * window appears whose account name is that number.
 */
package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.kit.VSeeEndpoint;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the call's participants, Dial a phone: Call now only for a valid number; the number joins the call. */
@RunWith(RobolectricTestRunner.class)
public class CallActivityDialOutTest {
	@Test
	public void dialOutToAPhone() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		VSee.instance().getVideoManager().startVideoCall(new UIDBare("bob@example.com", ""));
		Activity call = Screens.followTo(main, CallActivity.class);
		EngineCalls.contactAnswers("bob@example.com");
		assertTrue(Screens.until(() -> VideoWindowManager.instance().countActiveRemoteWindows() == 1));
		shadowOf(call).clickMenuItem(R.id.menu_item_participants);
		Activity participants = Screens.followTo(call, CallParticipantsActivity.class);
		participants.findViewById(R.id.dialAPhone).performClick();
		Activity dial = Screens.followTo(participants, EnterPhoneNumberActivity.class);

		EditText number = dial.findViewById(R.id.enter_phone_edit);
		number.setText("abc");
		assertFalse(dial.findViewById(R.id.call_now_text).isEnabled());
		// The click is still performed on the disabled control, so the test proves it does
		// nothing: the screen must stay open.
		dial.findViewById(R.id.call_now_text).performClick();
		assertFalse(dial.isFinishing());
		number.setText("+1 555 0100");
		assertTrue(dial.findViewById(R.id.call_now_text).isEnabled());
		dial.findViewById(R.id.call_now_text).performClick();
		assertTrue(dial.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(dial).getResultCode());
		// Two remote windows mean the phone leg has joined beside the existing contact.
		assertTrue(Screens.until(() -> VideoWindowManager.instance().countActiveRemoteWindows() == 2));
		boolean joined = false;
		// Every active remote user is checked, and joined becomes true if any account name equals
		// the typed number exactly, spaces included.
		for (VSeeEndpoint e : VideoWindowManager.instance().getActiveRemoteUsers()) joined |= e.getAccount().getAccountName().equals("+1 555 0100");
		assertTrue(joined);
	}
}
