/*
 * Opens the PIN row from the More tab and works through the setup dialog's validation. A two-digit
 * PIN, then a mismatched confirmation, each leave an error on their input layout. A matching pair
 * closes the dialog and the row reads Enabled. Tapping the row again turns the PIN off without a
 * dialog.
 */
package com.ralrolix.vm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Set up a PIN from the More tab (too short and mismatched are refused), then turn it off. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabPinCodeTest {
	@Test
	public void setUpAndTurnOff() throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		Screens.more(main, "PIN code");
		AlertDialog setup = (AlertDialog) ShadowDialog.getLatestDialog();
		EditText pin = setup.findViewById(R.id.enter_pin_code), confirm = setup.findViewById(R.id.confirm_pin_code);
		View ok = setup.getButton(DialogInterface.BUTTON_POSITIVE);

		// The confirm field is still empty here, so only the length rule on the first field is
		// tested.
		pin.setText("12");
		ok.performClick();
		assertEquals("The PIN code needs at least 4 digits", error(setup, R.id.enter_pin_code_layout));
		pin.setText("1234");
		confirm.setText("1243");
		ok.performClick();
		assertEquals("The PIN codes do not match", error(setup, R.id.confirm_pin_code_layout));
		confirm.setText("1234");
		ok.performClick();
		// The dialog closing is the sign the positive button accepted the PIN.
		assertFalse(setup.isShowing());
		assertEquals("Enabled", pinRowState(main));

		// With a PIN set, the same row toggles it off at once, and the row text is read again.
		Screens.more(main, "PIN code");
		assertEquals("Disabled", pinRowState(main));
	}

	private static String error(AlertDialog dialog, int layout) {
		// String.valueOf turns a missing error into "null", so a failed check shows in the
		// assertion instead of throwing.
		return String.valueOf(((TextInputLayout) dialog.findViewById(layout)).getError());
	}

	/**
	 * Settles first so the row reflects the change. It returns the text of the first laid-out row
	 * whose enableText view is visible, or null when none is.
	 */
	private static String pinRowState(MainActivity main) throws InterruptedException {
		Screens.settle();
		ViewGroup rows = main.findViewById(R.id.menuListView);
		for (int i = 0; i < rows.getChildCount(); i++) {
			TextView state = rows.getChildAt(i).findViewById(R.id.enableText);
			if (state.getVisibility() == View.VISIBLE) return state.getText().toString();
		}
		return null;
	}
}
