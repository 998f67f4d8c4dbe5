package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ralrolix.al.video.VideoWindow;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.swig.EngineAppShare;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In a call the other person shares his screen; it is opened from the call screen, a red line is drawn on it, the colour changes, Clear. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1000dp")
public class CallActivityAppShareTest {
	@Test
	public void annotateTheShare() throws Exception {
		Activity call = Screens.call(Screens.signIn("alice@example.com", "alice-pass"), "Bob Baker");
		EngineCalls.contactAnswers("bob@example.com");
		assertTrue(Screens.until(() -> VideoWindowManager.instance().countActiveRemoteWindows() == 1));
		EngineAppShare.participantShares("bob@example.com");
		Screens.settle();
		call.onBackPressed(); // the share showed by itself; Back returns to the call view, whose action opens it again
		Screens.settle();
		View root = call.getWindow().getDecorView();
		root.findViewById(R.id.action_show_appshare).performClick();
		Screens.settle();
		VideoWindow shown = VideoWindowManager.instance().getAppShareList().get(0);
		assertTrue(shown.isShown());
		assertEquals("Bob Baker", ((TextView) root.findViewById(R.id.appshare_toolbar_text)).getText().toString());
		assertFalse(Screens.describe(root).contains("Spinner")); // one share: no spinner to choose among shares

		root.findViewById(R.id.action_annotate_line).performClick();
		stroke(shown, 0.25f, 0.375f, 0.5f);
		EngineAppShare.Share share = EngineAppShare.share("bob@example.com", shown.getFeedId());
		assertEquals(call.getColor(R.color.vsee_kit_annotation_red_color), share.lines.get(0).color);
		assertEquals("[[320, 200], [480, 300], [640, 400]]", Arrays.deepToString(share.lines.get(0).points.toArray()));

		root.findViewById(R.id.action_annotate_color).performClick();
		root.findViewById(R.id.appshare_annotate_color_green).performClick();
		assertTrue(root.findViewById(R.id.appshare_annotate_color_green).isSelected());
		assertFalse(root.findViewById(R.id.appshare_annotate_color_red).isSelected());
		assertFalse(root.findViewById(R.id.appshare_annotate_color_picker).isShown());
		stroke(shown, 0.5f, 0.75f);
		assertEquals(call.getColor(R.color.vsee_kit_annotation_green_color), share.lines.get(1).color);

		root.findViewById(R.id.action_annotate_clear).performClick();
		assertTrue(share.lines.isEmpty());
	}

	/** A finger drawn over the share view through the points at these fractions of its width and height. */
	private static void stroke(View share, float... at) throws Exception {
		int[] origin = new int[2];
		share.getLocationOnScreen(origin);
		long down = SystemClock.uptimeMillis();
		for (int i = 0; i <= at.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i < at.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
			float f = at[Math.min(i, at.length - 1)];
			((View) share.getParent()).dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, action, origin[0] + f * share.getWidth(), origin[1] + f * share.getHeight(), 0));
		}
		Screens.settle();
	}
}
