/*
 * Process-wide singleton that records analytics events in Firebase Analytics and connects crash
 * reporting to Firebase Crashlytics. setupCrashlytics must run first: it installs the
 * uncaught-exception handler, forwards saved log lines to Crashlytics, obtains the analytics
 * instance, sets the initialized flag and subscribes to the default EventBus. Until then every
 * track method returns without logging. Once subscribed, login events from the bus become "login"
 * analytics events, and login state changes set or clear the Crashlytics user id. Each track
 * method builds a Bundle of parameters and logs it under a fixed event name.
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

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FabricHelper {
    /**
     * Parameter keys of the "login" event built in trackLoginEvent.
     */
    private static final String GooglePlayServicesAvailableField = "GooglePlayServices";
    private static final String InstallerPackageNameField = "InstallerPackageName";
    private static FabricHelper sInstance;
    /**
     * Guards every track method, because mFirebaseAnalytics is null until setupCrashlytics assigns
     * it.
     */
    private boolean initialized = false;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized FabricHelper instance() {
        if (sInstance == null) {
            sInstance = new FabricHelper();
        }
        return sInstance;
    }

    public void setupCrashlytics() {
        Thread.setDefaultUncaughtExceptionHandler(new VSeeExceptionHandler());

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        LogHelper.setSaveLogListener(FirebaseCrashlytics.getInstance()::log);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ApplicationHolder.getApplication());

        // Set before registering with the bus, so login events delivered right after registration
        // are already logged.
        this.initialized = true;
        // The check keeps a repeated setupCrashlytics call from registering the same subscriber a
        // second time.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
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
     * The item name itself becomes the parameter key, and its value records whether the option was
     * set.
     */
    public void trackOptionItemEvent(final String itemName, final boolean set) {
        if (!initialized) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean(itemName, set);
        mFirebaseAnalytics.logEvent("option_selected", bundle);
    }

    public void trackSignUpEvent(final String event) {
        if (!initialized) return;
        Bundle bundle = new Bundle();
        bundle.putString("method", "android");
        bundle.putString("event", event);
        mFirebaseAnalytics.logEvent("sign_up", bundle);
    }

    public void trackInviteEvent(final long numberofInvitee) {
        if (!initialized) return;
        Bundle bundle = new Bundle();
        bundle.putString("method", "email");
        bundle.putLong("number_of_invitee", numberofInvitee);
        mFirebaseAnalytics.logEvent("invite", bundle);
    }

    public void trackAllowAddressBookAccess(final boolean allow) {
        if (!initialized) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean("allow", allow);
        mFirebaseAnalytics.logEvent("allow_address_book_access", bundle);
    }

    public void trackIgnoreBatteryOptimizationPermission(final String selection) {
        if (!initialized) return;
        Bundle bundle = new Bundle();
        bundle.putString("selection", selection);
        mFirebaseAnalytics.logEvent("battery_optimization_permission", bundle);
    }

    /**
     * Turns the Play Services check result into a readable label for login events; codes other
     * than the six listed map to "Unknown".
     */
    private String getGoogleAPIAvailable() {
        final int gpsCheckResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ApplicationHolder.getApplication());
        switch (gpsCheckResult) {
            case ConnectionResult.SUCCESS:
                return "Available";
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return "Update Required";
            case ConnectionResult.SERVICE_MISSING:
                return "Missing";
            case ConnectionResult.SERVICE_INVALID:
                return "Invalid";
            case ConnectionResult.SERVICE_DISABLED:
                return "Disabled";
            case ConnectionResult.SERVICE_UPDATING:
                return "Updating";
            default:
                return "Unknown";
        }
    }

    public void trackCodeWarning(final String warningType, final String location) {
        if (!initialized) return;
        Bundle bundle = new Bundle();
        bundle.putString("warning_type", warningType);
        bundle.putString("location", location);
        mFirebaseAnalytics.logEvent("code_warning", bundle);
    }

    public void trackBadCamera(final String badPath, final int numberOfCamera) {
        if (!initialized) return;
        Bundle bundle = new Bundle();
        bundle.putString("bad_path", badPath);
        bundle.putInt("num_cameras", numberOfCamera);
        mFirebaseAnalytics.logEvent("bad_camera", bundle);
    }

    public void trackHardwareVP8Supported(final boolean supported) {
        if (!initialized) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean("supported", supported);
        mFirebaseAnalytics.logEvent("hardware_vp8", bundle);
    }

    /**
     * Tracks an exception.
     */
    public void trackException(final String event, final Throwable throwable) {
        if (!initialized) return;

        Bundle bundle = new Bundle();
        // A null message is sent as an empty string.
        bundle.putString("description", truncateBeginingIfTooLong(throwable.getMessage()));

        // Starting at -1 makes the first frame index 0. The break fires once index reaches 21, so
        // at most 21 frames are sent, keyed "frame_00" through "frame_20". A 5-frame trace gives
        // "frame_00" to "frame_04".
        int index = -1;
        for (StackTraceElement element : throwable.getStackTrace()) {
            index++;
            if (index > 20) break;
            bundle.putString(String.format(Locale.getDefault(), "frame_%02d", index), element.toString());
        }

        mFirebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Keeps the first 99 characters. A 150-character message is cut to characters 0 to 98, and a
     * shorter one is returned whole.
     */
    private String truncateBeginingIfTooLong(final String message) {
        if (message == null) return "";
        return message.substring(0, Math.min(99, message.length()));
    }

    public void trackExpandableListViewIndexIssue(final int groupCount, final int groupPosition, final int childCount, final int childPosition) {
        if (!initialized) return;
        Bundle bundle = new Bundle();
        bundle.putInt("group_size", groupCount);
        bundle.putInt("group_index", groupPosition);
        bundle.putInt("child_size", childCount);
        bundle.putInt("child_index", childPosition);
        mFirebaseAnalytics.logEvent("expandable_list_view_issue", bundle);
    }

    private String getPackageInstaller() {
        String packageName = ApplicationHolder.getApplication().getPackageName();
        // The package manager returns null when no installer is recorded. It is replaced with an
        // empty string so the bundle always holds a string.
        String packageInstallName = ApplicationHolder.getApplication().getPackageManager().getInstallerPackageName(packageName);
        if (packageInstallName == null) {
            packageInstallName = "";
        }
        return packageInstallName;
    }

    /**
     * The Play Services status and installer package are looked up again on every login event
     * rather than cached.
     */
    private void trackLoginEvent(final String loginType) {
        if (!initialized) return;
        Bundle bundle = new Bundle();
        bundle.putString(GooglePlayServicesAvailableField, getGoogleAPIAvailable());
        bundle.putString(InstallerPackageNameField, getPackageInstaller());
        bundle.putString("method", loginType);
        mFirebaseAnalytics.logEvent("login", bundle);
    }

    public void trackGoogleLoginEvent(final int status) {
        if (!initialized) return;
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        mFirebaseAnalytics.logEvent("google_login", bundle);
    }

    public void trackLoginWithProviderEvent(final String providerId, final boolean success, final boolean newUser) {
        if (!initialized) return;
        Bundle bundle = new Bundle();
        bundle.putString("provider", providerId);
        bundle.putBoolean("success", success);
        bundle.putBoolean("newUser", newUser);
        mFirebaseAnalytics.logEvent("login_with_provider", bundle);
    }

    /**
     * MAIN delivers the event on the main thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {
        // Login types other than these three produce no analytics event.
        if (loginEvent.getLoginType() == LoginEvent.LoginType.URI) {
            trackUriLoginEvent();
        } else if (loginEvent.getLoginType() == LoginEvent.LoginType.PASSWORD) {
            trackPasswordLoginEvent();
        } else if (loginEvent.getLoginType() == LoginEvent.LoginType.AUTH_TOKEN) {
            trackAuthTokenLoginEvent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.LoginStateChange loginStateChangeEvent) {
        if (loginStateChangeEvent.newState == VSeeServerConnection.LoginState.LOGGED_IN) {
            // On LOGGED_IN the current account becomes the Crashlytics user id, and on IDLE it is
            // cleared. Any other state leaves the previous id in place.
            FirebaseCrashlytics.getInstance().setUserId(VSeeAL.instance().getLoginManager().getCurrentAccount().asString());
        } else if (loginStateChangeEvent.newState == VSeeServerConnection.LoginState.IDLE) {
            FirebaseCrashlytics.getInstance().setUserId("");
        }
    }
}
