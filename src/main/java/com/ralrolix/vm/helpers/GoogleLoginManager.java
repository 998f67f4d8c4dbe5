/*
 * Holds a single Google sign-in client behind a lazily created singleton. setupGoogleLogin()
 * builds the client, and showGoogleLogin() then launches its sign-in screen for a result.
 * interpretStatusCodes() maps failure codes to localized messages, and signOutFromGoogle() signs
 * the client out when one exists.
 */
package com.ralrolix.vm.helpers;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.vsee.R;

public class GoogleLoginManager {

    private static GoogleLoginManager sInstance;
    /**
     * Stays null until setupGoogleLogin() runs. showGoogleLogin() uses it without a null check,
     * while signOutFromGoogle() checks it first.
     */
    private GoogleSignInClient googleSignInClient;

    public static synchronized GoogleLoginManager instance() {
        if (null == sInstance) {
            sInstance = new GoogleLoginManager();
        }
        return sInstance;
    }

    /**
     * Private constructor, so instance() is the only way to get the manager.
     */
    private GoogleLoginManager() {
    }

    /**
     * Must be called before showGoogleLogin, which dereferences the client.
     * Calling it again replaces the client. The credential is passed as the server client id for
     * the requested ID token.
     */
    public void setupGoogleLogin(FragmentActivity activity, String googleCredential) {
        // Builds the client with the activity passed here; the profile, email and ID-token
        // requests are added to the default sign-in options.
        googleSignInClient = GoogleSignIn.getClient(activity,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).
                        requestProfile().requestEmail().requestIdToken(googleCredential).build());
    }

    public void showGoogleLogin(Activity activity, int requestCode) {
        Intent intent = googleSignInClient.getSignInIntent();
        // The outcome comes back to the given activity's onActivityResult with the same
        // requestCode; this class does not handle it.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Unlisted codes, including any success code, fall through to the generic "sign-in failed"
     * text. TIMEOUT is taken from CommonStatusCodes rather than from the sign-in codes.
     */
    public String interpretStatusCodes(int statusCode) {
        String msg;
        switch (statusCode) {
            case GoogleSignInStatusCodes.SIGN_IN_REQUIRED: {
                msg = ApplicationHolder.getApplication().getString(R.string.google_status_sign_in_required);
                break;
            }
            case GoogleSignInStatusCodes.INVALID_ACCOUNT: {
                msg = ApplicationHolder.getApplication().getString(R.string.google_status_invalid_account);
                break;
            }
            case GoogleSignInStatusCodes.NETWORK_ERROR: {
                msg = ApplicationHolder.getApplication().getString(R.string.google_status_network_error);
                break;
            }
            case GoogleSignInStatusCodes.INTERNAL_ERROR:{
                msg = ApplicationHolder.getApplication().getString(R.string.google_status_internal);
                break;
            }
            case GoogleSignInStatusCodes.DEVELOPER_ERROR: {
                //config mistake? wrong signing keys
                msg = ApplicationHolder.getApplication().getString(R.string.google_status_developer_error);
                break;
            }
            case CommonStatusCodes.TIMEOUT: {
                //timeout
                msg = ApplicationHolder.getApplication().getString(R.string.google_status_timeout);
                break;
            }
            default: {
                msg = ApplicationHolder.getApplication().getString(R.string.google_sign_in_failed);
                break;
            }
        }
        return msg;
    }

    /**
     * Signs out of the Google sign-in client. Without Play services no client was set up, and
     * there is nothing to sign out of (an Apple sign-in calls this too).
     */
    public void signOutFromGoogle() {
        if (googleSignInClient == null) {
            return;
        }
        // The returned sign-out task is not observed, so failures here go unreported.
        googleSignInClient.signOut();
    }
}
