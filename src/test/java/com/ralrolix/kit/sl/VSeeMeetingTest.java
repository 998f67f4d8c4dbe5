/*
 * Signs in through the kit and starts calls three ways: with one account, a list and an array.
 * Each callee answers, then the test counts video views, ends one call and then all calls.
 * Afterwards it checks that an empty meeting id starts nothing and that a named meeting starts the
 * call screen with the title set before joining.
 */
package com.ralrolix.kit.sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeKit;
import com.ralrolix.kit.VSeeVideoManager;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.swig.EngineKit;
import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** An embedding app calls one, a list and an array of users, ends the calls, then joins a meeting by id. */
@RunWith(RobolectricTestRunner.class)
public class VSeeMeetingTest {
	@Test
	public void joinMeetingAndCall() throws Exception {
		assertTrue(Screens.kitSignIn("alice@example.com", "alice-pass"));
		Application app = RuntimeEnvironment.getApplication();
		VSeeVideoManager video = VSee.instance().getVideoManager();
		VSeeKit kit = VSee.instance().getKit();
		// The embedding app's own screen is in front.
		Robolectric.buildActivity(Activity.class).setup();

		String bob = "bob@example.com", carol = "carol@example.com", lee = "dr.lee@example.com";
		video.startVideoCall(kit.getID(bob, kit.getDefaultServer()));
		// The list also holds alice, the signed-in user, yet only three views are expected
		// afterwards, one each for bob, carol and lee.
		video.startVideoCall(Arrays.asList(kit.getID(carol, kit.getDefaultServer()), kit.getID("alice@example.com", "")));
		video.startVideoCall(new VSeeAccount[] {kit.fromString(lee)});
		Screens.settle();
		// Each callee answers only after all three calls are set up, and three views means three
		// answered calls.
		for (String user : new String[] {bob, carol, lee}) EngineCalls.contactAnswers(user);
		assertTrue(Screens.until(() -> video.getNumVideoViews() == 3));
		assertTrue(video.isInVideoCall());

		// Ending the call with Carol drops one view, leaving two.
		video.endVideoCallWithUser(kit.getID(carol, ""));
		assertTrue(Screens.until(() -> video.getNumVideoViews() == 2));
		video.endVideoCalls();
		assertTrue(Screens.until(() -> !video.isInVideoCall()));
		assertEquals(0, video.getNumVideoViews());

		// An empty meeting id does nothing.
		while (shadowOf(app).getNextStartedActivity() != null) {
		}
		// The started-activity queue was drained just before, so a null later means the empty id
		// started nothing.
		video.joinMeeting("");
		Screens.settle();
		// The engine's meeting stays empty for an empty id.
		assertEquals("", EngineKit.meeting());
		assertNull(shadowOf(app).getNextStartedActivity());

		video.setTitle("Clinic visit");
		video.joinMeeting("room_jitsi");
		// Joining room_jitsi leaves room in the engine, the text before the underscore.
		assertTrue(Screens.until(() -> "room".equals(EngineKit.meeting())));
		Intent next = shadowOf(app).getNextStartedActivity();
		// The started intent names the same component as the manager's launch intent, which is
		// CallActivity.
		assertEquals(video.getVideoLaunchIntent().getComponent(), next.getComponent());
		assertEquals(CallActivity.class.getName(), next.getComponent().getClassName());
		Activity call = Screens.start(next);
		// The call screen takes the title that was set before joining.
		assertEquals("Clinic visit", call.getTitle().toString());

		video.endVideoCalls();
		// Ending the calls also clears the engine's meeting.
		assertTrue(Screens.until(() -> EngineKit.meeting().isEmpty()));
	}
}
