/*
 * Checks the dialog shown when the server demands a newer app version after login. OK first starts
 * the store's market URI. Next, a browser is registered for http and activity checking is switched
 * on, so the market intent no longer resolves and the same button opens the store's web page
 * instead. The dialog stays open after OK, so its buttons can be clicked in turn, and Sign out
 * finally leads to LoginActivity.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrolix.swig.EngineLogin;
import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** The server asks for a newer version after login; OK opens the store (or its web page), Sign out signs out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdateRequiredTest {
	@Test
	public void updateRequiredAfterLogin() throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		EngineLogin.serverRequiresNewerVersion();
		Screens.settle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Update required", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("market://details?id=com.ralrolix.vsee.release", shadowOf(main).getNextStartedActivity().getDataString());
		// OK does not close the dialog, which is why the same dialog is used for the next two
		// clicks.
		assertTrue(dialog.isShowing());

		// No store app, only a browser: the store's web page opens.
		String web = "http://play.google.com/store/apps/details?id=com.ralrolix.vsee.release";
		ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
		IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
		pages.addCategory(Intent.CATEGORY_DEFAULT);
		pages.addDataScheme("http");
		apps.addActivityIfNotPresent(browser);
		apps.addIntentFilterForActivity(browser, pages);
		// With checking on, starting an intent that no registered activity handles fails, so the
		// market URI fails and the web page is opened.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
		// Switched back off so that the activity started by Sign out is not checked.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screens.followTo(main, LoginActivity.class);
	}
}
