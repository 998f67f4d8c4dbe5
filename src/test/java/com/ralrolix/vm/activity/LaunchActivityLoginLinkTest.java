package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call link opened while signed out keeps its account; a login link signs in with the login fields hidden,
 * the kept account is called, and the link's page waits for the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityLoginLinkTest {
	@Test
	public void loginLinkSignsInAndCallsTheKeptAccount() throws Exception {
		LoginActivity login = Screens.launch(LoginActivity.class);
		LaunchActivityLinkTest.open("vsee:bob@example.com");
		Screens.followTo(LaunchActivityLinkTest.open("vsee:login?user=alice@example.com&password=alice-pass&page=https://example.com/done"), CallActivity.class);

		assertEquals(View.INVISIBLE, login.findViewById(R.id.loginFieldsLayout).getVisibility());
		assertEquals("https://example.com/done", VSeeAL.instance().getLoginManager().getPendingUri());
	}
}
