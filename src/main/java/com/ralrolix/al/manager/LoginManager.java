/*
 * Tracks the login lifecycle as one shared state value and publishes each change as a sticky
 * EventBus LoginStateChange. Until setStartupComplete runs, every requested change is queued and
 * then replayed in order, so subscribers never see transitions before startup finishes. A login
 * starts from the main thread through the private login method, which hands credentials to
 * VSeeLoginService. Progress then returns through the do* callbacks, which
 * LoginServiceCallbackManager posts to the foreground. Those callbacks move the state through
 * TRY_LOGIN, LOGGED_IN_PARTIAL, LOGGED_IN or IDLE, and doLogout tears the session down and forces
 * the state back to IDLE.
 */
package com.ralrolix.al.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ralrolix.al.activity.VSeeActivity;
import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.events.LoginEvent;
import com.ralrolix.al.helpers.ApplicationHelper;
import com.ralrolix.al.helpers.ClientHelper;
import com.ralrolix.al.helpers.PicassoHelper;
import com.ralrolix.al.kit.impl.VSeeServerConnectionImpl;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.DeviceHelper;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.helper.WakeLockHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.core.utilities.PlatformUtils;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.swig.LoginService;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.swig.VSeeConfig;
import com.ralrolix.swig.VSeeConfigApi;
import com.ralrolix.swig.VSeeLoginService;
import com.ralrolix.swig.VseeLoginData;
import com.ralrolix.swig.VseeRuntimeSettings;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

public class LoginManager
{
    /**
     * Key inside the "VSEE_BACKGROUND_SERVICE" preferences file; isAutoStart reads it,
     * setAutoStart writes it, and doLogoutImpl clears it unless the login came from a URI.
     */
    private static final String PREF_AUTO_START = "PREF_AUTO_START";

    /**
     * FIFO of state changes requested before startup finished; it is only touched inside the
     * synchronized setLoginState and setStartupComplete, which is why a plain LinkedList is used.
     */
    private final Queue<QueuedStateInfo> initializingQueuedStates = new LinkedList<>();

    // This is the last active login account.
    // This account may not be the account for a current active connection.
    private volatile VSeeAccount mCurrentUser = null;

    /**
     * Volatile so unsynchronized readers such as getLoginState and isInitialized see the latest
     * value; all writes happen inside the synchronized setLoginState.
     */
    private volatile VSeeServerConnection.LoginState state = VSeeServerConnection.LoginState.UNINITIALIZED;

    /**
     * Flips from false to true once in setStartupComplete; while false, setLoginState only queues.
     */
    private volatile boolean startupComplete = false;
    /**
     * Written by setPendingUri or by openUri through a task posted to the main thread, so readers
     * should stay on that thread.
     */
    private String mPendingUri = null;

    public LoginManager()
    {
        // The initialized state is always queued first, so it is applied once startup is complete.
        initializingQueuedStates.add(new QueuedStateInfo(VSeeServerConnection.LoginState.INITIALIZED, false));
        LogHelper.d("Login", "LoginManager.LoginManager()");
    }

    /**
     * Chooses credentials by precedence: forced URI values first, then restored tokens, then
     * remembered tokens if stay-signed-in is set, else none. For example, with a URI login and a
     * non-empty restored username, the forced username wins and the restored tokens are not read.
     */
    public VseeLoginData getLogin()
    {
        LogHelper.d("Login", "LoginManager.getLogin()");
        VSeeConfig gConfig = NativeFunctions.getGConfig();
        VSeeConfigApi gConfigApi = NativeFunctions.getGConfigApi();
        VseeRuntimeSettings gRuntime = NativeFunctions.getGRuntimeSettings();
        VseeLoginData login = new VseeLoginData();
        if (gRuntime.getUriLogin())
        {
            // Check if we are doing a forced login first, we want to use the "forced" values here
            // rather than whatever stuff we might have remembered from before.
            String username = gRuntime.getForceUsername();
            String password = gRuntime.getForcePassword();
            LogHelper.d("Login", "LoginManager.getLogin(): Forced username is " + username);

            login.setUsername(username);
            login.setPassword(password);
        }
        else if (!gConfigApi.restoredUsername().isEmpty())
        {
            // Are we trying to use the restored tokens?
            NativeFunctions.GetRestoredLogin(login);

            // Called only after GetRestoredLogin has filled the login object.
            NativeFunctions.RestoreLogin(login);

            LogHelper.d("Login", "LoginManager.getLogin(): Restored username is " + login.getUsername());
        }
        else if (gConfig.staySignedin())
        {
            // Otherwise if the stay signed in checkbox was checked, use the remembered tokens
            NativeFunctions.GetRememberedLogin(login);
            LogHelper.d("Login", "LoginManager.getLogin(): Username is " + login.getUsername());
        }
        else
        {
            // No credentials are set here; only the device type and name below reach the returned
            // data.
            LogHelper.d("Login", "LoginManager.getLogin(): staySignedIn not set!!!!");
        }

        // Runs for every branch above, including the one with no credentials.
        login.setDiscoType(DeviceHelper.getDeviceType(ApplicationHolder.getApplication()));
        login.setDiscoName(ApplicationHolder.getAppName());

        return login;
    }

    /**
     * Empties the remembered tokens, so getLogin's stay-signed-in branch finds nothing and
     * login(null) falls back to an empty remembered username; doLoginFailed calls this for every
     * failure reason.
     */
    private void forgetLogin()
    {
        VSeeConfig gConfig = NativeFunctions.getGConfig();
        gConfig.SetRememberedUsername("");
        gConfig.SetAuthSeries("");
        gConfig.SetAuthToken("");
    }

    /**
     * Once restoredUsername is empty, getLogin skips the restored-token branch on the next call.
     */
    private void forgetRestoredLogin()
    {
        // Invalidate the restored login tokens.
        VSeeConfigApi gConfigApi = NativeFunctions.getGConfigApi();
        if (!gConfigApi.restoredUsername().isEmpty())
        {
            gConfigApi.SetRestoredUsername("");
        }
    }

    public String getPendingUri()
    {
        return mPendingUri;
    }

    public void setPendingUri(String pendingUri)
    {
        this.mPendingUri = pendingUri;
    }

    /**
     * The flag must be set before the loop: replayed calls would otherwise be queued again and the
     * queue would never empty. Replayed changes still pass the failure-state guard, so after a
     * queued failure state any later non-forced entry is dropped.
     */
    public synchronized void setStartupComplete()
    {
        this.startupComplete = true;
        NotificationCenter.instance().setPushNotificationTokens();
        // Apply any postponed states
        while (!initializingQueuedStates.isEmpty())
        {
            QueuedStateInfo state = initializingQueuedStates.remove();

            setLoginState(state.state, state.force);
        }
    }

    /**
     * Sticky, so a status view that subscribes later still gets the last message.
     */
    private void setMessage(String status)
    {
        VSeeEvents.NewStatusMessage newStatusMessage = new VSeeEvents.NewStatusMessage();
        newStatusMessage.message = status;
        EventBus.getDefault().postSticky(newStatusMessage);
    }

    public VSeeServerConnection.LoginState getLoginState()
    {
        return state;
    }

    //region setLoginState
    public synchronized void setLoginState(VSeeServerConnection.LoginState newState)
    {
        setLoginState(newState, false);
    }

    /**
     * The failure guard runs before the startup check, so a non-forced change made during a
     * failure state is dropped instead of queued. Re-posting the current state is allowed, which
     * resetLoginState relies on.
     */
    public synchronized void setLoginState(VSeeServerConnection.LoginState newState, boolean forceSet)
    {
        if (!forceSet && state.isFailureState())
        {
            LogHelper.w("Login", "LoginManager.setLoginState(): Can't change state from a failure state (from %s to %s)", state.name(), newState.name());
            return;
        }

        if (!startupComplete)
        {
            LogHelper.d("Login", "LoginManager.setLoginState(): Queuing state change to %s", newState.name());
            initializingQueuedStates.add(new QueuedStateInfo(newState, forceSet));
            return;
        }

        VSeeServerConnection.LoginState oldState = state;
        LogHelper.d("Login", "LoginManager.setLoginState(): Changing login state from %s to %s", oldState.name(), newState.name());
        state = newState;
        VSeeEvents.LoginStateChange event = new VSeeEvents.LoginStateChange();
        event.newState = newState;
        event.oldState = oldState;
        // Sticky, so a subscriber registered later still receives the latest transition with both
        // old and new states.
        EventBus.getDefault().postSticky(event);
    }
    //endregion

    //region Updating loginStateChange
    /**
     * reset the loginState.
     * <p>
     * Sometimes we want to send out the current loginState again.
     */
    public void resetLoginState()
    {
        // Posts an event whose old and new states are equal; like any non-forced change, it is
        // dropped during a failure state and queued before startup.
        setLoginState(state);
    }
    //endregion

    public VSeeAccount getCurrentAccount()
    {
        // Lazily creates an empty UIDBare; resetCurrentUser never stores null, so after this the
        // field stays non-null.
        if (mCurrentUser == null)
        {
            resetCurrentUser();
        }
        return mCurrentUser;
    }

    /**
     * @return The contact of the current account.
     */
    public Contact getCurrentAccountContact()
    {
        // The address book entry is used only once every contact is downloaded; before that a
        // standalone Contact is built and not added to the address book.
        if (AddressBookManager.instance()
                .isAllContactsDownloaded() == true)
        {
            return AddressBookManager.instance()
                    .getOrCreateContact(getCurrentAccount());
        }
        else
        {
            return new Contact(getCurrentAccount());
        }
    }

    private void resetCurrentUser()
    {
        mCurrentUser = new UIDBare();
    }

    /**
     * If credential data is null, the login uses the stored credentials.
     */
    private synchronized void login(LoginService.StartLoginData loginCredential)
    {
        PlatformUtils.vseeAssertMainThread("Login should be called on main thread");
        if (getLoginState().equals(VSeeServerConnection.LoginState.TRY_LOGIN))
        {
            LogHelper.w("Login", "LoginManager.login(): Login in progress, return immediately.");
            return;
        }
        if (isUriLogin())
        {
            EventBus.getDefault().post(new LoginEvent(LoginEvent.LoginType.URI));
        }
        else if (loginCredential != null && !loginCredential.getPassword()
                .isEmpty())
        {
            EventBus.getDefault().post(new LoginEvent(LoginEvent.LoginType.PASSWORD));
        }
        else
        {
            EventBus.getDefault().post(new LoginEvent(LoginEvent.LoginType.AUTH_TOKEN));
        }

        // Restored tokens are cleared on every non-URI login, so they are used at most by the
        // login that follows their restore.
        if (!isUriLogin())
        {
            forgetRestoredLogin();
        }

        // Set push notification token
        VseeRuntimeSettings gRuntime = NativeFunctions.getGRuntimeSettings();
        // Push tokens are copied into the runtime settings before StartLogin, and only when the
        // notification centre has them.
        if (NotificationCenter.instance()
                .getFirebaseInstanceIDToken() != null)
        {
            gRuntime.SetFCMToken(NotificationCenter.instance()
                    .getFirebaseInstanceIDToken());
        }
        if (NotificationCenter.instance()
                .getAdmRegistrationIDToken() != null)
        {
            gRuntime.SetADMToken(NotificationCenter.instance()
                    .getAdmRegistrationIDToken());
        }

        // TRY_LOGIN is set before StartLogin, so a second call made before a callback arrives hits
        // the early return above.
        setLoginState(VSeeServerConnection.LoginState.TRY_LOGIN);
        LogHelper.d("Login", "LoginManager.login(): Calling Login on LoginService");
        if (!isUriLogin())
        {
            if (loginCredential != null)
            {
                // Remember the login name.
                NativeFunctions.getGConfig()
                        .SetRememberedUsername(loginCredential.getUsername());
            }

        }

        if (loginCredential != null)
        {
            // Provisional account built from the typed username; doLoginSuccessful replaces it
            // with the server login id.
            mCurrentUser = new UIDBare(loginCredential.getUsername(), NativeFunctions.UNKNOWN_XMPP_SERVER());
        }
        else
        {
            // With null credentials the remembered username is used, which is empty after
            // forgetLogin has run.
            mCurrentUser = new UIDBare(NativeFunctions.getGConfig()
                    .rememberedUsername(), NativeFunctions.UNKNOWN_XMPP_SERVER());
        }
        VSeeLoginService.Instance()
                .StartLogin(loginCredential);
    }

    /**
     * Rejects a null account, an empty account name or an empty password; pwd itself must not be
     * null because isEmpty is called on it.
     */
    public void login(VSeeAccount account, String pwd)
    {
        if (account == null || account.getAccountName()
                .isEmpty() || pwd.isEmpty())
        {
            LogHelper.e("Login", "LoginManager.login(): Empty username or password.");
            return;
        }

        LoginService.StartLoginData loginCredential = new LoginService.StartLoginData();
        loginCredential.setUsername(account.getAccountName());
        loginCredential.setPassword(pwd);
        login(loginCredential);
    }

    /**
     * Returns false without logging in when the connection is not validated or no stored
     * credentials allow auto-login. True only means login(null) was invoked, which can still
     * return early during TRY_LOGIN.
     */
    public boolean loginWithAuth()
    {
        if (!VSeeServerConnectionImpl.instance()
                .isVSeeValidated())
        {
            LogHelper.w("Login", "LoginManager.loginWithAuth(): Not validated, bailing!");
            return false;
        }

        // This entire function is basically just responsible for retrying
        // the login in case connection timed out or failed, or if we cancelled.
        if (!VSeeLoginService.Instance()
                .CanAutoLogin())
        {
            LogHelper.e("Login", "LoginManager.loginWithAuth(): Don't have credentials... why was I called?");
            return false;
        }
        LogHelper.d("Login", "LoginManager.loginWithAuth(): Calling Login on LoginService");
        login(null);

        return true;
    }

    public boolean isAutoStart()
    {
        SharedPreferences pref = ApplicationHolder.getApplication()
                .getSharedPreferences("VSEE_BACKGROUND_SERVICE", Context.MODE_PRIVATE);
        boolean bAutoStart = pref.getBoolean(PREF_AUTO_START, false);
        LogHelper.d("VSee", "Background Service Auto Start: " + bAutoStart);
        return bAutoStart;
    }

    public void setAutoStart(boolean autostart)
    {
        LogHelper.d("VSee", "Background Service Set Auto Start: " + autostart);
        SharedPreferences pref = ApplicationHolder.getApplication()
                .getSharedPreferences("VSEE_BACKGROUND_SERVICE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREF_AUTO_START, autostart);
        // commit writes synchronously, so isAutoStart reads the new value right after this
        // returns.
        editor.commit();
    }

    public boolean isInitialized()
    {
        // Every state except the two start-up states counts as initialized, failure states
        // included.
        return state != VSeeServerConnection.LoginState.INITIALIZING && state != VSeeServerConnection.LoginState.UNINITIALIZED;
    }

    public boolean isUriLogin()
    {
        VseeRuntimeSettings gRuntime = NativeFunctions.getGRuntimeSettings();
        return gRuntime.getUriLogin();
    }

    public boolean isHideUsername()
    {
        VseeRuntimeSettings gRuntime = NativeFunctions.getGRuntimeSettings();
        return gRuntime.getHideUsername();
    }

    public boolean isDirectoryConnected()
    {
        // Depends on LoginState declaration order: any state declared at or after IDLE counts as
        // connected, so reordering the enum changes this result.
        return getLoginState().ordinal() >= VSeeServerConnection.LoginState.IDLE.ordinal();
    }

    /**
     * Reached through LoginServiceCallbackManager.eventXmppConnected on the foreground thread.
     */
    void doXmppConnected()
    {
        setLoginState(VSeeServerConnection.LoginState.IDLE);
    }

    private synchronized void acquireWifiLock()
    {
        // Paired with releaseWifiLock in doLogoutImpl; doLoginSuccessful calls this before its
        // early return, so repeated success callbacks each request the lock.
        WakeLockHelper.instance(ApplicationHolder.getApplication()
                .getApplicationContext())
                .holdWifiLock();
    }

    private synchronized void releaseWifiLock()
    {
        WakeLockHelper.instance(ApplicationHolder.getApplication()
                .getApplicationContext())
                .releaseWifiLock();
    }

    /**
     * Called from native code. The state change is posted to the main thread, while the event and
     * the dialog request run on the calling thread, so both may come before the state change.
     * aBeforeLogin selects CANNOT_TOO_OLD or CANNOT_TOO_OLD_POST_LOGIN.
     */
    @ExportToNative
    public void requireUpdate(boolean aBeforeLogin, boolean aUpdateDisabled)
    {
        ActivityHolder.instance()
                .runOnMainThread(() ->
                {
                    setLoginState(aBeforeLogin ? VSeeServerConnection.LoginState.CANNOT_TOO_OLD : VSeeServerConnection.LoginState.CANNOT_TOO_OLD_POST_LOGIN);
                });

        VSeeEvents.MinVersionTestFailed minVersionTestFailed = new VSeeEvents.MinVersionTestFailed();
        minVersionTestFailed.beforeLogin = aBeforeLogin;
        minVersionTestFailed.updateDisabled = aUpdateDisabled;
        EventBus.getDefault()
                .post(minVersionTestFailed);

        ActivityHolder.instance()
                .runWithCurrentActivity(activity -> ((VSeeActivity) activity).showMinVerAlertDialog(aBeforeLogin), VSeeActivity.class);
    }

    @ExportToNative
    public void LockUntilPin()
    {
        ActivityHolder.instance()
                .runWithCurrentActivity(activity -> ((VSeeActivity) activity).showEnterPinCode(), VSeeActivity.class);
    }

    @ExportToNative
    public void RequirePinSet()
    {
        ActivityHolder.instance()
                .runWithCurrentActivity(activity -> ((VSeeActivity) activity).showSetPinCode(), VSeeActivity.class);
    }

    /**
     * A late authenticated callback must not downgrade a session that is already LOGGED_IN, and a
     * repeat while partial is ignored.
     */
    void doAuthenticatedSuccessful()
    {
        if (getLoginState() == VSeeServerConnection.LoginState.LOGGED_IN || getLoginState() == VSeeServerConnection.LoginState.LOGGED_IN_PARTIAL)
        {
            LogHelper.d("doAuthenticatedSuccessful", "Return immediately");
            return;
        }

        setLoginState(VSeeServerConnection.LoginState.LOGGED_IN_PARTIAL);
    }

    void doLoginSuccessful()
    {
        acquireWifiLock();

        if (getLoginState() == VSeeServerConnection.LoginState.LOGGED_IN)
        {
            LogHelper.d("doLoginSuccessful", "Return immediately");
            return;
        }

        VseeRuntimeSettings gRuntime = NativeFunctions.getGRuntimeSettings();
        // Replaces the provisional account from login with the id the server confirmed;
        // LoginComplete below carries this value.
        mCurrentUser = new UIDBare(gRuntime.getLoginId(), NativeFunctions.UNKNOWN_XMPP_SERVER());

        setLoginState(VSeeServerConnection.LoginState.LOGGED_IN);

        VSeeEvents.LoginComplete loginCompleteEvent = new VSeeEvents.LoginComplete();
        loginCompleteEvent.user = mCurrentUser;
        // Posted non-sticky, unlike state changes, so only subscribers registered at this moment
        // receive it.
        EventBus.getDefault()
                .post(loginCompleteEvent);


        NetworkManager.instance()
                .doBackgroundIfNeeded();
    }

    /**
     * Callback from the login service when something goes wrong and we want to trigger the failure
     * UI in the login view.
     */
    void doLoginFailed(LoginServiceCallbackManager.ConnectionFailureReason error)
    {
        // Stored tokens are forgotten for every reason, then the state returns to IDLE. That
        // non-forced change is dropped if the state is a failure state. EXPIRED_CREDENTIALS raises
        // a sticky PasswordExpired event, and other reasons except NO_FAILURE become a status
        // message.
        LogHelper.d("Login", "LoginManager.doLoginFailed(): Login failed with reason: " + error.getText());
        forgetLogin();

        setLoginState(VSeeServerConnection.LoginState.IDLE);

        if (error == LoginServiceCallbackManager.ConnectionFailureReason.EXPIRED_CREDENTIALS)
        {
            EventBus.getDefault()
                    .postSticky(new VSeeEvents.PasswordExpired());
        }
        else if (error != LoginServiceCallbackManager.ConnectionFailureReason.NO_FAILURE)
        {
            setMessage(error.getText());
        }
    }

    public void doUpdateConnectingInfo(String aMessage)
    {
        setMessage(aMessage);
    }

    @ExportToNative
    public void doContactsDownloaded()
    {
        ExecutorHelper.postToForeground(() ->
        {
            AddressBookManager.instance()
                    .doContactsDownloaded();
        });
    }

    @ExportToNative
    public void doAskLoginStartLogin(String userName, String password, boolean saveTokensForNextUsage)
    {
        LogHelper.d("Login", "LoginManager.doAskLoginStartLogin(%s, %s, %s)", userName, "<redacted>", Boolean.toString(saveTokensForNextUsage));
        ExecutorHelper.postToForeground(() ->
        {
            if (getLoginState() == VSeeServerConnection.LoginState.IDLE)
            {
                LogHelper.d("Login", "LoginManager.doAskLoginStartLogin login state was idle, starting login");
                // The stay-signed-in choice is stored before the login starts.
                NativeFunctions.getGConfig()
                        .SetStaySignedin(saveTokensForNextUsage);
                login(new UIDBare(userName, NativeFunctions.UNKNOWN_XMPP_SERVER()), password);
            }
        });
    }

    @ExportToNative
    public void doLoginAttemptAgain()
    {
        LogHelper.d("Login", "LoginManager.doLoginAttemptAgain()");
        ExecutorHelper.postToForeground(() ->
        {
            // The returned flag is ignored; failures are only logged inside loginWithAuth.
            loginWithAuth();
        });
    }

    @ExportToNative
    public void doShowReconnectNowButton(boolean tf)
    {
        ExecutorHelper.postToForeground(() ->
        {

        });
    }

    @ExportToNative
    public boolean isLoggedIn()
    {
        // LOGGED_IN_PARTIAL does not count as logged in here.
        return getLoginState() == VSeeServerConnection.LoginState.LOGGED_IN;
    }

    public void doLogout()
    {
        doLogout(null);
    }

    /**
     * Log out of the VSEE application.
     */
    public void doLogout(Runnable cb)
    {
        if (isLoggedIn() || getLoginState().isFailureState())
        {
            setLoginState(VSeeServerConnection.LoginState.TRY_LOGOUT, true);
            NativeFunctions.vseeDoSessionLogout(true);
            boolean logoutSuccessful = doLogoutImpl();
            if (cb != null && logoutSuccessful)
            {
                cb.run();
            }
        }
    }

    /**
     * The core implementation of doLogout() (above).
     * <p>
     * If this is called while not logged in, logging out or in a failure state, this no-ops.
     *
     * @return true if logout completed, false otherwise
     */
    @ExportToNative
    private boolean doLogoutImpl()
    {
        // Proceeds for LOGGED_IN, TRY_LOGOUT or a failure state; any other state returns false
        // with no side effects.
        if (!isLoggedIn() && getLoginState() != VSeeServerConnection.LoginState.TRY_LOGOUT && !getLoginState().isFailureState())
        {
            LogHelper.d("Login", "LoginManager.doLogout(): Acquired lock but already logged out.");
            return false;
        }

        LogHelper.d("Login", "LoginManager.doLogout(): Acquired lock... Logging out.");

        if (!isUriLogin())
        {
            // Only reset the auto start flag if we're *NOT* on the uri login path.
            setAutoStart(false);
        }

        NotificationCenter.instance()
                .clearGroupChatNotificationsList();
        NotificationCenter.setPushNotificationRegistered(false);

        // The account is reset before the address book is invalidated and chats are closed.
        resetCurrentUser();
        AddressBookManager.instance()
                .invalidate();

        // Chat closing is handed to the main thread through callOnMainThread.
        ActivityHolder.instance()
                .callOnMainThread(() ->
                {
                    ChatManager.instance()
                            .closeAllChats();
                    return null;
                });

        VSeeAVManager.instance()
                .setMicrophoneMute(false);

        ApplicationHelper.tearDownUi();

        releaseWifiLock();

        // Forced so IDLE replaces a failure state, which a non-forced change would leave in place.
        setLoginState(VSeeServerConnection.LoginState.IDLE, true);

        PicassoHelper.clear();
        ClientHelper.clear();

        return true;
    }

    @ExportToNative
    public void openUri(String uri, boolean shouldFocusCurrentActivity)
    {
        LogHelper.d("WebAPI", "LoginManager.openUri(): Opening URI " + uri);

        // When true, the URI is only stored on the main thread for later use instead of being
        // opened now.
        if (shouldFocusCurrentActivity)
        {
            // Keep the URI to be opened later
            ActivityHolder.instance()
                    .postOnMainThread(() ->
                    {
                        LogHelper.d("WebAPI", "LoginManager.openUri(): Set pendingUri: " + uri);
                        mPendingUri = uri;
                    });
        }
        else
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // Needed because the intent may be started from the application context, which is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Context context = ApplicationHolder.getApplication();
            // Checks whether any installed activity can handle the intent, so a URI with no
            // handler is logged instead of being started.
            boolean appSupportsIntent = context.getPackageManager()
                    .queryIntentActivities(intent, 0)
                    .size() > 0;
            ActivityHolder.instance()
                    .runWithCurrentActivity((Activity activity) ->
                    {
                        if (appSupportsIntent)
                        {
                            // Falls back to the application context when no current activity is
                            // supplied.
                            Context context2 = (activity != null ? activity : context);
                            context2.startActivity(intent);
                        }
                        else
                        {
                            LogHelper.e("VSee", context.getString(R.string.vsee_kit_no_application_for_intent));
                        }
                    }, false);
        }
    }

    /**
     * Keeps the force flag with each queued state so setStartupComplete replays forced requests as
     * forced.
     */
    private static class QueuedStateInfo
    {
        VSeeServerConnection.LoginState state;
        boolean force;

        public QueuedStateInfo(VSeeServerConnection.LoginState aState, boolean aForce)
        {
            state = aState;
            force = aForce;
        }
    }

    @ExportToNative
    public void doRestoredLogin()
    {
        LogHelper.d("Login", "LoginManager.doRestoredLogin()");
    }

    @ExportToNative
    public void doReportConnectionStarted()
    {
        LogHelper.d("Login", "LoginManager.doReportConnectionStarted()");
        // Sticky, so a screen opened after the connection started still sees it.
        EventBus.getDefault()
                .postSticky(new VSeeEvents.StartedServerConnection());
    }

    // Connection timings event
    @ExportToNative
    public void doReportConnectionStats(
            int connectionStarted,
            int loginStarted,
            int xmppConnected,
            int receivedRoster,
            int rosterProcessed,
            int receivedChat,
            int chatProcessed,
            int chatDesync,
            int chatSynced)
    {
        LogHelper.d("Login", "LoginManager.doReportConnectionStats()");
        // The map is built and posted as a sticky event on the main thread; its keys are display
        // labels and a HashMap keeps no order.
        ActivityHolder.instance()
                .runOnMainThread(() ->
                {
                    HashMap<String, Integer> timings = new HashMap<>();
                    timings.put("XMPP Connected", xmppConnected);
                    timings.put("Received Roster", receivedRoster);
                    timings.put("Roster Processed", rosterProcessed);
                    timings.put("Received 1-1 Chat", receivedChat);
                    timings.put("1-1 Chat Processed", chatProcessed);
                    timings.put("Chat Desync", chatDesync);
                    timings.put("Chat Synced", chatSynced);

                    VSeeEvents.CompleteTimings event = new VSeeEvents.CompleteTimings();
                    event.timings = timings;
                    EventBus.getDefault()
                            .postSticky(event);
                });
    }

    @ExportToNative
    private String getVSeeMinVersionKey()
    {
        // Chooses the minimum-version key according to whether the app runs as VSeeKit.
        return ApplicationHolder.isVSeeKit() ? "androidVSeeKitMinVersion" : "androidMinClientVersion";
    }
}
