/*
 * Opens About from the More tab, checks the version label and counts logo taps. After six taps the
 * crash buttons stay GONE; the seventh shows both buttons and a toast. It then opens the
 * acknowledgements fragment and reads the HTML last handed to its WebView.
 */
package com.ralrolix.vm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** About shows the version, opens the acknowledgements (the libraries, each with its licence), and seven taps on the logo (not six) unlock the developer buttons. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabAboutTest {
	@Test
	public void aboutVersionAcknowledgementsAndDeveloperButtons() throws Exception {
		Activity about = Screens.more(Screens.signIn("alice@example.com", "alice-pass"), "About");

		assertEquals("Version 4.17.1 (50557)", ((TextView) about.findViewById(R.id.vsee_version_number)).getText().toString());
		View logo = about.findViewById(R.id.vsee_logo);
		// Six taps are one short of the unlock, so the native crash button must still be hidden.
		for (int i = 0; i < 6; i++) logo.performClick();
		assertEquals(View.GONE, about.findViewById(R.id.aboutNativeCrashBut).getVisibility());
		// The seventh tap crosses the threshold, so both crash buttons and the toast are checked
		// right after it.
		logo.performClick();
		assertEquals(View.VISIBLE, about.findViewById(R.id.aboutNativeCrashBut).getVisibility());
		assertEquals(View.VISIBLE, about.findViewById(R.id.aboutJavaCrashBut).getVisibility());
		assertEquals("Developer options unlocked", ShadowToast.getTextOfLatestToast());

		about.findViewById(R.id.aboutAckBut).performClick();
		Screens.settle();
		// The container id comes from the kit library's R, not the app's, because the fragment is
		// placed in that layout.
		assertTrue(((FragmentActivity) about).getSupportFragmentManager().findFragmentById(com.ralrolix.kit.R.id.content)
				instanceof AboutAcknowledgeFragment);
		// The shadow keeps the data string of the last loadDataWithBaseURL call, which is where
		// the library list is read.
		String libraries = shadowOf((WebView) about.findViewById(R.id.aboutAckWebView)).getLastLoadDataWithBaseURL().data;
		assertTrue(libraries.contains("org.greenrobot:eventbus 3.2.0 - Apache License 2.0"));
		assertTrue(libraries.contains("org.checkerframework:checker-qual 3.12.0 - The MIT License"));
	}
}
