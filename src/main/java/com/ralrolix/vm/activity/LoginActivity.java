/*
 * Runs the sign-in screen. A two-page pager holds login at position 0 and sign-up at 1, with tab
 * labels and a sliding indicator, alongside Google and Apple provider buttons and forgot-password
 * and privacy links. Provider flows return through onActivityResult, which passes the Google token
 * or the Apple data to loginWithProvider. That method authenticates on a background thread through
 * the native network manager. Back on the main thread it either hands off to the login manager or
 * hides the spinner and shows an error. Login-state and password-expired events from the event bus
 * lock or unlock the tabs and pager and show the expiry notice.
 */
package com.ralrolix.vm.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.ralrolix.al.activity.VSeeActivity;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.al.utilities.NativeUtils;
import com.ralrolix.core.helper.AlertHelper;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LoadingHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.core.widget.LockableViewPager;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.VseeNetworkManager;
import com.ralrolix.vm.adapter.LoginPagerAdapter;
import com.ralrolix.vm.bean.AppleSignInData;
import com.ralrolix.vm.fragment.LoginFragment;
import com.ralrolix.vm.fragment.SignUpFragment;
import com.ralrolix.vm.helpers.FirebaseHelper;
import com.ralrolix.vm.helpers.GoogleLoginManager;
import com.ralrolix.vm.settings.FeaturesSettings;
import com.ralrolix.vsee.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends VSeeActivity implements View.OnClickListener, SignUpFragment.SignUpFragmentListener {

    private final static String TAG = "Login";
    /**
     * Request codes that onActivityResult uses to tell the Apple and Google sign-in results apart.
     */
    private static final int RC_APPLE_SIGN_IN = 9002;
    private static final int RC_GOOGLE_SIGN_IN = 9001;
    /**
     * Provider keys: loginWithProvider switches on them, and they are also passed to analytics and
     * inserted into the login error message.
     */
    private static final String PROVIDER_GOOGLE = "Google";
    private static final String PROVIDER_APPLE = "Apple";
    /**
     * Server client ID that is handed to Google sign-in setup and sent along with the Google ID
     * token to the network manager.
     */
    private static final String serverClientId = "YOUR_GOOGLE_SERVER_CLIENT_ID";

    private LoadingHelper loadingHelper;
    private TextView loginPageBut;
    private TextView signUpPageBut;
    private TextView forgotPasswordBut;
    private TextView passwordExpiredText;
    private TextView updatePasswordText;
    private ImageView pageIndicator;
    private LinearLayout operationTypeLayout;
    private LinearLayout operationIndicatorLayout;

    /**
     * Adapter whose item 0 is the LoginFragment that onNewIntent refreshes.
     */
    private LoginPagerAdapter mAdapter;
    private LockableViewPager mViewPager;
    private TextView privacyPolicyBut;
    /**
     * Returns true only when Google Play services reports ConnectionResult.SUCCESS; any other
     * status, such as services missing or needing an update, counts as unavailable.
     */
    public boolean isGooglePlayServicesAvailable(Context context)
    {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHelper.d(TAG, "LoginActivity.onCreate()");
        setContentView(R.layout.activity_login);
        // A resource id of 0 turns off window animations for this screen.
        getWindow().setWindowAnimations(0);
        loadingHelper = new LoadingHelper(this);
        ImageView vseeLogo = findViewById(R.id.vsee_logo_imageview);
        loginPageBut = findViewById(R.id.loginPageBut);
        signUpPageBut = findViewById(R.id.signUpPageBut);
        pageIndicator = findViewById(R.id.operationTypeIndicator);
        operationTypeLayout = findViewById(R.id.operationTypeLayout);
        operationIndicatorLayout = findViewById(R.id.operationTypeIndicatorLayout);
        LinearLayout loginOrView = findViewById(R.id.login_or_layout);
        RelativeLayout signUpView = findViewById(R.id.login_signup_relative_layout);
        View googleSignInLayout = findViewById(R.id.google_sign_in_layout);
        googleSignInLayout.setOnClickListener(v -> {
            showGoogleLogin();
        });
        View appleSignInLayout = findViewById(R.id.apple_sign_in_layout);
        appleSignInLayout.setOnClickListener(v -> {
            showAppleSignIn();
        });
        loginPageBut.setOnClickListener(this);
        signUpPageBut.setOnClickListener(this);
        forgotPasswordBut = findViewById(R.id.loginForgotPasswordBut);
        forgotPasswordBut.setOnClickListener(v -> forgotPassword());
        passwordExpiredText = findViewById(R.id.passwordExpiredText);
        updatePasswordText = findViewById(R.id.updatePasswordText);
        updatePasswordText.setOnClickListener(v -> forgotPassword());
        privacyPolicyBut= findViewById(R.id.privacyPolicyBut);
        privacyPolicyBut.setOnClickListener(v -> {
            Intent browseIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://provider.example/privacy"));
            startActivity(browseIntent);
        });
        // The pager is built before the feature checks below. Its first animateFragmentChange call
        // makes the forgot-password link visible, so the sign-up check must run afterwards to hide
        // it again.
        initializePager();
        // Google sign-in is prepared only when the feature is on and Play services are usable.
        // Otherwise the button is removed and the logo gets bottom padding of a fifth of the
        // display height, e.g. 384 px on a 1920 px display.
        if (FeaturesSettings.instance().supportGoogleServices() && isGooglePlayServicesAvailable(LoginActivity.this))
        {
            GoogleLoginManager.instance().setupGoogleLogin(this, serverClientId);
        }
        else
        {
            googleSignInLayout.setVisibility(View.GONE);
            vseeLogo.setPadding(0, 0, 0,  NativeUtils.getDisplayHeight()/5);
        }
        if (!FeaturesSettings.instance().supportSignUp()) {
            forgotPasswordBut.setVisibility(View.GONE);
            signUpView.setVisibility(View.GONE);
            loginOrView.setVisibility(View.GONE);
        }
    }

    private void showAppleSignIn() {
        Intent intent = new Intent(this, AppleSignInActivity.class);
        startActivityForResult(intent, RC_APPLE_SIGN_IN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A URI stored by the login manager is opened once here and then cleared, so returning to
        // this screen does not reopen it.
        String uri = VSeeAL.instance().getLoginManager().getPendingUri();
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(VSeeAL.instance().getLoginManager().getPendingUri()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            VSeeAL.instance().getLoginManager().setPendingUri(null);
        }
        // Any password-expiry notice from an earlier attempt is cleared each time the screen
        // resumes; a new PasswordExpired event shows it again.
        passwordExpiredText.setVisibility(View.GONE);
        updatePasswordText.setVisibility(View.GONE);
    }

    private void setLoginViewVisibility() {
        // Despite its name, the local is true when the login manager reports no URI login. The
        // tabs and indicator are then shown; during a URI login they are made invisible but still
        // take up space.
        boolean isUriLogin = !VSeeAL.instance().getLoginManager().isUriLogin();
        operationTypeLayout.setVisibility(isUriLogin ? View.VISIBLE : View.INVISIBLE);
        operationIndicatorLayout.setVisibility(isUriLogin ? View.VISIBLE : View.INVISIBLE);
    }

    public LoadingHelper getLoadingHelper() {
        return loadingHelper;
    }

    private void initializePager() {
        mAdapter = new LoginPagerAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.loginViewPager);
        mViewPager.setAdapter(mAdapter);
        // Only onPageSelected does work: each swipe or programmatic page change re-runs the tab
        // colouring and the indicator slide.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                animateFragmentChange();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // This first call paints the tabs for page 0 before any page change happens.
        animateFragmentChange();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogHelper.d(TAG, "LoginActivity.onNewIntent()");
        // setIntent makes later getIntent calls, including the restart in logout, use the new
        // intent.
        setIntent(intent);
        // The login page sits at adapter position 0, and the cast expects a LoginFragment there.
        LoginFragment loginFragment = (LoginFragment) mAdapter.getItem(0);
        loginFragment.updateOnNewIntent();
    }

    //########################
    //### Provider Sign-In
    //########################
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_GOOGLE_SIGN_IN)
        {
            // getResult throws ApiException when sign-in did not succeed. The status code is then
            // tracked, turned into a toast message by GoogleLoginManager, and logged.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                loginWithProvider(PROVIDER_GOOGLE, serverClientId, account.getIdToken(), null);
            } catch (ApiException e) {
                FirebaseHelper.instance().trackGoogleLoginEvent(e.getStatusCode());
                Toast.makeText(LoginActivity.this, GoogleLoginManager.instance().interpretStatusCodes(e.getStatusCode()), Toast.LENGTH_SHORT).show();
                LogHelper.e(TAG, "Google Sign In Failed: " + e.getLocalizedMessage());
            }
        }
        else if (requestCode == RC_APPLE_SIGN_IN)
        {
            // Only RESULT_OK carries the sign-in data. The Apple path passes an empty client ID
            // and token, because loginWithProvider reads the Apple fields from signInData instead.
            if (resultCode == Activity.RESULT_OK) {
                AppleSignInData appleSignInData = data.getParcelableExtra(AppleSignInActivity.SIGN_IN_DATA_KEY);
                loginWithProvider(PROVIDER_APPLE, "", "", appleSignInData);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.loginPageBut) {
            showLoginPage();
        } else if (id == R.id.signUpPageBut) {
            showSignUpPage();
        }
        // Called here as well as from onPageSelected, because selecting the page that is already
        // shown fires no page-change callback.
        animateFragmentChange();
    }

    private void showGoogleLogin() {
        GoogleLoginManager.instance().showGoogleLogin(this, RC_GOOGLE_SIGN_IN);
    }

    /**
     * Colours the active tab white and the other gray, and shows the forgot-password link only on
     * the login page. It then animates the indicator's left margin from its current value to 0 for
     * page 0, or to the container width minus the indicator width for page 1.
     */
    private void animateFragmentChange() {
        int currentPos = mViewPager.getCurrentItem();
        int grayColor = ContextCompat.getColor(this, R.color.vsee_kit_gray_d);
        int nextMarginLeft = 0;
        if (currentPos == 0) {
            loginPageBut.setTextColor(Color.WHITE);
            signUpPageBut.setTextColor(grayColor);
            forgotPasswordBut.setVisibility(View.VISIBLE);
        } else if (currentPos == 1) {
            // Example: a 600 px indicator layout with a 300 px indicator gives a target margin of
            // 300, which puts the indicator against the right edge.
            nextMarginLeft = findViewById(R.id.operationTypeIndicatorLayout).getWidth() - pageIndicator.getWidth();
            loginPageBut.setTextColor(grayColor);
            signUpPageBut.setTextColor(Color.WHITE);
            forgotPasswordBut.setVisibility(View.INVISIBLE);
            passwordExpiredText.setVisibility(View.GONE);
            updatePasswordText.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pageIndicator.getLayoutParams();
        int currentMarginLeft = layoutParams.leftMargin;
        // Distance to travel. With a current margin of 0 and a target of 300 this is 300, and at
        // interpolatedTime 0.5 the margin becomes 150.
        final int marginLeft = nextMarginLeft - currentMarginLeft;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame recomputes the margin from the start value and delta captured above,
                // so frames never build on one another.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pageIndicator.getLayoutParams();
                layoutParams.leftMargin = currentMarginLeft + (int) (marginLeft * interpolatedTime);
                pageIndicator.setLayoutParams(layoutParams);
                pageIndicator.requestLayout();
            }
        };
        // The slide lasts 100 ms.
        animation.setDuration(100);
        pageIndicator.startAnimation(animation);
    }

    @Override
    protected void logout() {
        // Hides any spinner before the base logout runs, then restarts this activity with its
        // current intent. overridePendingTransition(0, 0) after both finish and startActivity
        // suppresses the transition animations.
        loadingHelper.hideLoading();
        super.logout();
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void showLoginPage() {
        mViewPager.setCurrentItem(0, true);
    }

    private void showSignUpPage() {
        mViewPager.setCurrentItem(1, true);
    }

    @Override
    public void onSignUpEnabled(final boolean enabled) {
        // runOnUiThread lets this listener be called from any thread. Disabling both tabs and
        // paging keeps the user on the current page while sign-up is disabled.
        runOnUiThread(() -> {
            signUpPageBut.setEnabled(enabled);
            loginPageBut.setEnabled(enabled);
            mViewPager.setPagingEnabled(enabled);
        });
    }

    public void loginWithProvider(String provider, String clientId, String idToken, AppleSignInData signInData) {
        // Without the native network manager nothing is attempted and no spinner is shown.
        VseeNetworkManager networkManager = NativeFunctions.getGNetworkManager();
        if (networkManager == null) {
            LogHelper.e(TAG, "LoginManager.login(): Could not get network manager");
            return;
        }
        loadingHelper.showLoading(getString(R.string.logging_in));

        // Authentication runs on a background thread, and the result is posted back to the
        // foreground for the UI work.
        ExecutorHelper.submitToBackground(() -> {
            // One-element array used as an out parameter. Only the Google call fills it, so for
            // Apple it stays false.
            boolean[] isNewUserHolder = new boolean[1];
            boolean success = false;
            switch (provider) {
                case PROVIDER_GOOGLE:
                    success = networkManager.AuthenticateWithGoogle(clientId, idToken, isNewUserHolder);
                    break;
                case PROVIDER_APPLE:
                    success = networkManager.AuthenticateWithApple(signInData.getUserId(),
                            signInData.getAuthorizationCode(), signInData.getGivenName(),
                            signInData.getFamilyName());
                    break;
                default:
                    LogHelper.e("VSee", "LoginActivity.loginWithProvider(): Unknown provider %s.  Aborting.", provider);
                    // An unknown provider throws on the background thread, so nothing is posted to
                    // the foreground.
                    throw new IllegalArgumentException("Unknown authentication provider "+provider);
            }
            LogHelper.i(TAG, "isNewUser: " + isNewUserHolder[0]);
            // Copied to a final local so the foreground lambda can capture it.
            final boolean _success = success;
            ExecutorHelper.postToForeground(() -> {
                FirebaseHelper.instance().trackLoginWithProviderEvent(provider, _success, isNewUserHolder[0]);
                if (_success) {
                    // Do NOT hide the loading spinner -- we're still logging in!
                    VSeeAL.instance().getLoginManager().loginWithAuth();
                    // After a successful login with either provider, the Google session is signed
                    // out.
                    GoogleLoginManager.instance().signOutFromGoogle();
                } else {
                    // Login failed: hide the loading status and report the error.
                    loadingHelper.hideLoading();
                    AlertHelper.showError(this, getString(R.string.error_unable_to_login_with_provider, provider));
                }
            });
        });
    }

    /**
     * Opens the password reset URL in a browser. If no app can handle the view intent, the URL is
     * shown in a message instead.
     */
    private void forgotPassword() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(ApplicationHolder.getPasswordResetURL()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            AlertHelper.showMessage(this, getString(R.string.reset_password_title),
                    getString(R.string.reset_password_content, ApplicationHolder.getPasswordResetURL()));
        }
    }

    //########################
    //### EventBus handlers
    //########################
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.PasswordExpired event) {
        // These are hidden again in onResume and whenever the sign-up page is selected.
        passwordExpiredText.setVisibility(View.VISIBLE);
        updatePasswordText.setVisibility(View.VISIBLE);
    }

    /**
     * As a sticky subscriber it also receives the most recent LoginStateChange when it registers,
     * so the screen matches a state posted before it appeared.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.LoginStateChange event) {
        LogHelper.d(TAG, "LoginActivity.handleStateChange(): " + event.oldState + "==>" + event.newState);
        switch (event.newState) {
            case IDLE:
                signUpPageBut.setEnabled(true);
                loginPageBut.setEnabled(true);
                mViewPager.setPagingEnabled(true);
                setLoginViewVisibility();
                // In URI-login mode setLoginViewVisibility hides the tabs. They are shown again
                // when the state returns to IDLE from another state, e.g. after TRY_LOGIN ends.
                if(VSeeAL.instance().getLoginManager().isUriLogin() && event.oldState != VSeeServerConnection.LoginState.IDLE)
                {
                    operationTypeLayout.setVisibility(View.VISIBLE);
                    operationIndicatorLayout.setVisibility(View.VISIBLE);
                }
                break;
            case LOGGED_IN_PARTIAL:
            // While a login is in progress or partial, both tabs and paging are locked.
            case TRY_LOGIN:
                signUpPageBut.setEnabled(false);
                loginPageBut.setEnabled(false);
                mViewPager.setPagingEnabled(false);
                setLoginViewVisibility();
                break;
            default:
                break;
        }
    }
}
