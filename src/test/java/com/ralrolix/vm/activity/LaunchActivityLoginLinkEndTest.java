package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A login link's URI login ends: a refused link shows the refusal and the login fields again, and signing out
 * of a link's session ends the URI login, the login screen showing its fields; each time a typed sign-in works. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityLoginLinkEndTest {
	@Test
	public void loginFieldsComeBackAfterALinksLogin() throws Exception {
		Screens.launch(LoginActivity.class);
		LoginActivity login = Screens.followTo(LaunchActivityLinkTest.open("vsee:login?user=bob@example.com&password=wrong"), LoginActivity.class);
		Screens.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Incorrect username or password", shadowOf(alert).getMessage().toString());
		alert.dismiss();
		MainActivity main = signInByHand(login);

		Screens.followTo(Screens.more(main, "Sign out"), LoginActivity.class);
		// Each login screen still open went on to the main screen at the sign-in; those screens have shown.
		LaunchActivityLinkTest.screensAfter(main);
		main = Screens.followTo(LaunchActivityLinkTest.open("vsee:login?user=bob@example.com&password=bob-pass"), MainActivity.class);
		login = Screens.followTo(Screens.more(main, "Sign out"), LoginActivity.class);
		assertFalse(VSeeAL.instance().getLoginManager().isUriLogin());
		signInByHand(login);
	}

	/** The login screen shows its fields and Sign in; signing in there as Bob reaches the main screen. */
	private static MainActivity signInByHand(LoginActivity login) throws Exception {
		assertEquals(View.VISIBLE, login.findViewById(R.id.loginFieldsLayout).getVisibility());
		assertEquals(View.VISIBLE, login.findViewById(R.id.loginSignInBut).getVisibility());
		return Screens.signIn(login, "bob@example.com", "bob-pass");
	}
}
