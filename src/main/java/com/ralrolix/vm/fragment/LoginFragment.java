package com.ralrolix.vm.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.core.helper.AlertHelper;
import com.ralrolix.core.helper.KeyboardHelper;
import com.ralrolix.core.helper.LoadingHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.VSeeLoginService;
import com.ralrolix.swig.VseeLoginData;
import com.ralrolix.vm.activity.LoginActivity;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vsee.R;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginFragment extends Fragment
        implements View.OnClickListener
        , TextWatcher
        , TextView.OnEditorActionListener
{
    private static final String PROGRESS_BAR_SHOWING_KEY = "progressBarShowing";
    private static final String AUTO_SIGN_IN_KEY = "hasAlreadyAutoSignIn";

    private VSeeServerConnection mServerConnection = VSee.instance().getServerConnection();

    private EditText emailEdit;
    private EditText passwordEdit;
    private Button signInBut;

    private LinearLayout loginFieldsLayout;
    private LoadingHelper loadingHelper;

    // Flag set after kit transitions to IDLE state but before login completes. Used to set button enabled state.
    private boolean directoryReady = VSeeAL.instance().getLoginManager().isDirectoryConnected();
    // Flag set if both inputs are filled. Used to set button enabled state.
    private boolean inputsReady = false;
    // Set once an automatic sign in has been attempted
    private boolean hasAlreadyAutoSignIn = false;
    // Set to true if we fill password text view with place holders
    private boolean usePasswordPlaceHolder = false;
    // The saved username that placeholder mode signs in as.
    private String placeHolderUsername = "";

    /*
     * Combine all flag to decide sign in component visibility
     */
    private boolean signInReady()
    {
        return (directoryReady && inputsReady);
    }

    private void updateSignInButton()
    {
        signInBut.setEnabled(signInReady());
    }

    private void setInputFieldsVisibility()
    {
        // URI login hides the fields. INVISIBLE keeps their layout space.
        boolean fieldsVisible = !VSeeAL.instance().getLoginManager().isUriLogin();

        Log.d("LoginFragment", "Field Visible: " + (fieldsVisible ? "true" : "false"));

        loginFieldsLayout.setVisibility(fieldsVisible ? View.VISIBLE : View.INVISIBLE);

        signInBut.setVisibility(fieldsVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /*
     * If we should initiate auto login procedure
     */
    private boolean isAutoLoginAvailable()
    {

        boolean hasUname = !TextUtils.isEmpty(VSeeAL.instance().getLoginManager().getLogin().getUsername());
        boolean shouldSignIn = NativeFunctions.getGRuntimeSettings().getRestoreLogin();
        // For example, with a saved username an attempt is made only once, until
        // hasAlreadyAutoSignIn is reset by a fresh creation or updateOnNewIntent.
        return (!hasAlreadyAutoSignIn && (hasUname || shouldSignIn));
    }

    /*
     * Update the email and password text field, no message showing
     */
    private void updateLoginFields()
    {
        VseeLoginData loginData = VSeeAL.instance().getLoginManager().getLogin();
        String uname = loginData.getUsername();
        boolean tokenEmpty = loginData.getAuthToken().isEmpty();
        boolean passEmpty = loginData.getPassword().isEmpty();
        String passtoPrint = "";

        // Placeholder mode needs a saved username plus a token or password. A username with
        // neither clears the password field.
        if (uname.isEmpty() || (tokenEmpty && passEmpty))
        {
            LogHelper.d("Login", "LoginFragment.updateLoginFields(): Clearing saved username and password.");
            usePasswordPlaceHolder = false;
        }
        else
        {
            LogHelper.d("Login", "LoginFragment.updateLoginFields(): Setting saved username and password.");

            String unameToPrint = "";
            // when login from URI, we don't want to show default email and password.
            if(!VSeeAL.instance().getLoginManager().isUriLogin())
            {
                // Must equal the literal that onTextChanged compares against, or placeholder mode
                // ends at once.
                passtoPrint = "********";
                unameToPrint = uname;
            }
            if (emailEdit != null)
                emailEdit.setText(unameToPrint);

            // Placeholder mode means sign-in uses the stored auth token. The password setText
            // below fires onTextChanged: the "********" text keeps this flag, while an empty
            // string, as in URI login, clears it again.
            usePasswordPlaceHolder = true;
            placeHolderUsername = uname;
        }

        // The views are null when onCreateView returned early, and this can also be reached
        // through updateOnNewIntent.
        if (passwordEdit != null)
            passwordEdit.setText(passtoPrint);

        return;
    }

    private void setLoginInfoText(String statusText)
    {
        LogHelper.d("Login", "LoginFragment.setLoginInfoText(): Setting message: " + statusText);
        loadingHelper.setText(statusText);
    }

    /*** Activity life cycle **********************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);

        // The host must be a LoginActivity, since the loading helper comes from it.
        LoginActivity loginActivity = (LoginActivity)getActivity();
        if (loginActivity == null)
        {
            // Returns with no views bound; later code that touches them can then fail.
            return rootView;
        }

        loadingHelper = loginActivity.getLoadingHelper();

        loginFieldsLayout = (LinearLayout) rootView.findViewById(R.id.loginFieldsLayout);
        emailEdit = (EditText) rootView.findViewById(R.id.loginEmailEdit);
        passwordEdit = (EditText) rootView.findViewById(R.id.loginPasswordEdit);
        signInBut = (Button) rootView.findViewById(R.id.loginSignInBut);

        signInBut.setOnClickListener(this);
        emailEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);
        passwordEdit.setOnEditorActionListener(this);
        // Make password varied-width font.
        passwordEdit.setTypeface(Typeface.SANS_SERIF);
        // Hide the password. Setting inputtype password above does weird thing where the
        // hint from xml takes hidden form instead.
        passwordEdit.setTransformationMethod(new PasswordTransformationMethod());

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Refill account if it's not return from flip
        if (savedInstanceState == null) {
            updateLoginFields();
            hasAlreadyAutoSignIn = false;
        }
        else {
            hasAlreadyAutoSignIn = savedInstanceState.getBoolean(AUTO_SIGN_IN_KEY);
        }

        // When user returns from flip
        if (savedInstanceState != null)
        {
            LogHelper.d("Login", "LoginFragment.onCreate(): Restoring progress bar and login message visibility after orientation change.");

            // Restores the overlay state stored in onSaveInstanceState.
            if (savedInstanceState.getBoolean(PROGRESS_BAR_SHOWING_KEY, false))
                loadingHelper.showLoading(getString(R.string.logging_in));
            else
                loadingHelper.hideLoading();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state)
    {
        super.onSaveInstanceState(state);

        state.putBoolean(PROGRESS_BAR_SHOWING_KEY, loadingHelper.isLoading());
        state.putBoolean(AUTO_SIGN_IN_KEY, hasAlreadyAutoSignIn);

        return;
    }

    @Override
    public void onStart()
    {

        // Get state info from connection
        LogHelper.d("Login", "LoginFragment.onStart()");

        super.onStart();

        // An already logged-in connection goes straight to the main screen.
        if (mServerConnection.isLoggedIn())
        {
            onLogin();
        }
    }

    @Override
    public void onResume()
    {
        LogHelper.d("Login", "LoginFragment.onResume()");

        super.onResume();

        if (hasAlreadyAutoSignIn) {
            VSeeAL.instance().getLoginManager().resetLoginState();
        }
    }

    @Override
    public void onDestroy()
    {
        LogHelper.d("Login", "LoginFragment.onDestroy()");
        super.onDestroy();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.loginSignInBut:
                // Signs in first and only then hides the keyboard. The early returns only skip
                // hiding the keyboard.
                signIn();

                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager)activity.
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm == null) {
                    return;
                }
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;

            default:
                break;
        }
    }

    /*** TextWatcher callbacks ****************************************************************/
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Whitespace-only input counts as empty. The password is trimmed only for this check;
        // signIn sends it untrimmed.
        inputsReady = !emailEdit.getText().toString().trim().equals("")
                && !passwordEdit.getText().toString().trim().equals("");

        // Changing the email field away from the saved username clears the auto-login flag
        if (usePasswordPlaceHolder)
        {
            // Any edit that leaves the password different from the placeholder, or the email
            // different from the saved username, switches to the typed credentials.
            if (!passwordEdit.getText().toString().equals("********")
                    || !emailEdit.getText().toString().trim().toLowerCase(Locale.US).equals(
                            placeHolderUsername.toLowerCase(Locale.US))) {
                usePasswordPlaceHolder = false;
            }
        }

        updateSignInButton();
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }

    /**
     * Signs in with the saved auth token if automatic login is possible.
     */
    private void attemptAutoSignIn()
    {
        LogHelper.d("Login", "LoginFragment.attemptAutoSignIn()");

        // Returning here leaves hasAlreadyAutoSignIn false, so a later IDLE event can try again.
        if (!VSeeLoginService.Instance().CanAutoLogin())
            return;
        loadingHelper.showLoading(getString(R.string.logging_in));
        VSeeAL.instance().getLoginManager().loginWithAuth();
        // Set after the request so later IDLE events do not sign in again.
        hasAlreadyAutoSignIn = true;
    }

    /**
     * Attempt to sign in either with username/password or authtoken.
     */
    private void signIn()
    {
        LogHelper.d("Login", "LoginFragment.signIn()");

        // Locale.US keeps lowercasing independent of the device locale, for example the Turkish
        // dotless i.
        String uname = emailEdit.getText().toString().trim().toLowerCase(Locale.US);
        if (!usePasswordPlaceHolder)
        {
            String password = passwordEdit.getText().toString();

            VSeeAL.instance().getLoginManager().login(
                    VSee.instance().getKit().getID(uname,
                            NativeFunctions.UNKNOWN_XMPP_SERVER()), password);
        }
        else
        {
            // A false result means no cached credentials, so an error is shown and the loading
            // overlay is never started.
            if (!VSeeAL.instance().getLoginManager().loginWithAuth()) {
                // No cached credentials.
                AlertHelper.showError(getString(R.string.auto_login_failed));
                return;
            }
        }
        // Reached only once a login request has been issued.
        loadingHelper.showLoading(getString(R.string.logging_in));
    }

    /*
     * Handle after login
     */
    private void onLogin() {
        this.loadingHelper.hideLoading();
        this.setLoginInfoText(this.getString(R.string.logged_in));

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Finishing the login activity keeps Back from returning to it.
        startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /*** OnEditorActionListener *******************************************************************/
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_GO)
        {
            FragmentActivity activity = getActivity();
            // The button's enabled state gates this, so the GO key cannot bypass the
            // directoryReady and inputsReady checks.
            if (activity != null && signInBut.isEnabled()) {
                onClick(signInBut);
                KeyboardHelper.hideKeyboard(activity, v);
            }
        }
        // Every editor action is consumed, not just GO.
        return true;
    }

    public void updateOnNewIntent() {
        // Reset flag
        hasAlreadyAutoSignIn = false;
        updateLoginFields();

        VSeeAL.instance().getLoginManager().resetLoginState();
    }

    /*** Login Events *****************************************************************************/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.LoginStateChange event) {
        // The event is sticky, so the latest state is delivered as soon as this fragment
        // subscribes.
        LogHelper.d("Login", "LoginFragment.handleStateChange(): " + event.oldState + "==>" + event.newState);
        switch (event.newState) {
            case CANNOT_TOO_OLD:
            case CANNOT_TOO_OLD_POST_LOGIN:
                // Version-too-old states leave the login screen unchanged.
                break;

            case INITIALIZING:
            case INITIALIZED:
            case CONNECTING:
                this.loadingHelper.showLoading(this.getString(R.string.vsee_kit_connecting));
                // The directory is not ready, so sign-in stays disabled.
                this.directoryReady = false;
                this.updateSignInButton();
                break;
            case IDLE:
                this.signInBut.setVisibility(View.VISIBLE);
                setInputFieldsVisibility();
                this.loadingHelper.hideLoading(true);
                // Kit is now ready to accept login requests
                this.directoryReady = true;
                this.updateSignInButton();
                // Auto sign-in has priority. The URI branch runs only when no automatic attempt is
                // made.
                if(this.isAutoLoginAvailable()) {
                    // Login with the given cached credential
                    LogHelper.d("Login", "LoginFragment.handleStateChange(): Automatically signing in");
                    this.attemptAutoSignIn();
                }
                else if (VSeeAL.instance().getLoginManager().isUriLogin() &&
                        event.oldState != VSeeServerConnection.LoginState.IDLE){
                    // URI login with a state change into IDLE, for example after a failed attempt,
                    // shows the fields again.
                    loginFieldsLayout.setVisibility(View.VISIBLE);
                    this.signInBut.setVisibility(View.VISIBLE);

                    // For the url login (with username and password optional prefilled)
                    // We don't display default email in the edit text of email & pass, unless we have the failure after logout.
                    this.updateLoginFields();
                }
                break;
            case LOGGED_IN:
                // After logged in, we need to set for "saved" or "not saved" account based on what the user has
                // set.
                if(!VSeeAL.instance().getLoginManager().isUriLogin()) {
                    // The stay-signed-in setting is applied only for normal login, never for URI
                    // login.
                    VSeeAL.instance().getLoginManager().setAutoStart(NativeFunctions.getGConfig().staySignedin());
                }
                // Log in was success
                onLogin();
                break;
            case TRY_LOGIN:
            case LOGGED_IN_PARTIAL:
                // Disable the sign in button while logging in
                this.signInBut.setEnabled(false);
                // Show progress dialog
                this.loadingHelper.showLoading(this.getString(R.string.logging_in));
                // Status message section
                this.setLoginInfoText(this.getString(R.string.logging_in));
                // Update input fields visibility
                this.setInputFieldsVisibility();
                break;
            default:
                LogHelper.e("Login", "LoginFragment.handleStateChange(): Unhandled switch case value in login.");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // UI thread
    public void onEvent(VSeeEvents.NewStatusMessage event) {
        // In IDLE, messages are errors and get an alert. During login they only update the status
        // text.
        if (VSee.instance().getServerConnection().getLoginState() == VSeeServerConnection.LoginState.IDLE) {
            // Error-level messages come in when the directory is in Idle-- just report them, don't change anything else
            AlertHelper.showError(event.message);
        }
        else {
            // Otherwise, in-login messages should just be reported as status messages
            this.setLoginInfoText(event.message);
        }
    }
}
