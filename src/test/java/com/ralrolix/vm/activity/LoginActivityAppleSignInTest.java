/*
 * Tests Sign in with Apple. The login screen's Apple entry is clicked, the web screen it started
 * is launched, and the FormInterceptorInterface registered on that screen's WebView is fetched.
 * Strings shaped like the page's posted form, key=value pairs ending in "|", are fed to
 * processFormData. State "XY" gives a toast and leaves the web screen open. State "AL" plus a user
 * JSON finishes it, and its result is passed back to the login screen, which must reach the main
 * screen.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralrolix.swig.EngineSignUp;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vm.webview.FormInterceptorInterface;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign in with Apple; what the page posts reaches the app, a state that doesn't match is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityAppleSignInTest {
	@Test
	public void signInWithApple() throws Exception {
		LoginActivity login = Screens.launch(LoginActivity.class);
		login.findViewById(R.id.apple_sign_in_layout).performClick();
		Intent page = shadowOf(login).getNextStartedActivity();
		Activity apple = Screens.start(page);
		FormInterceptorInterface form = (FormInterceptorInterface) shadowOf(apple.<android.webkit.WebView>findViewById(R.id.apple_sign_in_web))
				.getJavascriptInterface(FormInterceptorInterface.NAME);

		// The code comes from the engine's sign-up double for Bob and is reused in both posts, so
		// only the state decides the first outcome.
		String code = EngineSignUp.appleSignsIn("bob@example.com");
		form.processFormData("code=" + code + "|state=XY|");
		assertEquals("Error, state doesn't match", ShadowToast.getTextOfLatestToast());
		assertFalse(apple.isFinishing());

		form.processFormData("code=" + code + "|state=AL|user={\"name\":{\"firstName\":\"Bob\",\"lastName\":\"Baker\"}}|");
		assertTrue(apple.isFinishing());
		// Robolectric does not hand the result back by itself, so it is delivered using the intent
		// that started the Apple screen.
		shadowOf(login).receiveResult(page, shadowOf(apple).getResultCode(), shadowOf(apple).getResultIntent());
		Screens.followTo(login, MainActivity.class);
	}
}
