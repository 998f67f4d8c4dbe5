/*
 * Locks the app with the PIN helpers of MainActivityPinLockTest and enters the same wrong PIN
 * three times. It then checks that this signs out and that the next sign-in opens no dialog.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The third wrong PIN signs out, and the next sign-in asks for no PIN. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPinTriesTest {
	@Test
	public void threeWrongPinsSignOut() throws Exception {
		MainActivity main = MainActivityPinLockTest.signInWithPin("2468");
		AlertDialog lock = MainActivityPinLockTest.awayAndBack(main);
		for (int i = 0; i < 3; i++) {
			((EditText) lock.findViewById(R.id.enter_pin_code)).setText("1357");
			lock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		}
		Screens.followTo(main, LoginActivity.class);

		// Any dialog shown during sign-in would raise this count, so an equal count shows that no
		// PIN dialog appeared.
		int dialogs = ShadowDialog.getShownDialogs().size();
		Screens.signIn("alice@example.com", "alice-pass");
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
	}
}
