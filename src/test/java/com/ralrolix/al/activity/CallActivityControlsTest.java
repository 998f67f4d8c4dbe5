/*
 * Exercises the call screen's controls against the stubbed engine in one sequence whose order
 * matters. The first mute tap runs without microphone permission, must show the settings prompt
 * and must leave audio unmuted. Only after permissions are granted do the mute and camera taps
 * change NativeFunctions state and the button glyphs. The test then sets a remote window's volume,
 * declines the end-call confirmation and ends the call through the foreground service's
 * notification action. The word helper reads a button's state from the text its placeholder
 * drawable paints.
 */
package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ralrolix.al.camera.VSeeCameraManager;
import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.service.BackgroundIntentService;
import com.ralrolix.al.video.VideoWindow;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UID;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** In a call, mic and camera mute (after the permission a denial asks for) and their buttons say so, flip, a window's volume, the end-call confirmation, End call from the notification. */
@RunWith(RobolectricTestRunner.class)
public class CallActivityControlsTest {
	@Test
	public void controlsReachTheEngine() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Screens.cameras();
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		// The call is started through the video manager directly, and followTo picks up the
		// CallActivity that the main screen launches.
		VSee.instance().getVideoManager().startVideoCall(new UIDBare("bob@example.com", ""));
		Activity call = Screens.followTo(main, CallActivity.class);
		EngineCalls.contactAnswers("bob@example.com");
		assertTrue(Screens.until(() -> VideoWindowManager.instance().countActiveRemoteWindows() == 1));

		// No permission has been granted yet, so this tap must end in the dialog asking to enable
		// audio recording in settings, and the engine's mute state stays false.
		call.findViewById(R.id.callSettingMuteBut).performClick();
		AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.vsee_kit_enable_record_audio_in_settings), shadowOf(denied).getMessage().toString());
		denied.dismiss();
		assertFalse(NativeFunctions.muteAudioState());

		// Both permissions are granted here, so every following tap is expected to change state
		// rather than prompt.
		shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
		call.findViewById(R.id.callSettingMuteBut).performClick();
		assertTrue(NativeFunctions.muteAudioState());
		// The icon's text tells the states apart, "mic off" when muted and "mic" when not, so the
		// second tap proves the toggle returns.
		assertEquals("mic off", word(call.findViewById(R.id.callSettingMuteBut)));
		call.findViewById(R.id.callSettingMuteBut).performClick();
		assertFalse(NativeFunctions.muteAudioState());
		assertEquals("mic", word(call.findViewById(R.id.callSettingMuteBut)));
		call.findViewById(R.id.callSettingCameraOptionsBut).performClick();
		assertTrue(NativeFunctions.muteVideoState());
		assertEquals("video off", word(call.findViewById(R.id.callSettingCameraOptionsBut)));
		call.findViewById(R.id.callSettingFlipCameraBut).performClick();
		// After one flip the current camera must not be front-facing.
		assertFalse(VSeeCameraManager.instance().getCurrentCamera().isFrontFacing());

		// Moving the remote window's seek bar to 45 must reach the engine as volume 45 for that
		// user's UID, so progress maps one-to-one to the engine level.
		VideoWindow bob = VideoWindowManager.instance().getMostActiveRemoteUser();
		((SeekBar) bob.findViewById(R.id.callToVolumeProgressBar)).setProgress(45);
		assertEquals(45, NativeFunctions.GetVolumeLevel(new UID("bob@example.com", "", "")));

		// With confirmation enabled, the end button opens an appcompat dialog; its negative button
		// must leave the call running.
		VSee.instance().getVideoManager().setConfirmEndCall(true);
		call.findViewById(R.id.callSettingEndCallBut).performClick();
		androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
		assertEquals("Do you want to end this call?", ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString());
		confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screens.settle();
		assertTrue(CallManager.instance().isInCall());

		// Every started service is drained and the last one with ACTION_START_CALL_FOREGROUND is
		// kept, so repeated starts do not matter; if there was none, foreground stays null and the
		// test fails below.
		Intent started, foreground = null;
		while ((started = shadowOf(app).getNextStartedService()) != null) {
			if ("ACTION_START_CALL_FOREGROUND".equals(started.getAction())) foreground = started;
		}
		@SuppressWarnings("unchecked")
		Class<? extends Service> cls = (Class<? extends Service>) Class.forName(foreground.getComponent().getClassName());
		// Creating and starting the service makes it post its foreground notification, whose first
		// action must be End call.
		Service service = Robolectric.buildService(cls, foreground).create().startCommand(0, 1).get();
		Notification shown = shadowOf(service).getLastForegroundNotification();
		assertEquals("End call", shown.actions[0].title.toString());
		// The action's PendingIntent is unwrapped to its saved intent, which is delivered to
		// BackgroundIntentService directly in place of a tap on the notification.
		Intent end = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
		Robolectric.buildService(BackgroundIntentService.class, end).create().startCommand(0, 2);
		assertTrue(Screens.until(() -> !CallManager.instance().isInCall()));
	}

	/** The word that a button's icon placeholder draws, which tells its states apart. */
	private static String word(View button) {
		// Drawing into a bare Canvas records draw calls in its shadow, and the first drawn text
		// event is the word; a drawable that draws no text fails the test here.
		Canvas canvas = new Canvas();
		((ImageView) button).getDrawable().draw(canvas);
		return shadowOf(canvas).getDrawnTextEvent(0).text;
	}
}
