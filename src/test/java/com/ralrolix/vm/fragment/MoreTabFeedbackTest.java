/*
 * Opens Feedback from the More tab. The positive button is expected to show the store-unavailable
 * error in an alert. The negative button asks whether to attach the log; accepting starts a
 * chooser whose wrapped mail intent carries a subject and the log as a content URI.
 */
package com.ralrolix.vm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Positive shows the code's error where no store is installed; Negative asks about the log and mails it through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabFeedbackTest {
	@Test
	public void feedbackStoreErrorAndEmailWithLog() throws Exception {
		Activity feedback = Screens.more(Screens.signIn("alice@example.com", "alice-pass"), "Feedback");

		feedback.findViewById(R.id.feedbackPositiveBut).performClick();
		Screens.settle();
		// No store app is installed under Robolectric, so the positive path ends in this error
		// message.
		assertEquals(feedback.getString(R.string.error_google_play_not_available),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		feedback.findViewById(R.id.feedbackNegativeBut).performClick();
		Screens.settle();
		// The appcompat AlertDialog is not an android.app.AlertDialog, so it is fetched through
		// ShadowDialog rather than ShadowAlertDialog.
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(feedback.getString(R.string.dashboard_feedback_attach_log_title),
				((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.settle();

		Intent chooser = shadowOf(feedback).getNextStartedActivity();
		// The chooser wraps the actual mail intent in EXTRA_INTENT, so subject and attachment are
		// read from that inner intent.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Android Feedback ("));
		Uri log = mail.getParcelableExtra(Intent.EXTRA_STREAM);
		// The log is attached as a content URI served by the app's provider, not as a file path.
		assertEquals("content://com.ralrolix.vsee.release.provider/files/vseeLog.txt", log.toString());
	}
}
