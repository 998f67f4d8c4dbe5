/*
 * Wraps crash reporting and analytics behind one lazily created singleton. setupCrashlytics() must
 * run first. It installs the uncaught-exception handler, enables crash collection, forwards
 * LogHelper lines to the crash log, obtains the analytics instance, sets the initialized flag and
 * registers for EventBus events. Before that, every track method drops its event silently, except
 * trackException(), which still logs locally. Login events from the bus are turned into login
 * analytics, and login-state changes set or replace the crash-report user id.
 */
package com.ralrolix.vm.helpers;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralrolix.al.events.LoginEvent;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.vm.VSeeExceptionHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirebaseHelper {

    private static FirebaseHelper sInstance;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Set only by setupCrashlytics() and never reset. Each track method checks it before touching
     * mFirebaseAnalytics, which is null until then.
     */
    private boolean initialized = false;

    public synchronized static FirebaseHelper instance() {
        if (sInstance == null) {
            sInstance = new FirebaseHelper();
        }
        return sInstance;
    }

    public void setupCrashlytics() {
        // Replaces the default handler for all threads in the process.
        Thread.setDefaultUncaughtExceptionHandler(new VSeeExceptionHandler());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        //we set a callback listener to get logged events from our log helper
        LogHelper.setSaveLogListener(FirebaseCrashlytics.getInstance()::log);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ApplicationHolder.getApplication());
        initialized = true;
        // The guard lets setupCrashlytics() be called more than once without registering the
        // subscriber twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void trackUriLoginEvent() {
        trackLoginEvent("Uri");
    }

    public void trackPasswordLoginEvent() {
        trackLoginEvent("Password");
    }

    public void trackAuthTokenLoginEvent() {
        trackLoginEvent("Auth Token");
    }


    /**
     * Bundle keys used only by trackLoginEvent().
     */
    private final static String GooglePlayServicesAvailableField = "GooglePlayServices";
    private final static String InstallerPackageNameField = "InstallerPackageName";

    /**
     * The item name itself becomes the bundle key. For example, trackOptionItemEvent("mute", true)
     * logs "option_selected" with {mute: true}.
     */
    public void trackOptionItemEvent(String item, boolean on) {
        if (initialized) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(item, on);
            mFirebaseAnalytics.logEvent("option_selected", bundle);
        }
    }

    public void trackSignUpEvent(String signUpCampaign) {
        if (initialized) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.METHOD, "android");
            bundle.putString("event", signUpCampaign);
            mFirebaseAnalytics.logEvent("sign_up", bundle);
        }
    }

    public void trackInviteEvent(long invitedCount) {
        if (initialized) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.METHOD, "email");
            bundle.putLong("number_of_invitee", invitedCount);
            mFirebaseAnalytics.logEvent("invite", bundle);
        }
    }

    public void trackAllowAddressBookAccess(boolean engage) {
        if (initialized) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("allow", engage);
            mFirebaseAnalytics.logEvent("allow_address_book_access", bundle);
        }
    }

    public void trackIgnoreBatteryOptimizationPermission(String selection) {
        if (initialized) {
            Bundle bundle = new Bundle();
            bundle.putString("selection", selection);
            mFirebaseAnalytics.logEvent("battery_optimization_permission", bundle);
        }
    }

    /**
     * Turns the Play services availability status into a readable label for login events. Status
     * codes not listed here become "Unknown".
     */
    private String getGoogleAPIAvailable() {
        // see if google api is available
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ApplicationHolder.getApplication());
        String googleAPI;
        switch (status) {
            case ConnectionResult.SUCCESS:
                googleAPI = "Available";
                break;
            case ConnectionResult.SERVICE_MISSING:
                googleAPI = "Missing";
                break;
            case ConnectionResult.SERVICE_UPDATING:
                googleAPI = "Updating";
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                googleAPI = "Update Required";
                break;
            case ConnectionResult.SERVICE_DISABLED:
                googleAPI = "Disabled";
                break;
            case ConnectionResult.SERVICE_INVALID:
                googleAPI = "Invalid";
                break;
            default:
                googleAPI = "Unknown";
                break;
        }
        return googleAPI;
    }

    public void trackCodeWarning(String codeWarning, String location) {
        if (initialized) {
            Bundle bundle = new Bundle();
            bundle.putString("warning_type", codeWarning);
            bundle.putString("location", location);
            mFirebaseAnalytics.logEvent("code_warning", bundle);
        }
    }

    public void trackBadCamera(String badCamera, int numCameraId) {
        if (initialized) {
            Bundle bundle = new Bundle();
            bundle.putString("bad_path", badCamera);
            bundle.putInt("num_cameras", numCameraId);
            mFirebaseAnalytics.logEvent("bad_camera", bundle);
        }
    }

    public void trackHardwareVP8Supported(boolean supported) {
        if (initialized) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("supported", supported);
            mFirebaseAnalytics.logEvent("hardware_vp8", bundle);
        }
    }

    /**
     * The exception is logged locally in both branches, but it reaches the crash service only
     * after setup.
     */
    public void trackException(Throwable e) {
        if (initialized) {
            LogHelper.e("VSee", "FirebaseHelper.trackException(): Sending exception to Firebase.", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        } else {
            LogHelper.e("VSee", "FirebaseHelper.trackException(): Firebase not initialized, can't send exception.", e);
        }
    }

    public void trackExpandableListViewIndexIssue(int groupSize, int groupIndex, int childrenCount, int childIndex) {
        if (initialized) {
            Bundle bundle = new Bundle();
            bundle.putInt("group_size", groupSize);
            bundle.putInt("group_index", groupIndex);
            bundle.putInt("child_size", childrenCount);
            bundle.putInt("child_index", childIndex);
            mFirebaseAnalytics.logEvent("expandable_list_view_issue", bundle);
        }
    }

    /**
     * A null installer is replaced with an empty string, so the login bundle always holds a String
     * under InstallerPackageName.
     */
    private String getPackageInstaller() {
        String appPackageName = ApplicationHolder.getPackageName();
        String installerPackageName = ApplicationHolder.getApplication().getPackageManager().getInstallerPackageName(appPackageName);
        if (installerPackageName == null) {
            // No installer recorded for this package
            installerPackageName = "";
        }
        return installerPackageName;
    }

    /**
     * Every login event carries three values: the Play services status, the installer package and
     * the login method (for example "Password").
     */
    private void trackLoginEvent(String method) {
        if (initialized) {
            Bundle bundle = new Bundle();
            bundle.putString(GooglePlayServicesAvailableField, getGoogleAPIAvailable());
            bundle.putString(InstallerPackageNameField, getPackageInstaller());
            bundle.putString(FirebaseAnalytics.Param.METHOD, method);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
        }
    }

    public void trackGoogleLoginEvent(int statusCode) {
        if (initialized) {
            Bundle bundle = new Bundle();
            bundle.putInt("status", statusCode);
            mFirebaseAnalytics.logEvent("google_login", bundle);
        }
    }

    public void trackLoginWithProviderEvent(String provider, boolean isSuccessful, boolean isNewUser) {
        if (initialized) {
            Bundle bundle = new Bundle();
            bundle.putString("provider", provider);
            bundle.putBoolean("success", isSuccessful);
            bundle.putBoolean("newUser", isNewUser);
            mFirebaseAnalytics.logEvent("login_with_provider", bundle);
        }
    }

    /**
     * Only the URI, PASSWORD and AUTH_TOKEN login types are tracked; any other type logs nothing.
     * This handler is live only after setupCrashlytics() has registered the instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent e) {
        if (e.getLoginType() == LoginEvent.LoginType.URI) {
            trackUriLoginEvent();
        } else if (e.getLoginType() == LoginEvent.LoginType.PASSWORD) {
            trackPasswordLoginEvent();
        } else if (e.getLoginType() == LoginEvent.LoginType.AUTH_TOKEN) {
            trackAuthTokenLoginEvent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.LoginStateChange e) {
        if (e.newState == VSeeServerConnection.LoginState.LOGGED_IN) {
            // LOGGED_IN sets the crash user id from the current account. IDLE replaces it with an
            // empty string. Any other state leaves it unchanged.
            FirebaseCrashlytics.getInstance().setUserId(VSeeAL.instance().getLoginManager().getCurrentAccount().asString());
        } else if (e.newState == VSeeServerConnection.LoginState.IDLE) {
            FirebaseCrashlytics.getInstance().setUserId("");
        }
    }
}
