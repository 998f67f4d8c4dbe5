package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts, the engine starts up and connects, and the login screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
	@Test
	public void startShowsTheLoginScreen() throws Exception {
		Activity screen = Screens.launch();

		assertTrue(screen instanceof LoginActivity);
		assertEquals("Sign in", ((TextView) screen.findViewById(R.id.loginSignInBut)).getText().toString());
	}
}
