package com.ralrolix.vm.activity;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** For an account whose server disables file share, the app takes no shares from other apps. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityShareOffTest {
	@Test
	public void serverTurnsSharingOff() throws Exception {
		Screens.signIn("gina@example.com", "gina-pass");
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.com/doc");
		assertNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0));
	}
}
