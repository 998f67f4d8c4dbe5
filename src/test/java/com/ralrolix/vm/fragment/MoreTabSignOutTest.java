package com.ralrolix.vm.fragment;

import android.widget.Button;
import android.widget.EditText;

import com.ralrolix.vm.activity.LoginActivity;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: Sign out on the More tab goes back to the login screen, where signing in again works. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabSignOutTest {
	@Test
	public void signOutAndInAgain() throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		LoginActivity login = Screens.followTo(Screens.more(main, "Sign out"), LoginActivity.class);

		((EditText) login.findViewById(R.id.loginEmailEdit)).setText("alice@example.com");
		((EditText) login.findViewById(R.id.loginPasswordEdit)).setText("alice-pass");
		Screens.until(() -> login.findViewById(R.id.loginSignInBut).isEnabled());
		((Button) login.findViewById(R.id.loginSignInBut)).performClick();
		Screens.followTo(login, MainActivity.class);
	}
}
