/*
 * Registers two cameras and signs in, then expects the Instant call row to start a CallActivity
 * titled "My video". After advancing the main looper, it checks that the local video window is
 * local, visible and attached, and that local A/V is on.
 */
package com.ralrolix.vm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.camera.VSeeCameraManager;
import com.ralrolix.al.video.VideoWindow;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** More tab, Instant call: the own camera's window shows under the title "My video". */
@RunWith(RobolectricTestRunner.class)
public class MoreTabMyVideoTest {
	@Test
	public void myVideoShowsTheLocalWindow() throws Exception {
		// Cameras are registered before any screen starts, so the call screen finds them when it
		// opens its video.
		Screens.cameras();
		Activity screen = Screens.more(Screens.signIn("alice@example.com", "alice-pass"), "Instant call");
		assertTrue(screen instanceof CallActivity);
		assertEquals("My video", ((AppCompatActivity) screen).getSupportActionBar().getTitle().toString());
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the layout pass
		VideoWindow local = VideoWindowManager.instance().getLocalWindow();
		assertTrue(local.isLocal());
		assertEquals(View.VISIBLE, local.getVisibility());
		assertTrue(local.isAttachedToWindow());
		assertTrue(VideoWindowManager.instance().isLocalAvEnabled());
		// 2 matches the front and back camera that Screens.cameras registered.
		assertEquals(2, VSeeCameraManager.getNumberOfCameras());
	}
}
