/*
 * Final sign-up step, which collects first name, last name and password and then logs the new
 * account in. The Sign-up button is enabled only when all three fields hold non-blank text.
 * Pressing it, GO or Enter stores the values in VseeSignUpManager and runs finishSignUp() on a
 * background thread. When SignUpDetailCallback sees signup_Complete, it builds an account ID from
 * the manager's email and starts a login with the stored password; otherwise it shows the
 * manager's message. The result of that login arrives as a LoginStateChange event, and LOGGED_IN
 * resets the manager and opens MainActivity.
 */
package com.ralrolix.vm.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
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
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.SignUpCallback;
import com.ralrolix.swig.VSeeSignUpState;
import com.ralrolix.vm.helpers.FirebaseHelper;
import com.ralrolix.vsee.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignUpDetailActivity extends VSeeActivity implements View.OnClickListener, TextWatcher, View.OnKeyListener, TextView.OnEditorActionListener {
    private EditText firstnameEdit;
    private EditText lastnameEdit;
    private EditText passwordEdit;
    private Button loginButton;
    private ProgressBar spinner;
    private TextView signupMessage;
    /**
     * One callback per activity instance, given to the manager in onCreate and detached once
     * sign-up completes.
     */
    private SignUpDetailCallback callback = new SignUpDetailCallback();
    /**
     * True only when first name, last name and password each contain a non-whitespace character.
     */
    private boolean inputsReady = false;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_sign_up_detail);

        firstnameEdit = (EditText)findViewById(R.id.signup_FirstnameEdit);
        lastnameEdit = (EditText)findViewById(R.id.signup_LastnameEdit);
        passwordEdit = (EditText)findViewById(R.id.signup_PasswordEdit);
        LinearLayout firstnameEditLinearLayout = (LinearLayout) findViewById(R.id.signup_FirstnameEditLinearLayout);
        LinearLayout lastnameEditLinearLayout = (LinearLayout) findViewById(R.id.signup_LastnameEditLinearLayout);
        LinearLayout passwordEditLinearLayout = (LinearLayout) findViewById(R.id.signup_PasswordEditLinearLayout);
        loginButton = (Button)findViewById(R.id.signup_LoginButton);
        TextView cancelButton = (TextView)findViewById(R.id.signup_CancelButton);
        spinner = (ProgressBar)findViewById(R.id.signup_Spinner);
        signupMessage = (TextView)findViewById(R.id.signup_Message);

        firstnameEdit.addTextChangedListener(this);
        lastnameEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);
        passwordEdit.setOnEditorActionListener(this);
        passwordEdit.setOnKeyListener(this);
        passwordEdit.setTypeface(Typeface.SANS_SERIF);
        // Masks the typed characters while keeping the sans-serif typeface set just above.
        passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
        cancelButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        // Starts disabled because all three fields start empty.
        loginButton.setEnabled(false);
        // Tapping the row around each field focuses that field.
        firstnameEditLinearLayout.setOnClickListener((view) -> {firstnameEdit.requestFocus();});
        lastnameEditLinearLayout.setOnClickListener((view) -> {lastnameEdit.requestFocus();});
        passwordEditLinearLayout.setOnClickListener((view) -> {passwordEdit.requestFocus();});

        // From here on, the manager's state changes reach SignUpDetailCallback instead of any
        // earlier screen's callback.
        VseeSignUpManager.instance().setCallback(callback);
    }

    private void updateLoginButton() {
        loginButton.setEnabled(inputsReady);
    }

    private void login() {
        spinner.setVisibility(View.VISIBLE);
        // Disabling the button blocks a second submit while finishSignUp() is pending; the message
        // is hidden but keeps its space.
        loginButton.setEnabled(false);
        signupMessage.setText("");
        signupMessage.setVisibility(View.INVISIBLE);
        // Values are stored untrimmed. The password kept here is read back later for the login
        // call.
        VseeSignUpManager.instance().setFirstName(firstnameEdit.getText().toString());
        VseeSignUpManager.instance().setLastName(lastnameEdit.getText().toString());
        VseeSignUpManager.instance().setPassword(passwordEdit.getText().toString());
        // finishSignUp() runs off the main thread, and its result returns only through the
        // callback.
        ExecutorHelper.submitToBackground(() -> {
            VseeSignUpManager.instance().finishSignUp();
        });
    }

    private void cancel() {
        // Resets the manager's sign-up progress before returning to login and removing this
        // screen.
        VseeSignUpManager.instance().reset();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        LogHelper.d("Signup", "SignUpDetailActivity.onClick(): SignUp button click on " + v.getId());
        switch (v.getId()) {
            case R.id.signup_LoginButton:
                login();
                // Hides the keyboard with the clicked view's window token; from GO or Enter that
                // view is loginButton.
                InputMethodManager imm = ( InputMethodManager )getSystemService( Context.INPUT_METHOD_SERVICE );
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                FirebaseHelper.instance().trackSignUpEvent("Login");
                break;
            case R.id.signup_CancelButton:
                cancel();
                FirebaseHelper.instance().trackSignUpEvent("Cancel Detail");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Ignores s and re-checks all three fields on any edit. For example, first "Ann", last ""
        // and password "x" gives false; a password of only spaces also counts as empty.
        inputsReady = !firstnameEdit.getText().toString().trim().equals("") &&
                !lastnameEdit.getText().toString().trim().equals("") &&
                !passwordEdit.getText().toString().trim().equals("");
        updateLoginButton();
    }

    @Override
    public void afterTextChanged(Editable s) { }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            if (inputsReady) {
                onClick(loginButton);
            }
        }
        // Consumes every editor action, so nothing is forwarded when GO arrives with incomplete
        // fields.
        return true;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Consumes Enter key-down on the password field even when inputs are not ready; other keys
        // and key-up are not consumed.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            if(inputsReady) {
                onClick(loginButton);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back only asks for confirmation; Yes cancels sign-up, and No dismisses the dialog and
        // stays on this screen.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.signup_cancel_title))
                .setMessage(R.string.signup_cancel_desc)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    cancel();
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {})
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Delivered on the main thread. Only a change to LOGGED_IN acts; other login states, including
     * failures, are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.LoginStateChange loginStateUpdateEvent) {
        LogHelper.d("Login", "LoginActivity.handleStateChange(): " + loginStateUpdateEvent.oldState + "==>" + loginStateUpdateEvent.newState);
        if(loginStateUpdateEvent.newState == VSeeServerConnection.LoginState.LOGGED_IN) {
            // Clears sign-up state once the account is logged in, then replaces this screen with
            // MainActivity.
            VseeSignUpManager.instance().reset();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Handles the manager's state changes on the UI thread. Completion hands off to the login
     * manager, and any other state is shown as an error.
     */
    class SignUpDetailCallback extends SignUpCallback {
        @Override
        public void onStateChange() {
            LogHelper.d("Signup", "SignUpDetailActivity.onStateChange()");
            runOnUiThread(() -> {
                if (VseeSignUpManager.instance().getSignUpState() == VSeeSignUpState.signup_Complete) {
                    // login
                    VseeSignUpManager.instance().setCallback(null);
                    signupMessage.setText(R.string.logging_in);
                    signupMessage.setVisibility(View.VISIBLE);
                    // The account ID is built from the manager's email with
                    // NativeFunctions.UNKNOWN_XMPP_SERVER(); the spinner stays visible and the
                    // button stays disabled until the login event arrives.
                    VSeeAccount id = VSee.instance().getKit().getID(VseeSignUpManager.instance().getEmail(), NativeFunctions.UNKNOWN_XMPP_SERVER());
                    VSeeAL.instance().getLoginManager().login(id, VseeSignUpManager.instance().getPassword());
                } else {
                    // Any state other than signup_Complete ends the attempt: the spinner hides,
                    // the manager's message appears and the button is re-enabled for a retry.
                    spinner.setVisibility(View.GONE);
                    signupMessage.setText(VseeSignUpManager.instance().getMessage());
                    signupMessage.setVisibility(View.VISIBLE);
                    loginButton.setEnabled(true);
                }
            });
        }
    }
}
