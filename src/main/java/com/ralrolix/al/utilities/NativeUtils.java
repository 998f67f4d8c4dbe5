/*
 * Reads package version, connectivity and display facts from the application context that
 * ApplicationHolder keeps, and pushes launch-time switches into NativeFunctions. Each version
 * getter fetches PackageInfo afresh and falls back to 0 or an empty string when the package lookup
 * fails. The connectivity check answers false at the first missing piece.
 */
package com.ralrolix.al.utilities;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.swig.NativeFunctions;

/**
 * Device and package facts for the native layer and the kit.
 */
public final class NativeUtils {
    private NativeUtils() {
    }

    /**
     * Looks up this app's own package with no extra flags. If the package manager cannot find it,
     * this logs and returns null, so every caller must handle null.
     */
    private static PackageInfo getPackageInfo() {
        Context context = ApplicationHolder.getApplication();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogHelper.e("VSee", "NativeUtils.getPackageInfo(): %s", e.getMessage());
            return null;
        }
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // 0 stands for an unknown version when the package lookup failed.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * True when the active network offers internet access.
     */
    public static boolean isInternetReachable() {
        // Each step can come back null (no service, no active network, no capabilities), and each
        // null counts as unreachable rather than as an error.
        ConnectivityManager connectivityManager = ApplicationHolder.getApplication().getSystemService(ConnectivityManager.class);
        if (connectivityManager == null) {
            return false;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static int getDisplayHeight() {
        // The height comes in raw pixels from the application's resources, not from any activity
        // window.
        return ApplicationHolder.getApplication().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Applies the boolean launch extras that mirror the native command-line switches, for example
     * "forceRelay" or "xmppVerbose". Extras that are absent leave the switch unchanged.
     */
    public static void setCommandLineBundle(Bundle extras) {
        if (extras == null) {
            return;
        }
        // containsKey guards each switch, so an extra missing from the bundle keeps the native
        // setting, while one present with false turns the switch off.
        if (extras.containsKey("verbose")) NativeFunctions.setGVerbose(extras.getBoolean("verbose"));
        if (extras.containsKey("xmppVerbose")) NativeFunctions.setGXMPPVerbose(extras.getBoolean("xmppVerbose"));
        if (extras.containsKey("clinicVerbose")) NativeFunctions.setGClinicVerbose(extras.getBoolean("clinicVerbose"));
        if (extras.containsKey("forceHttp")) NativeFunctions.setGForceHttp(extras.getBoolean("forceHttp"));
        if (extras.containsKey("forceHttps")) NativeFunctions.setGForceHttps(extras.getBoolean("forceHttps"));
        if (extras.containsKey("forceRelay")) NativeFunctions.setGForceRelay(extras.getBoolean("forceRelay"));
        if (extras.containsKey("forceTURN")) NativeFunctions.setGForceTURN(extras.getBoolean("forceTURN"));
        if (extras.containsKey("noRelay")) NativeFunctions.setGNoRelay(extras.getBoolean("noRelay"));
        if (extras.containsKey("noTURN")) NativeFunctions.setGNoTURN(extras.getBoolean("noTURN"));
    }
}
