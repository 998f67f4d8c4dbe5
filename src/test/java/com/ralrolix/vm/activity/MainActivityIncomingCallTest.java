/*
 * Drives one signed-in session through three incoming calls in turn: one rejected, one accepted
 * and then ended by the caller, and one answered automatically after a Settings change. Each call
 * is raised through EngineCalls and followed to CallActivity with Screens helpers. Screens.until
 * polls call and video state that changes asynchronously. The steps share the CallManager and
 * VideoWindowManager singletons, so each step relies on the previous call having ended.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Another account calls: the banner names him; Reject ends the call, Accept connects; with auto-accept set in Settings a call connects by itself. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityIncomingCallTest {
	@Test
	public void rejectAcceptAndAutoAccept() throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		EngineCalls.contactCalls("bob@example.com");
		Activity call = Screens.followTo(main, CallActivity.class);
		assertEquals(View.VISIBLE, call.findViewById(R.id.acceptRejectContainer).getVisibility());
		assertEquals("Bob Baker is calling you", ((TextView) call.findViewById(R.id.acceptRejectMessage)).getText().toString());
		call.findViewById(R.id.acceptReject_RejectButton).performClick();
		// Rejecting ends the call asynchronously, so the test polls until CallManager reports no
		// call before expecting zero remote windows.
		assertTrue(Screens.until(() -> !CallManager.instance().isInCall()));
		assertEquals(0, VideoWindowManager.instance().doCountRemoteWindows());

		EngineCalls.contactCalls("bob@example.com");
		Activity again = Screens.followTo(main, CallActivity.class);
		again.findViewById(R.id.acceptReject_AcceptButton).performClick();
		// Accepting is confirmed by exactly one active remote video window, not by the banner
		// alone.
		assertTrue(Screens.until(() -> VideoWindowManager.instance().countActiveRemoteWindows() == 1));
		assertEquals(View.GONE, again.findViewById(R.id.acceptRejectContainer).getVisibility());
		EngineCalls.contactHangsUp("bob@example.com");
		assertTrue(Screens.until(() -> !CallManager.instance().isInCall()));

		while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) ; // the call screen, asked again
		// Settings is reached from the More tab and then General; picking the auto-answer row
		// turns it on before Carol calls.
		Activity general = Screens.pick(Screens.more(main, "Settings"), "General");
		Screens.pick(general, "Answer calls automatically");
		EngineCalls.contactCalls("carol@example.com");
		// The call screen is followed from the General settings screen, because that screen is the
		// one open when Carol calls.
		Activity auto = Screens.followTo(general, CallActivity.class);
		assertTrue(Screens.until(() -> VideoWindowManager.instance().countActiveRemoteWindows() == 1));
		// No pending call and a hidden banner show that the call connected without a tap.
		assertFalse(VideoWindowManager.instance().hasPendingCallToAccept());
		assertEquals(View.GONE, auto.findViewById(R.id.acceptRejectContainer).getVisibility());
	}
}
