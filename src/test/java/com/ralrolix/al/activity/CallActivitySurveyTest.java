/*
 * Ends an answered call and follows to the survey, checking that Send stays disabled until a
 * rating is given. A touch is dispatched at seventy percent of the bar's inner width and must be
 * labelled Good. A comment and the attach-log box are then filled in. Send must finish the survey
 * and record exactly one entry in EngineCalls.surveys with the call id, stars, comment and flag.
 */
package com.ralrolix.al.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After a call the engine asks for a rating: Send waits for stars, then hands stars, comment and attach-log to the engine. */
@RunWith(RobolectricTestRunner.class)
public class CallActivitySurveyTest {
	@Test
	public void rateTheCall() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		VSee.instance().getVideoManager().startVideoCall(new UIDBare("bob@example.com", ""));
		Activity call = Screens.followTo(main, CallActivity.class);
		EngineCalls.contactAnswers("bob@example.com");
		assertTrue(Screens.until(() -> VideoWindowManager.instance().countActiveRemoteWindows() == 1));
		call.findViewById(R.id.callSettingEndCallBut).performClick();
		Activity survey = Screens.followTo(call, SurveyActivity.class);

		assertFalse(survey.findViewById(R.id.survey_send).isEnabled());
		RatingBar stars = survey.findViewById(R.id.survey_rating_bar);
		// x is measured inside the padding: the left padding plus 0.7 of the remaining width, so a
		// 500 px bar with no padding gives 350; the survey later records 4 stars for this touch.
		float x = stars.getPaddingLeft() + (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight()) * 0.7f;
		long t = SystemClock.uptimeMillis();
		// A down and an up at the same point, 50 ms apart, form the tap; y is the bar's vertical
		// middle.
		stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, stars.getHeight() / 2f, 0));
		stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, stars.getHeight() / 2f, 0));
		assertEquals("Good", ((TextView) survey.findViewById(R.id.survey_rating_text)).getText().toString());
		((EditText) survey.findViewById(R.id.survey_feedback)).setText("clear picture");
		((CheckBox) survey.findViewById(R.id.survey_attach_log_check_box)).setChecked(true);
		survey.findViewById(R.id.survey_send).performClick();

		assertTrue(survey.isFinishing());
		assertEquals(1, EngineCalls.surveys.size());
		// The engine receives call-1, the rating as the integer 4, the comment text and true for
		// the log box, in that order.
		assertArrayEquals(new Object[] {"call-1", 4, "clear picture", true}, EngineCalls.surveys.get(0));
	}
}
