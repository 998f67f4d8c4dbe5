/*
 * Drives an email-only sign-up screen. The button is enabled only while the trimmed email is
 * non-empty and no request is running, and a tap, the GO editor action or Enter starts the
 * request. signUp stores the email on the VseeSignUpManager singleton and runs signup on a
 * background thread. The manager reports back through SignUpInitialCallback, which moves to the
 * main thread and then either opens the activation screen and finishes the host, or shows the
 * manager's message and re-enables the button. The host must implement SignUpFragmentListener and
 * is told to disable and re-enable its own controls around the request.
 */
package com.ralrolix.vm.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrolix.al.signup.VseeSignUpManager;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.KeyboardHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.swig.SignUpCallback;
import com.ralrolix.swig.VSeeSignUpState;
import com.ralrolix.vm.activity.SignUpActivateActivity;
import com.ralrolix.vm.helpers.FirebaseHelper;
import com.ralrolix.vsee.R;

public class SignUpFragment extends Fragment implements View.OnClickListener, TextWatcher,
                                                        TextView.OnEditorActionListener,
                                                        View.OnKeyListener {

  private EditText emailEdit;
  private Button signUpButton;
  private ProgressBar spinner;
  private TextView signupMessage;
  private SignUpFragmentListener mCallback;
  /**
   * One instance per fragment, registered with the manager in onAttach.
   */
  SignUpInitialCallback callback = new SignUpInitialCallback();

  /**
   * inputsReady tracks a non-blank email. signUpInProgress blocks repeat submissions until the
   * callback reports a state other than activate.
   */
  private boolean inputsReady = false;
  private boolean signUpInProgress = false;
  // Set once the activate screen takes over the manager's callback.
  private boolean callbackHandedOn = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // Fails fast at attach time if the host does not implement the listener, rethrowing with a
      // message that names the activity.
      mCallback = (SignUpFragmentListener) getActivity();
    } catch (ClassCastException cce) {
      throw new ClassCastException(getActivity().toString() + " must implement SignUpFragmentListener");
    }
    // Registered on attach. It is cleared on detach or when the state reaches signup_Activate.
    VseeSignUpManager.instance().setCallback(callback);
  }

  @Override
  public void onDetach() {
    // Clears the manager's callback only while this fragment still owns it, so a detach after the
    // hand-off leaves the activation screen's callback in place.
    if (!callbackHandedOn) {
      VseeSignUpManager.instance().setCallback(null);
    }
    super.onDetach();
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                    ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_sign_up, container, false);

    emailEdit = view.findViewById(R.id.signup_EmailEdit);

    signUpButton = view.findViewById(R.id.signup_SignUpButton);
    spinner = view.findViewById(R.id.signup_Spinner);
    signupMessage = view.findViewById(R.id.signup_Message);

    emailEdit.addTextChangedListener(this);

    emailEdit.setOnEditorActionListener(this);
    emailEdit.setOnKeyListener(this);

    signUpButton.setOnClickListener(this);

    // Starts disabled because the email field starts empty. onTextChanged enables it.
    signUpButton.setEnabled(false);

    emailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) KeyboardHelper.hideKeyboard(getActivity(), v);
      }
    });
    return view;
  }

  /**
   * Locks the UI and stores the email on the manager before the background signup task is
   * submitted, because the callback can fire as soon as signup runs.
   */
  private void signUp() {
    spinner.setVisibility(View.VISIBLE);
    signUpInProgress = true;
    signUpButton.setEnabled(false);

    signupMessage.setText("");
    signupMessage.setVisibility(View.INVISIBLE);
    mCallback.onSignUpEnabled(false);
    VseeSignUpManager.instance().setEmail(emailEdit.getText().toString());

    // Call Backend API in a background thread
    ExecutorHelper.submitToBackground(() -> {
      VseeSignUpManager.instance().signup();
    });
  }

  @Override
  public void onClick(View v) {
    LogHelper.d("Signup", "SignUpFragment.onClick(): SignUp button click on " + v.getId());

    // While signUpInProgress is set, repeated taps, GO actions and Enter presses all do nothing.
    if (v.getId() == R.id.signup_SignUpButton && !signUpInProgress) {
      signUp();

      InputMethodManager imm = (InputMethodManager)
              getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      try {
        // A failure while hiding the keyboard is swallowed and does not affect the sign-up that
        // has already started.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
      } catch (Exception e) {
        // no need to log
      }

      // Gather firebase event - User is attempting to Sign up.
      FirebaseHelper.instance().trackSignUpEvent("Sign Up");
    }
  }

  private void updateSignUpButton(){
    signUpButton.setEnabled(inputsReady && !signUpInProgress);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Whitespace-only input such as "   " trims to empty, so it keeps the button disabled.
    inputsReady = !emailEdit.getText().toString().trim().equals("");
    updateSignUpButton();
  }

  @Override
  public void afterTextChanged(Editable s) {}

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_GO) {
      if (inputsReady) {
        onClick(signUpButton);
      }
    }
    // Returns true for every editor action, so the IME never handles GO or any other action
    // itself.
    return true;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // Only the key-down of Enter is consumed. Key-up and all other keys return false and pass
    // through.
    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
      if (inputsReady) {
        onClick(signUpButton);
      }
      return true;
    }
    return false;
  }


  class SignUpInitialCallback extends SignUpCallback {

    public SignUpInitialCallback() {
    }

    @Override
    public void onStateChange() {
      LogHelper.d("Signup", "SignUpFragment.onStateChange()");

      // All view work is posted to the foreground, because this state callback is not assumed to
      // run on the main thread.
      ExecutorHelper.postToForeground(() -> {
              mCallback.onSignUpEnabled(true);
              // On signup_Activate the manager's callback is cleared and the flag is set before
              // navigation, so the later onDetach leaves the manager alone. The activation screen
              // starts from the application context, and the host is finished only if the fragment
              // is still attached.
              if (VseeSignUpManager.instance().getSignUpState() == VSeeSignUpState.signup_Activate) {
                // well done, activate please
                VseeSignUpManager.instance().setCallback(null);
                callbackHandedOn = true;
                if (getActivity() != null) {
                  startActivity(new Intent(ApplicationHolder.getApplication(), SignUpActivateActivity.class));
                  getActivity().finish();
                }
              } else {
                // Any other state ends the attempt. The spinner hides, the manager's message is
                // shown, and the button re-enables without rechecking inputsReady.
                spinner.setVisibility(View.GONE);
                signupMessage.setText(VseeSignUpManager.instance().getMessage());
                signupMessage.setVisibility(View.VISIBLE);
                signUpInProgress = false;
                signUpButton.setEnabled(true);
                }
              });
    }
  }

  /**
   * Implemented by the host activity to toggle its own sign-up controls while a request runs.
   */
  public interface SignUpFragmentListener {
    void onSignUpEnabled(boolean enabled);
  }
}
