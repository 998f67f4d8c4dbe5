/*
 * Receives login-service callbacks by overriding the generated
 * VSeeLoginServiceCallbackManagerAndroid methods and forwards each one to the shared LoginManager.
 * Every forward is posted to the foreground, so LoginManager handlers run there and not on the
 * calling thread. Native FailedReason values become ConnectionFailureReason, which carries
 * translatable failure text.
 */
package com.ralrolix.al.manager;

import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.core.helper.ExecutorHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.swig.AuthenticatedEvent;
import com.ralrolix.swig.FailedReason;
import com.ralrolix.swig.LoginFailedEvent;
import com.ralrolix.swig.LoginSucceededEvent;
import com.ralrolix.swig.UriFailedEvent;
import com.ralrolix.swig.VSeeLoginServiceCallbackManagerAndroid;
import com.ralrolix.swig.XMPPSetupEvent;

public class LoginServiceCallbackManager extends VSeeLoginServiceCallbackManagerAndroid
{
    /**
     * Created lazily by instance(); the synchronized accessor keeps one instance across threads.
     */
    private static LoginServiceCallbackManager sInstance;

    public synchronized static LoginServiceCallbackManager instance()
    {
        if (sInstance == null)
        {
            sInstance = new LoginServiceCallbackManager();
        }

        return sInstance;
    }

    //region Login Callback
    public static enum ConnectionFailureReason
    {
        /**
         * Each reason names a string resource and English fallback text.
         */
        WRONG_PASSWORD("vsee_kit_login_failed.wrong_password", "Incorrect username or password"),
        ASK_RELOGIN("vsee_kit_login_failed.ask_relogin", "Authentication failed due to incorrect tokens"),
        BAD_URI("vsee_kit_login_failed.bad_uri", "Error in retrieving API URI"),
        EXPIRED_CREDENTIALS("vsee_kit_login_failed.expired_credentials", "Password has expired"),
        NO_FAILURE("vsee_kit_login_failed.no_failure", "No failure"),
        UNKNOWN("vsee_kit_login_failed.unknown", "Login error: unknown");
        private final String defaultText;
        /**
         * Resolved once, in the constructor; getIdentifier returns 0 when no string resource has
         * that name.
         */
        private final int textTranslationId;

        ConnectionFailureReason(String textTranslationKey, String defaultText)
        {
            this.defaultText = defaultText;
            // Runs while the enum class initializes, so the application must already be available
            // through ApplicationHolder.
            this.textTranslationId = ApplicationHolder.getApplication()
                    .getResources()
                    .getIdentifier(textTranslationKey, "string", ApplicationHolder.getPackageName());
        }

        /**
         * Returns the translated string when the resource exists, otherwise the English default.
         */
        public final String getText()
        {
            if (textTranslationId == 0) // Not found
            {
                return defaultText;
            }
            return ApplicationHolder.getApplication()
                    .getString(textTranslationId);
        }
    }
    //endregion

    @Override
    public void eventXmppConnected(XMPPSetupEvent e)
    {
        LogHelper.d("Login", "NativeFunctions.eventDirectoryConnected()");

        ExecutorHelper.postToForeground(() ->
        {
            VSeeAL.instance()
                    .getLoginManager()
                    .doXmppConnected();
        });
    }

    @Override
    public void eventAuthenticated(AuthenticatedEvent e)
    {
        LogHelper.d("Login", "NativeFunctions.eventAuthenticated()");

        ExecutorHelper.postToForeground(() ->
        {
            VSeeAL.instance()
                    .getLoginManager()
                    .doAuthenticatedSuccessful();
        });
    }

    @Override
    public void eventLoginSuccess(LoginSucceededEvent e)
    {
        LogHelper.d("Login", "NativeFunctions.eventLoginSuccess()");

        ExecutorHelper.postToForeground(() ->
        {
            VSeeAL.instance()
                    .getLoginManager()
                    .doLoginSuccessful();
        });
    }

    @Override
    public void eventUriFailed(UriFailedEvent e)
    {
        LogHelper.d("Login", "NativeFunctions.eventUriFailed()");

        ExecutorHelper.postToForeground(() ->
        {
            VSeeAL.instance()
                    .getLoginManager()
                    .doLoginFailed(ConnectionFailureReason.BAD_URI);
        });
    }

    @Override
    public void eventLoginFailed(LoginFailedEvent e)
    {
        LogHelper.d("Login", "LoginServiceCallbackManager.eventLoginFailed: " + e.getM_reason());
        // The reason is read before posting so the task uses this event's value.
        final FailedReason failedReason = e.getM_reason();

        ExecutorHelper.postToForeground(() ->
        {
            // Reasons not listed in the switch stay UNKNOWN.
            ConnectionFailureReason reason = ConnectionFailureReason.UNKNOWN;
            switch (failedReason)
            {
                case failed_BadPassword:
                    reason = ConnectionFailureReason.WRONG_PASSWORD;
                    break;
                case failed_Relogin:
                    reason = ConnectionFailureReason.ASK_RELOGIN;
                    break;
                case failed_InvalidData:
                    // Invalid data is reported the same way eventUriFailed reports a bad URI.
                    reason = ConnectionFailureReason.BAD_URI;
                    break;
                case failed_NoFailure:
                    // No-failure events end here without reaching doLoginFailed, so stored tokens
                    // are kept.
                    return;
                case failed_ExpiredCredentials:
                    reason = ConnectionFailureReason.EXPIRED_CREDENTIALS;
                    break;
            }

            VSeeAL.instance()
                    .getLoginManager()
                    .doLoginFailed(reason);
        });
    }
}
