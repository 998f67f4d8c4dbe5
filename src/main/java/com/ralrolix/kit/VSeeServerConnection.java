package com.ralrolix.kit;

import java.util.Collection;
import java.util.List;

public interface VSeeServerConnection {
    public enum LoginState {
        UNINITIALIZED,
        INITIALIZING,
        INITIALIZED,

        // Communicating with the VSee server
        CONNECTING,

        // Waiting for user or automatic trigger to login
        IDLE,
        TRY_LOGIN,
        LOGGED_IN_PARTIAL,
        LOGGED_IN,
        TRY_LOGOUT,

        // Special |INITIALIZED| state indicating that version test failed.
        CANNOT_TOO_OLD(true),
        // Special |LOGGED_IN| state indicating that version test failed.
        CANNOT_TOO_OLD_POST_LOGIN(true),
        // Special |INITIALIZED| state indicating this device could not support VSee.
        HARDWARE_NOT_SUPPORTED(true),
        /**
         * This semicolon ends the constant list. It is required before the field and constructors
         * below.
         */
        ;

        /**
         * Left false by the no-arg constructor. Only CANNOT_TOO_OLD, CANNOT_TOO_OLD_POST_LOGIN and
         * HARDWARE_NOT_SUPPORTED report true.
         */
        boolean mFailureState;

        LoginState() {

        }

        LoginState(boolean failureState) {
            mFailureState = failureState;
        }

        public boolean isFailureState() {
            return mFailureState;
        }
    }

    /**
     * Log in with the credentials of the a VSee account
     */
    void loginUser(VSeeAccount user, String password);

    /**
     * Log in with a username and password.
     *
     * @deprecated Use {@link #loginUser(VSeeAccount, String)} instead
     */
    @Deprecated
    void loginUser(String username, String password);

    /**
     * Validate user credentials.
     *
     * @param username  Username.
     * @param password  Password.
     * @param onResult  Callback that receives the result.
     */
    void validate(String username, String password, VSeeResultCallback<Integer> onResult);

    void loginRememberedUser();

    void getRememberedUser(VSeeResultCallback<String> onRememberedUsername);

    VSeeAccount getCurrentUser();

    void setAutoAccept(boolean autoAccept);

    void setAutoAcceptNames(Collection<String> autoAcceptNames);

    List<String> getAutoAcceptNames();

    void setDisableHistory(boolean history);

    boolean isHistoryDisabled();

    void setWhiteListUsers(Collection<String> users);

    List<String> getWhiteListUsers();

    void logout(Runnable runOnCompletion);

    /**
     * Passes a null completion, so implementations of logout(Runnable) must accept null.
     */
    default void logout() {
        logout(null);
    }

    boolean isVSeeValidated();

    boolean isLoggedIn();

    LoginState getLoginState();
}
