/*
 * Runs a failed call and then a connected call from one signed-in MainActivity. The failure text
 * is read first on the call screen and then in the banner fragment of screens opened through
 * Screens.more. There, the dismiss button clears it, and a freshly opened screen must not bring it
 * back. The connected call checks that its dialing text carries nothing from the failure, and that
 * the bar on the main screen starts CallActivity.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call to an offline contact fails: the call screen says so, the next screen shows the banner until dismissed, and a later call shows no earlier failure; in a call the return-to-call bar reopens the call. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityCallBarsTest {
	@Test
	public void failedBannerAndReturnToCall() throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		// The contact is given with an empty second UIDBare argument, the same as the later call.
		VSee.instance().getVideoManager().startVideoCall(new UIDBare("erin@example.com", ""));
		Activity call = Screens.followTo(main, CallActivity.class);
		TextView dialing = call.findViewById(R.id.dialing_text_view);
		// The failure message replaces the dialing text in the same TextView, so that view is
		// re-read until the message appears.
		assertTrue(Screens.until(() -> "Could not reach Erin Evans".contentEquals(dialing.getText())));
		// Leaving the failed call screen makes the next screen the one that shows the banner.
		call.onBackPressed();

		Activity next = Screens.more(main, "Alice Archer");
		View banner = next.findViewById(R.id.fragment_call_failed);
		assertTrue(Screens.describe(banner).contains("\"Could not reach Erin Evans\""));
		next.findViewById(R.id.call_failed_dismiss_iv).performClick();
		// The same banner view is described again after the click; its failure text must be gone.
		assertFalse(Screens.describe(banner).contains("Could not reach"));
		// Each screen is finished before the next is opened, so the later one is a new instance
		// and the check covers the failure being forgotten.
		next.finish();
		Activity later = Screens.more(main, "Alice Archer");
		assertFalse(Screens.describe(later.findViewById(R.id.fragment_call_failed)).contains("Could not reach"));
		later.finish();

		VSee.instance().getVideoManager().startVideoCall(new UIDBare("bob@example.com", ""));
		call = Screens.followTo(main, CallActivity.class);
		// The contact answers so that the call connects before the dialing text is read.
		EngineCalls.contactAnswers("bob@example.com");
		Screens.settle();
		assertFalse(((TextView) call.findViewById(R.id.dialing_text_view)).getText().toString().contains("Erin"));
		call.onBackPressed();
		// After Back from the connected call, the main screen's return-to-call bar must be
		// visible.
		View bar = main.findViewById(R.id.activity_bar);
		assertEquals(View.VISIBLE, bar.getVisibility());
		bar.performClick();
		// getNextStartedActivity returns the intent the shadow recorded for the bar's click.
		assertEquals(CallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
