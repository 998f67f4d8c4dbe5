/*
 * Public connection API of the kit: key validation, login, logout and a few runtime settings, each
 * forwarded to the native layer or the injected login manager. Login-related calls first go
 * through initialize, which either runs their work at once or waits for the sticky
 * initialization-complete event and starts initialization. Validation runs the native check on a
 * background thread. It then reports on the foreground thread through the caller's callback and as
 * a sticky event, and records the outcome in a static flag read by isVSeeValidated.
 */
package com.ralrolix.al.kit.impl;

import android.text.TextUtils;

import com.ralrolix.al.VSeeInitialization;
import com.ralrolix.al.di.ComponentHolder;
import com.ralrolix.al.manager.LoginManager;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeResultCallback;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.swig.CredentialReply;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.StringVector;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.swig.VseeRuntimeSettings;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VSeeServerConnectionImpl implements VSeeServerConnection {
    /**
     * Created lazily under the class lock in instance(). The constructor injects mLoginManager, so
     * the application component must exist before the first call.
     */
    private static VSeeServerConnection sInstance;

    @Inject LoginManager mLoginManager;

    /**
     * Static, and written only on the foreground thread after validate completes. It stays false
     * until a validation succeeds.
     */
    private static boolean vseeValidated;
    private Set<Runnable> mInititializationCallbacks;

    private VSeeServerConnectionImpl() {
        mInititializationCallbacks = new HashSet<>();
        ComponentHolder.instance().getApplicationLayerComponent().inject(this);
    }

    public static synchronized VSeeServerConnection instance() {
        if (sInstance == null) {
            sInstance = new VSeeServerConnectionImpl();
        }
        return sInstance;
    }

    // --------------------- Validation methods --------------------- //

    @Override
    public boolean isVSeeValidated() {
        return vseeValidated;
    }

    // --------------------- Autoaccept methods --------------------- //

    @Override
    public void setAutoAccept(boolean autoAccept) {
        NativeFunctions.setCall_autoaccept(autoAccept);
    }

    @Override
    public void setAutoAcceptNames(Collection<String> names) {
        // A null collection is passed to native code as null rather than as an empty list.
        NativeFunctions.setCall_acceptnames(names == null ? null : new StringVector(names));
    }

    @Override
    public List<String> getAutoAcceptNames() {
        return NativeFunctions.getCall_acceptnames();
    }

    // --------------------- Whitelist methods --------------------- //

    @Override
    public void setWhiteListUsers(Collection<String> users) {
        // Writes to the global runtime settings object, the same one getWhiteListUsers reads.
        NativeFunctions.getGRuntimeSettings().setContactSecurityWhitelist(new StringVector(users));
    }

    @Override
    public List<String> getWhiteListUsers() {
        return NativeFunctions.getGRuntimeSettings().getContactSecurityWhitelist();
    }

    // --------------------- Login/Logout methods --------------------- //

    /**
     * MUST be used before any login calls
     */
    private void initialize(final Runnable callback) {
        // Any state other than UNINITIALIZED is taken to mean initialization has already started
        // or finished, so the work runs right away on the calling thread.
        if (mLoginManager.getLoginState() != LoginState.UNINITIALIZED) {
            callback.run();
            return;
        }

        // The sticky subscription delivers InitializationComplete immediately if it was already
        // posted, and POSTING mode runs the callback on the posting thread. Each call registers
        // its own subscriber, and each subscriber unregisters after its single delivery.
        EventBus.getDefault().register(new Object() {
            @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
            public void onEvent(VSeeEvents.InitializationComplete initComplete) {
                callback.run();
                // only run once
                EventBus.getDefault().unregister(this);
            }
        });

        // Started after the subscriber is registered; the sticky flag also covers an event posted
        // earlier.
        VSeeInitialization.instance().startInitialization();
    }

    @Override
    public LoginState getLoginState() {
        return mLoginManager.getLoginState();
    }

    @Override
    public boolean isLoggedIn() {
        return mLoginManager.isLoggedIn();
    }

    @Override
    public void validate(final String apiKey, final String apiKeySHA256, final VSeeResultCallback<Integer> cb) {
        initialize(() -> ExecutorHelper.submitToBackground(() -> {
            LogHelper.d("VSee", "before validateAPICredentials");

            CredentialReply validationReply;
            // Only kit builds check the key against the server; other builds treat it as valid
            // without a network call.
            if (ApplicationHolder.isVSeeKit()) {
                LogHelper.d("VSee", "VSeeServerConnectionImpl.validate(): key must be validated.");
                validationReply = NativeFunctions.validateAPICredentials(apiKey, apiKeySHA256);
            } else {
                LogHelper.d("VSee", "VSeeServerConnectionImpl.validate(): VSee or test... key validation skipped.");
                validationReply = CredentialReply.credentialReply_Success;
            }

            LogHelper.d("VSee", "after validateAPICredentials");

            final CredentialReply reply = validationReply;

            ExecutorHelper.postToForeground(() -> {
                // Mapping: Invalid gives -1, NetworkError gives 1 and BadResponse gives 2. These
                // defaults cover any other failure reply, which reports code 1000 with "Unknown
                // error".
                int errorCode = 1000;
                String errorMessage = "Unknown error";
                if (reply == CredentialReply.credentialReply_Success) {
                    vseeValidated = true;
                    if (cb != null) {
                        cb.onResult(true, null, null);
                    }
                    VSeeEvents.KeyValidationResults kvr =
                            new VSeeEvents.KeyValidationResults();
                    kvr.success = true;
                    // Posted sticky so a subscriber registered later still receives the latest
                    // validation result.
                    EventBus.getDefault().postSticky(kvr);
                } else {
                    vseeValidated = false;
                    if (reply == CredentialReply.credentialReply_Invalid) {
                        errorCode = -1;
                        errorMessage = "Invalid credentials";
                    } else if (reply == CredentialReply.credentialReply_NetworkError) {
                        errorCode = 1;
                        errorMessage = "Network error";
                    } else if (reply == CredentialReply.credentialReply_BadResponse) {
                        errorCode = 2;
                        errorMessage = "Bad response from server";
                    }
                    if (cb != null) {
                        cb.onResult(false, errorCode, errorMessage);
                    }
                    VSeeEvents.KeyValidationResults kvr =
                            new VSeeEvents.KeyValidationResults();
                    kvr.success = false;
                    kvr.code = errorCode;
                    kvr.errorMessage = errorMessage;
                    EventBus.getDefault().postSticky(kvr);
                }
            });
        }));
    }

    @Override
    public void loginUser(String username, String password) {
        // The username is paired with NativeFunctions.UNKNOWN_XMPP_SERVER() and then follows the
        // same path as the account overload.
        loginUser(new UIDBare(username, NativeFunctions.UNKNOWN_XMPP_SERVER()), password);
    }

    @Override
    public void loginUser(VSeeAccount account, String password) {
        initialize(() -> {
            // Checks the native flag, not vseeValidated. Without a validated key the login is
            // skipped after an error log.
            if (!NativeFunctions.VSeeAPIKeyValidated()) {
                LogHelper.e("VSee",
                        "VSee API Key not validated, Please provide the API Key and SHA256 hash of the API Secret."
                );
                return;
            }

            // The fixed settings are applied before every login, so the native layer starts the
            // session with them.
            setCommonCodeConfigurations();
            mLoginManager.login(account, password);
        });
    }

    @Override
    public void getRememberedUser(VSeeResultCallback<String> cb) {
        initialize(() -> {
            String rememberedUsername = getRememberedUsername();
            // Success is true only for a non-empty remembered name; the name itself is passed as
            // the value either way.
            ExecutorHelper.postToForeground(() -> cb.onResult(!rememberedUsername.isEmpty(), rememberedUsername, null));
        });
    }

    @Override
    public void loginRememberedUser() {
        initialize(() -> {
            String rememberedName = getRememberedUsername();
            // Without a remembered user the call ends silently. Otherwise the login manager logs
            // in with stored authentication.
            if (rememberedName.isEmpty()) {
                return;
            }
            setCommonCodeConfigurations();
            mLoginManager.loginWithAuth();
        });
    }

    @Override
    public VSeeAccount getCurrentUser() {
        VSeeAccount currentAccount = mLoginManager.getCurrentAccount();
        // An empty or null account name means nobody is logged in, and is reported as null.
        return TextUtils.isEmpty(currentAccount.getAccountName()) ? null : currentAccount;
    }

    /**
     * Applies the fixed runtime settings used before logging in.
     */
    private void setCommonCodeConfigurations() {
        // Changes the shared global runtime settings, so they stay in effect for anything that
        // reads them after login.
        VseeRuntimeSettings settings = NativeFunctions.getGRuntimeSettings();
        settings.setHideUsername(true);
        settings.setIgnoreUpdateNeeded(true);
        settings.setDisableSaveConfigUserSettings(true);
        settings.setDisableAddressbook(true);
        settings.setShowAddContactButton(false);
        settings.setShowCallButton(false);
        settings.setShowChatButton(false);
        settings.setDisableCallSurvey(true);
    }

    @Override
    public void logout(Runnable runnable) {
        // Logout runs on a background thread through VSeeAL's login manager, and the runnable is
        // handed to doLogout.
        ExecutorHelper.submitToBackground(() -> VSeeAL.instance().getLoginManager().doLogout(runnable));
    }

    private String getRememberedUsername() {
        // Reads the username of the stored login; callers treat an empty string as no remembered
        // user.
        return mLoginManager.getLogin().getUsername();
    }

    @Override
    public void setDisableHistory(boolean history) {
        // The flag goes straight into the global runtime settings, and isHistoryDisabled reads the
        // same field back.
        NativeFunctions.getGRuntimeSettings().setDisableHistory(history);
    }

    @Override
    public boolean isHistoryDisabled() {
        return NativeFunctions.getGRuntimeSettings().getDisableHistory();
    }
}
