/*
 * Builds the two PIN dialogs: one unlocks with an existing PIN and the other creates a new PIN.
 * Both are non-cancelable AlertDialogs. Each one's OK handler is replaced after show(), so a
 * failed check keeps the dialog open, and pressing Done on the keyboard routes to that same
 * handler. Validation and storage go through native functions. Object-level flags record whether
 * each dialog is showing; they are set on display and cleared when the handlers below finish with
 * the dialog.
 */
package com.ralrolix.al.helpers

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.ralrolix.al.activity.VSeeActivity
import com.ralrolix.al.kit.impl.VSeeActivityHooksImpl
import com.ralrolix.al.sl.VSeeAL
import com.ralrolix.applicationlayer.R
import com.ralrolix.core.helper.KeyboardHelper
import com.ralrolix.core.utilities.ActivityHolder
import com.ralrolix.swig.NativeFunctions
import java.util.Locale
import kotlin.jvm.JvmStatic

object PinHelper {
    /**
     * These flags are set and cleared only inside this object; callers read them through the
     * getters below.
     */
    private var showingEnterPinCodeDialog = false
    private var showingSetPinCodeDialog = false
    @JvmStatic
    val isShowingEnterPinCodeDialog: Boolean
        get() = showingEnterPinCodeDialog
    @JvmStatic
    val isShowingSetPinCodeDialog: Boolean
        get() = showingSetPinCodeDialog

    @JvmStatic
    fun displayOpenPinDialog(activity: VSeeActivity): AlertDialog {
        showingEnterPinCodeDialog = true

        val rootView = activity.layoutInflater.inflate(R.layout.vsee_kit_dialog_enter_pin_code, null, false)

        // OK is given a null listener here and overridden after show(), which stops the builder
        // from dismissing the dialog automatically on click.
        val dialog = AlertDialog.Builder(activity)
                .setView(rootView)
                .setPositiveButton(R.string.vsee_kit_ok, null)
                .setNegativeButton(R.string.vsee_kit_signout) { _, _ ->
                    // Signout
                    ActivityHolder.instance().postOnMainThread { VSeeAL.instance().loginManager.doLogout() }
                    // The logout is posted to the main thread, and the builder's negative button
                    // dismisses the dialog itself.
                    showingEnterPinCodeDialog = false
                }
                .setCancelable(false)
                .show()

        // User interaction handlers
        val editText = rootView.findViewById<EditText>(R.id.enter_pin_code)
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Pressing Done on the keyboard reuses the OK handler, so both paths validate the
                // same way.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).callOnClick()
                return@setOnEditorActionListener true
            }
            false
        }

        val pinCodeLayout = rootView.findViewById<TextInputLayout>(R.id.enter_pin_code_layout)

        // Every focus change, gained or lost, asks for the keyboard to be shown.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> KeyboardHelper.showKeyboard(activity, editText) }
        editText.requestFocus()
        // Buttons exist only after show(), which is why this lookup comes after it.
        val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        okButton.setOnClickListener {
            val pinCode = editText.text.toString()
            if (TextUtils.isEmpty(pinCode)) {
                pinCodeLayout.error = activity.getString(R.string.vsee_kit_pin_code_empty_warning)
            } else {
                // On success, user interaction is recorded before the dialog is dismissed.
                if (NativeFunctions.testPIN(pinCode)) {
                    VSeeActivityHooksImpl.instance().onUserInteraction()
                    showingEnterPinCodeDialog = false
                    dialog.dismiss()
                } else {
                    // A wrong PIN clears the field before reporting how many tries remain.
                    editText.setText("")
                    val triesLeft = NativeFunctions.unlockPINTriesLeft()
                    // At zero tries, only the flag is cleared and no error text is set.
                    if (triesLeft == 0) {
                        // No tries left
                        showingEnterPinCodeDialog = false
                    } else {
                        pinCodeLayout.error =
                                String.format(Locale.getDefault(), activity.getString(R.string.vsee_kit_incorrect_pin_code_warning), triesLeft)
                    }
                }
            }
        }

        return dialog
    }

    @JvmStatic
    fun displayPinCodeSetup(activity: VSeeActivity, signOutOnCancel: Boolean, onPinStored: (() -> Unit)? = null): AlertDialog {
        showingSetPinCodeDialog = true
        val rootView = activity.layoutInflater.inflate(R.layout.vsee_kit_dialog_setup_pin_code, null, false)
        val enterPinCodeEditText = rootView.findViewById<EditText>(R.id.enter_pin_code)
        val enterPinCodeLayout = rootView.findViewById<TextInputLayout>(R.id.enter_pin_code_layout)
        val confirmPinCodeEditText = rootView.findViewById<EditText>(R.id.confirm_pin_code)
        val confirmPinCodeLayout = rootView.findViewById<TextInputLayout>(R.id.confirm_pin_code_layout)
        enterPinCodeEditText.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> KeyboardHelper.showKeyboard(activity, enterPinCodeEditText) }
        enterPinCodeEditText.requestFocus()

        val dialog = AlertDialog.Builder(activity)
                .setView(rootView)
                .setPositiveButton(R.string.vsee_kit_ok, null)
                .setNegativeButton(if (signOutOnCancel) R.string.vsee_kit_signout else R.string.vsee_kit_cancel, null)
                .setCancelable(false)
                .show()

        // Checks run in order: empty PIN, PIN shorter than the native minimum, empty confirmation,
        // then mismatch. Each failure sets one error and returns, which keeps the dialog open.
        // Each check that passes clears its own error text.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val pinCode = enterPinCodeEditText.text.toString()
            if (TextUtils.isEmpty(pinCode)) {
                enterPinCodeLayout.error = activity.getString(R.string.vsee_kit_pin_code_empty_warning)
                return@setOnClickListener
            } else if (pinCode.length < NativeFunctions.minPINLength()) {
                enterPinCodeLayout.error =
                        String.format(Locale.getDefault(), activity.getString(R.string.vsee_kit_pin_code_too_shot_warning), NativeFunctions.minPINLength())
                return@setOnClickListener
            } else {
                enterPinCodeLayout.error = ""
            }
            val confirmPinCode = confirmPinCodeEditText.text.toString()
            if (TextUtils.isEmpty(confirmPinCode)) {
                confirmPinCodeLayout.error = activity.getString(R.string.vsee_kit_confirm_pin_code_empty_warning)
                return@setOnClickListener
            } else if (pinCode != confirmPinCode) {
                confirmPinCodeLayout.error = activity.getString(R.string.vsee_kit_confirm_pin_code_does_not_match_warning)
                return@setOnClickListener
            } else {
                confirmPinCodeLayout.error = ""
            }
            // The lock is enabled before storing, so it stays enabled even if storePIN returns
            // false.
            NativeFunctions.setEnablePINLock(true)
            if (NativeFunctions.storePIN(pinCode)) {
                // The callback runs before the flag is cleared and the dialog is dismissed.
                onPinStored?.invoke()
                showingSetPinCodeDialog = false
                dialog.dismiss()
            } else {
                enterPinCodeLayout.error = activity.getString(R.string.vsee_kit_pin_code_set_up_warning)
            }
        }
        // Handle negative (sign out or cancel) click
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            // The flag is cleared for either choice; on sign-out, this handler does not dismiss
            // the dialog.
            showingSetPinCodeDialog = false
            if (signOutOnCancel) {
                VSeeAL.instance().loginManager.doLogout()
            } else {
                dialog.dismiss()
            }
        }
        // Handle done action in confirm pin EditText
        confirmPinCodeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Pressing Done in the confirmation field submits through the same OK handler.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).callOnClick()
                return@setOnEditorActionListener true
            }
            false
        }
        return dialog
    }
}
