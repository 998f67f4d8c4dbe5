/*
 * Tests the activation step of sign-up on the screen that Screens.signUp leads to. A blank code
 * leaves Activate disabled, and a wrong code shows the server's message. The code EngineSignUp
 * reports as e-mailed moves on to the details screen, where Cancel returns to login.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrolix.swig.EngineSignUp;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Activate with the e-mailed code; a blank code keeps Activate off, a wrong one gets the server's message; Cancel goes back to the login. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivateActivityCodeTest {
	@Test
	public void activateWithCode() throws Exception {
		SignUpActivateActivity activate = Screens.signUp("new.user@example.com");
		EditText code = activate.findViewById(R.id.signup_VefiticationEdit);
		Button button = activate.findViewById(R.id.sign_ActivateButton);
		TextView message = activate.findViewById(R.id.signup_Message);

		// A single space counts as blank, so the button stays disabled.
		code.setText(" ");
		assertFalse(button.isEnabled());
		code.setText("not-the-code");
		button.performClick();
		// The message appears only after the server answers, so the test polls for it to become
		// visible.
		Screens.until(() -> message.getVisibility() == View.VISIBLE);
		assertEquals("The activation code is not valid.", message.getText().toString());

		// The right code is whatever code EngineSignUp says was e-mailed to the address that
		// signed up.
		code.setText(EngineSignUp.emailedCode("new.user@example.com"));
		button.performClick();
		SignUpDetailActivity details = Screens.followTo(activate, SignUpDetailActivity.class);
		details.findViewById(R.id.signup_CancelButton).performClick();
		Screens.followTo(details, LoginActivity.class);
	}
}
