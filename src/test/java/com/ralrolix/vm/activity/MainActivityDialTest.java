/*
 * Calls one contact twice from a signed-in MainActivity. The first attempt is checked while
 * dialing and then cancelled; the second is answered from the engine side. Cancelling must finish
 * CallActivity and leave NotificationCenter with no dial users. Answering must show one active
 * remote window, hide the dialing layout and report the call through CallManager.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A contact is called from the Contacts tab; the dialing bar names him; cancel hangs up; the next time he answers. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityDialTest {
	@Test
	public void dialCancelAndConnect() throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		Activity call = Screens.call(main, "Bob Baker");
		TextView dialing = call.findViewById(R.id.dialing_text_view);
		// The expected text ends with a single ellipsis character, not three dots.
		assertTrue(Screens.until(() -> "Calling Bob Baker…".contentEquals(dialing.getText())));
		assertEquals("Call", ((androidx.appcompat.app.AppCompatActivity) call).getSupportActionBar().getTitle().toString());

		call.findViewById(R.id.dialing_cancel_call_image_view).performClick();
		Screens.settle();
		// Settling first lets the cancel click finish the call screen.
		assertTrue(call.isFinishing());
		// Zero dial users means cancelling cleared the dialing notification state.
		assertEquals(0, com.ralrolix.al.notification.NotificationCenter.instance().getNumberOfDialUsers());

		call = Screens.call(main, "Bob Baker");
		EngineCalls.contactAnswers("bob@example.com");
		Activity screen = call;
		// Exactly one remote window, because only one contact answered.
		assertTrue(Screens.until(() -> VideoWindowManager.instance().countActiveRemoteWindows() == 1));
		// The dialing layout is hidden once the call connects.
		assertEquals(View.GONE, call.findViewById(R.id.dialing_layout).getVisibility());
		assertTrue(com.ralrolix.al.manager.CallManager.instance().isInCall());
		assertTrue(screen instanceof CallActivity);
	}
}
