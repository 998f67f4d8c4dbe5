/*
 * Marks the default network inactive through the ConnectivityManager shadow, starts LaunchActivity
 * with a launcher intent, and expects the no-internet banner to be visible. It then turns the
 * network back on and runs a pause and resume, after which the banner must be GONE.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Started without a network, the start screen shows the no-internet banner; with the network back it goes. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityOfflineTest {
	@Test
	public void bannerFollowsTheNetwork() {
		ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		shadowOf(network).setDefaultNetworkActive(false);
		Intent icon = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class, icon).setup();
		View banner = launch.get().findViewById(R.id.no_internet_layout);
		assertEquals(View.VISIBLE, banner.getVisibility());

		shadowOf(network).setDefaultNetworkActive(true);
		// No connectivity broadcast is sent, so the test expects the resume to read the network
		// state again and hide the banner.
		launch.pause().resume();
		assertEquals(View.GONE, banner.getVisibility());
	}
}
