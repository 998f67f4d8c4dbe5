package com.ralrolix.vm.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A wait link shows the call screen with the wait dialog, which goes when a contact calls; its Abort ends the
 * wait and closes the call screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityWaitLinkTest {
	@Test
	public void waitLinkWaitsForACall() throws Exception {
		Screens.signIn("alice@example.com", "alice-pass");
		Screens.followTo(LaunchActivityLinkTest.open("vsee:wait"), CallActivity.class);
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		EngineCalls.contactCalls("bob@example.com");
		Screens.settle();
		assertFalse(wait.isShowing());
		EngineCalls.contactHangsUp("bob@example.com");

		Activity call = Screens.followTo(LaunchActivityLinkTest.open("vsee:wait"), CallActivity.class);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screens.settle();
		assertTrue(call.isFinishing());
	}
}
