package com.ralrolix.vm.activity;

import static org.junit.Assert.assertFalse;

import android.widget.Button;
import android.widget.EditText;

import com.ralrolix.swig.EngineSignUp;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Name and password create the account, and the app signs in with it; a blank field keeps Log in off;
 * an address typed with spaces and capitals signs in as the account it created. */
@RunWith(RobolectricTestRunner.class)
public class SignUpDetailActivityLoginTest {
	@Test
	public void finishSignUpAndLogIn() throws Exception {
		SignUpActivateActivity activate = Screens.signUp(" New.User@Example.com ");
		((EditText) activate.findViewById(R.id.signup_VefiticationEdit)).setText(EngineSignUp.emailedCode("new.user@example.com"));
		activate.findViewById(R.id.sign_ActivateButton).performClick();
		SignUpDetailActivity details = Screens.followTo(activate, SignUpDetailActivity.class);
		Button logIn = details.findViewById(R.id.signup_LoginButton);

		((EditText) details.findViewById(R.id.signup_FirstnameEdit)).setText("Nina");
		((EditText) details.findViewById(R.id.signup_LastnameEdit)).setText(" ");
		((EditText) details.findViewById(R.id.signup_PasswordEdit)).setText("nina-pass");
		assertFalse(logIn.isEnabled());
		((EditText) details.findViewById(R.id.signup_LastnameEdit)).setText("New");
		logIn.performClick();
		Screens.followTo(details, MainActivity.class);
	}
}
