/*
 * Second sign-up step, where the user enters an activation code. The Activate button is enabled
 * only while the code field holds non-blank text. Pressing it, GO or Enter stores the code in
 * VseeSignUpManager and runs activate() on a background thread. The manager reports back through
 * SignUpActivateCallback, which switches to the UI thread. It either opens SignUpDetailActivity
 * once the state is signup_Details, or shows the manager's message and allows a retry. Cancel, or
 * Back confirmed with Yes, resets the manager and returns to LoginActivity.
 */
package com.ralrolix.vm.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrolix.al.activity.VSeeActivity;
import com.ralrolix.al.signup.VseeSignUpManager;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.swig.SignUpCallback;
import com.ralrolix.swig.VSeeSignUpState;
import com.ralrolix.vm.helpers.FirebaseHelper;
import com.ralrolix.vsee.R;

public class SignUpActivateActivity extends VSeeActivity implements View.OnClickListener, TextWatcher, View.OnKeyListener, TextView.OnEditorActionListener {
    private EditText verificationCodeEdit;
    private Button activateButton;
    private TextView cancelButton;
    private ProgressBar spinner;
    private TextView signupMessage;
    private LinearLayout verificationCodeEditLinearLayout;
    /**
     * True when the code field holds at least one non-whitespace character; recomputed on every
     * text change.
     */
    private boolean inputsReady = false;
    /**
     * One callback per activity instance, handed to the manager in onCreate and detached before
     * moving on to the detail screen.
     */
    private SignUpActivateCallback callback = new SignUpActivateCallback();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_activate);

        activateButton = (Button)findViewById(R.id.sign_ActivateButton);
        verificationCodeEdit = (EditText)findViewById(R.id.signup_VefiticationEdit);
        verificationCodeEditLinearLayout = (LinearLayout) findViewById(R.id.signup_VefiticationEditLinearLayout);
        spinner = (ProgressBar)findViewById(R.id.signup_Spinner);
        cancelButton = (TextView)findViewById(R.id.signup_CancelButton);
        signupMessage = (TextView)findViewById(R.id.signup_Message);

        activateButton.setOnClickListener(this);
        // Starts disabled because the field starts empty; onTextChanged enables it once text is
        // typed.
        activateButton.setEnabled(false);
        verificationCodeEdit.addTextChangedListener(this);
        verificationCodeEdit.setOnEditorActionListener(this);
        verificationCodeEdit.setOnKeyListener(this);
        cancelButton.setOnClickListener(this);
        // Tapping anywhere on the row around the field gives the field focus.
        verificationCodeEditLinearLayout.setOnClickListener((view) -> {verificationCodeEdit.requestFocus();});

        // From here on, state changes reported by the manager reach SignUpActivateCallback, which
        // re-posts to the UI thread before touching views.
        VseeSignUpManager.instance().setCallback(callback);
    }

    private void updateActivateButton() {
        activateButton.setEnabled(inputsReady);
    }

    private void activate() {
        // Shows progress and disables the button, so another tap cannot start a second activation
        // while one is pending. The message keeps its space because it is INVISIBLE, not GONE.
        spinner.setVisibility(View.VISIBLE);
        activateButton.setEnabled(false);
        signupMessage.setText("");
        signupMessage.setVisibility(View.INVISIBLE);
        // The code is passed untrimmed, so any spaces around it are included.
        VseeSignUpManager.instance().setActivationCode(verificationCodeEdit.getText().toString());
        // activate() runs off the main thread, and its outcome returns only through the callback.
        ExecutorHelper.submitToBackground(() -> {
            VseeSignUpManager.instance().activate();
        });
    }

    private void cancel() {
        // Resets the manager's sign-up progress before going back to login; finish() removes this
        // screen from the back stack.
        VseeSignUpManager.instance().reset();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        LogHelper.d("Signup", "SignUpActivateActivity.onClick(): SignUp button click on " + v.getId());
        switch (v.getId()) {
            case R.id.sign_ActivateButton:
                activate();
                // Hides the keyboard using the clicked view's window token. When reached from GO
                // or Enter, that view is activateButton, which is in the same window.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                FirebaseHelper.instance().trackSignUpEvent("Activate");
                break;
            case R.id.signup_CancelButton:
                cancel();
                FirebaseHelper.instance().trackSignUpEvent("Cancel Activate");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field directly instead of s. For example, "  " trims to empty and disables the
        // button, while " 4821 " enables it.
        inputsReady = !verificationCodeEdit.getText().toString().trim().equals("");
        updateActivateButton();
    }

    @Override
    public void afterTextChanged(Editable s) { }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            if (inputsReady) {
                onClick(activateButton);
            }
        }
        // Returns true for every action, so the keyboard never handles any action itself,
        // including GO when the code is blank.
        return true;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Consumes only Enter key-down, whether or not the code is ready; key-up and other keys
        // fall through to normal handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if(inputsReady) {
                onClick(activateButton);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly: only Yes cancels, and No just dismisses the
        // dialog.
        new AlertDialog.Builder(this )
                .setTitle( getString(R.string.signup_cancel_title))
                .setMessage(R.string.signup_cancel_desc)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancel();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Receives the manager's state changes, which need not arrive on the main thread, hence
     * runOnUiThread.
     */
    class SignUpActivateCallback extends SignUpCallback {
        @Override
        public void onStateChange() {
            LogHelper.d("Signup", "SignUpActivateActivity.onStateChange()");
            runOnUiThread(() -> {
                // Only reaching signup_Details counts as success; any other state is treated as a
                // failed attempt and shows the manager's message.
                if (VseeSignUpManager.instance().getSignUpState() == VSeeSignUpState.signup_Details) {
                    // go to detail activity
                    VseeSignUpManager.instance().setCallback(null);
                    startActivity(new Intent(SignUpActivateActivity.this, SignUpDetailActivity.class));
                    SignUpActivateActivity.this.finish();
                } else {
                    spinner.setVisibility(View.GONE);
                    signupMessage.setText(VseeSignUpManager.instance().getMessage());
                    signupMessage.setVisibility(View.VISIBLE);
                    // Hides the spinner and re-enables the button so the user can correct the code
                    // and try again.
                    activateButton.setEnabled(true);
                }
            });
        }
    }
}
