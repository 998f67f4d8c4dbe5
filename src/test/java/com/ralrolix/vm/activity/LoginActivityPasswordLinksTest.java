/*
 * Checks the addresses opened by Forgot password and Privacy policy from the data of the intents
 * they start. It then makes the engine expire Bob's password, signs him in, and waits for Update
 * password to show. With activity checking on, an intent that no activity resolves is refused, so
 * Update password must instead show its reset address in an alert.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ralrolix.swig.EngineLogin;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Forgot password, Privacy policy and, after an expired password, Update password open their pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityPasswordLinksTest {
	/**
	 * Forgot password opens this address and the no-browser alert quotes it, so one constant
	 * serves both checks.
	 */
	private static final String RESET = "https://accounts.example/passwordrequest";

	@Test
	public void linksOpenTheirPages() throws Exception {
		LoginActivity login = Screens.launch(LoginActivity.class);
		login.findViewById(R.id.loginForgotPasswordBut).performClick();
		assertEquals(RESET, shadowOf(login).getNextStartedActivity().getDataString());
		login.findViewById(R.id.privacyPolicyBut).performClick();
		assertEquals("https://provider.example/privacy", shadowOf(login).getNextStartedActivity().getDataString());

		EngineLogin.passwordExpires("bob@example.com");
		((EditText) login.findViewById(R.id.loginEmailEdit)).setText("bob@example.com");
		((EditText) login.findViewById(R.id.loginPasswordEdit)).setText("bob-pass");
		((Button) login.findViewById(R.id.loginSignInBut)).performClick();
		View update = login.findViewById(R.id.updatePasswordText);
		assertTrue(Screens.until(() -> update.getVisibility() == View.VISIBLE));

		// No browser on the device: the page's address shows instead.
		Application app = RuntimeEnvironment.getApplication();
		// With this on, Robolectric's startActivity throws ActivityNotFoundException when no
		// activity resolves the intent, which stands in for a device with no browser.
		shadowOf(app).checkActivities(true);
		update.performClick();
		Screens.settle();
		assertEquals("To reset your password, visit " + RESET, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
