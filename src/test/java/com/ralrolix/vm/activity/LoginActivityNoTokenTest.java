package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralrolix.kit.sl.VSee;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The server refuses the saved token, which is then gone, so Sign in on the "********" placeholder says so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginActivityNoTokenTest.TokenOfAnEarlierRun.class)
public class LoginActivityNoTokenTest {
	/** The config file that a sign-in in an earlier run of the engine left: Alice and a token that only that run issued. */
	public static class TokenOfAnEarlierRun extends LaunchActivityStaySignedInTest.SignedInBefore {
		@Override
		protected String token() { return "token-of-an-earlier-run"; }
	}

	@Test
	public void signInWithoutToken() throws Exception {
		// The login screen signs in by itself only once the app's key check is through (it runs beside the start-up).
		Activity launch = Screens.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class));
		assertTrue(Screens.until(VSee.instance().getServerConnection()::isVSeeValidated));
		LoginActivity login = Screens.followTo(launch, LoginActivity.class);
		// The automatic sign-in with the old token fails: the engine's message shows and the token is forgotten.
		assertTrue(Screens.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		assertEquals("Authentication failed due to incorrect tokens", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		assertEquals("********", ((EditText) login.findViewById(R.id.loginPasswordEdit)).getText().toString());

		View signIn = login.findViewById(R.id.loginSignInBut);
		assertTrue(signIn.isEnabled());
		signIn.performClick();
		Screens.settle();
		assertEquals(login.getString(R.string.auto_login_failed), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// Another account typed over the saved one, "********" kept: the sign-in goes with what is typed, so the server
		// refuses Bob's password, instead of the saved login being used.
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		shown.dismiss();
		((EditText) login.findViewById(R.id.loginEmailEdit)).setText("bob@example.com");
		signIn.performClick();
		Screens.until(() -> ShadowAlertDialog.getLatestAlertDialog() != shown);
		assertEquals("Incorrect username or password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
