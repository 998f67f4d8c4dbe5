/*
 * Tests Sign in with Google with Play services reported as available through a
 * GoogleApiAvailability shadow. The login screen's Google button is clicked twice, and each
 * started chooser intent is answered by hand with receiveResult. A cancelled status must give the
 * failure toast. An account built around a token from the engine's sign-up double for Carol must
 * take the login screen to the main screen.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.ralrolix.swig.EngineSignUp;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

/** Sign in with Google; cancelling the account chooser shows a toast. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginActivityGoogleSignInTest.PlayServicesInstalled.class)
public class LoginActivityGoogleSignInTest {
	/** The device has Play services. */
	@Implements(GoogleApiAvailability.class)
	public static class PlayServicesInstalled {
		/**
		 * Both overloads answer SUCCESS, so it doesn't matter which one the app calls.
		 */
		@Implementation
		protected int isGooglePlayServicesAvailable(Context context) { return ConnectionResult.SUCCESS; }

		@Implementation
		protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) { return ConnectionResult.SUCCESS; }
	}

	@Test
	public void signInWithGoogle() throws Exception {
		LoginActivity login = Screens.launch(LoginActivity.class);
		login.findViewById(R.id.google_sign_in_layout).performClick();
		Intent chooser = shadowOf(login).getNextStartedActivity();
		// A cancel result whose status extra carries SIGN_IN_CANCELLED.
		shadowOf(login).receiveResult(chooser, Activity.RESULT_CANCELED,
				new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
		assertEquals("Google sign-in failed.", ShadowToast.getTextOfLatestToast());

		// A second click starts a new chooser intent, which is answered with success.
		login.findViewById(R.id.google_sign_in_layout).performClick();
		chooser = shadowOf(login).getNextStartedActivity();
		// The library's GoogleSignInAccount.zaa builds the account directly; its second argument
		// is the token EngineSignUp.googleSignsIn issues for Carol.
		GoogleSignInAccount account = GoogleSignInAccount.zaa("1", EngineSignUp.googleSignsIn("carol@example.com"), "carol@example.com",
				"Carol Cole", "Carol", "Cole", null, Long.MAX_VALUE / 1000, "1", new HashSet<>());
		shadowOf(login).receiveResult(chooser, Activity.RESULT_OK,
				new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
		Screens.followTo(login, MainActivity.class);
	}
}
