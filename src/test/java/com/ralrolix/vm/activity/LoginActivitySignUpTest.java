/*
 * Tests sign-up by e-mail on the login screen. Opens the sign-up page and checks that an e-mail of
 * only spaces keeps Sign up disabled. A known address must show the server's message, and a new
 * address must move on to SignUpActivateActivity.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign up with an e-mail; a blank one keeps Sign up off, a known one gets the server's message. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivitySignUpTest {
	@Test
	public void signUpWithEmail() throws Exception {
		LoginActivity login = Screens.launch(LoginActivity.class);
		login.findViewById(R.id.signUpPageBut).performClick();
		EditText email = login.findViewById(R.id.signup_EmailEdit);
		Button signUp = login.findViewById(R.id.signup_SignUpButton);
		TextView message = login.findViewById(R.id.signup_Message);

		// Three spaces count as blank, so the e-mail is judged after trimming.
		email.setText("   ");
		assertFalse(signUp.isEnabled());
		email.setText("bob@example.com");
		signUp.performClick();
		// The wait's result is not asserted; if the message never shows, the assertEquals below
		// fails instead.
		Screens.until(() -> message.getVisibility() == View.VISIBLE);
		assertEquals("An account with this email address already exists.", message.getText().toString());

		email.setText("new.user@example.com");
		signUp.performClick();
		Screens.followTo(login, SignUpActivateActivity.class);
	}
}
