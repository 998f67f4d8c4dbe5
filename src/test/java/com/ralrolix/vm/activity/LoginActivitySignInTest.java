/*
 * Tests sign-in with e-mail and password. A mixed-case e-mail with a trailing space is typed and
 * Sign in must stay disabled while the password is empty. A wrong password must bring the refusal
 * alert, and the right one must reach the main screen. The e-mail is never retyped, so the
 * successful sign-in also shows that the typed case and space are accepted.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;

import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Sign in with e-mail and password; a blank field keeps Sign in off, a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivitySignInTest {
	@Test
	public void signInWithPassword() throws Exception {
		LoginActivity login = Screens.launch(LoginActivity.class);
		EditText email = login.findViewById(R.id.loginEmailEdit), password = login.findViewById(R.id.loginPasswordEdit);
		Button signIn = login.findViewById(R.id.loginSignInBut);

		email.setText("Alice@Example.com ");
		assertFalse(signIn.isEnabled());
		password.setText("wrong");
		signIn.performClick();
		AlertDialog alert = null;
		// Polls up to 100 settles, since the alert only comes after the engine answers. If none
		// appears, alert stays null and the shadowOf call below fails.
		for (int i = 0; i < 100 && alert == null; i++) {
			Screens.settle();
			alert = ShadowAlertDialog.getLatestAlertDialog();
		}
		assertEquals("Incorrect username or password", shadowOf(alert).getMessage().toString());

		alert.dismiss();
		password.setText("alice-pass");
		signIn.performClick();
		Screens.followTo(login, MainActivity.class);
	}
}
