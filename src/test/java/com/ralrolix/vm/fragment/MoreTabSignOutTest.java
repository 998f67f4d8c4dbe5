package com.ralrolix.vm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.vm.activity.LoginActivity;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign out on the More tab, here in a call, ends the call and goes back to the login screen, where signing in
 * again works. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabSignOutTest {
	@Test
	public void signOutAndInAgain() throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		Screens.call(main, "Bob Baker").onBackPressed();
		EngineCalls.contactAnswers("bob@example.com");
		LoginActivity login = Screens.followTo(Screens.more(main, "Sign out"), LoginActivity.class);

		main = Screens.signIn(login, "alice@example.com", "alice-pass");
		assertEquals(0, VideoWindowManager.instance().countActiveRemoteWindows());
		assertNotEquals(View.VISIBLE, main.findViewById(R.id.activity_bar).getVisibility());
	}
}
