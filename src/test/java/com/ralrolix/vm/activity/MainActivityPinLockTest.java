/*
 * Tests the PIN lock. signInWithPin sets a PIN from the More tab. awayAndBack sends the app home,
 * advances the main looper past the timeout, brings the app back and returns the lock dialog,
 * which must be showing. unlockWithThePin checks the empty-PIN and wrong-PIN errors and that the
 * right PIN closes the dialog. It then locks the app again and uses the negative button to reach
 * login. Both helpers are static and package-visible, and MainActivityPinTriesTest reuses them.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** With a PIN set, coming back after the PIN timeout locks the app until the right PIN; Sign out leaves. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPinLockTest {
	@Test
	public void unlockWithThePin() throws Exception {
		MainActivity main = signInWithPin("2468");
		AlertDialog lock = awayAndBack(main);
		EditText pin = lock.findViewById(R.id.enter_pin_code);
		TextInputLayout layout = lock.findViewById(R.id.enter_pin_code_layout);
		lock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Submitting with the field empty gives the empty-PIN error, not a wrong-PIN one.
		assertEquals("Please enter your PIN code", String.valueOf(layout.getError()));
		pin.setText("1357");
		lock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// One wrong PIN leaves two tries, so three tries are allowed in all.
		assertEquals("Incorrect PIN code. 2 tries left.", String.valueOf(layout.getError()));
		pin.setText("2468");
		lock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertFalse(lock.isShowing());

		lock = awayAndBack(main);
		// The negative button signs out, which leads to LoginActivity.
		lock.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screens.followTo(main, LoginActivity.class);
	}

	/** Alice signs in and sets the PIN on the More tab. */
	static MainActivity signInWithPin(String pin) throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		Screens.more(main, "PIN code");
		// The setup dialog is read as the latest dialog, so no other dialog may open between
		// choosing "PIN code" and this line.
		AlertDialog setup = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) setup.findViewById(R.id.enter_pin_code)).setText(pin);
		((EditText) setup.findViewById(R.id.confirm_pin_code)).setText(pin);
		setup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return main;
	}

	/** Home, the PIN timeout (5 minutes) passes, and the app comes back: the PIN dialog shows. */
	static AlertDialog awayAndBack(MainActivity main) throws Exception {
		Screens.home();
		// Six minutes of looper time is past the five-minute timeout, and idleFor also runs every
		// task that falls due in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
		Screens.front(main, null);
		AlertDialog lock = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(lock.isShowing());
		return lock;
	}
}
