/*
 * Starts the app and picks the next screen. It gives the intent extras to native code, notes
 * whether the login service is initialized and the directory connected, and holds a URI from the
 * launching intent until the service is ready and native code reports a connection. Login-state
 * events, connection events and native startup callbacks all lead to onLaunchFinish. That method
 * either hands a pending URI to native code or, once a login attempt was seen and no startup wait
 * is pending, opens the main or login screen and finishes. A static reference to the latest
 * instance lets native callbacks reach it on the main thread.
 */
package com.ralrolix.vm.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.al.activity.VSeeActivity;
import com.ralrolix.al.events.ConnectionStateChangeEvent;
import com.ralrolix.al.manager.LoginManager;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.al.utilities.NativeUtils;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.invocation.ExportToNative;
import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.VSeeServerConnection;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.vsee.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LaunchActivity extends VSeeActivity {

	/**
	 * Set in each onCreate so the static native callbacks reach the most recently created
	 * instance.
	 */
	private static LaunchActivity instance;

	private final VSeeServerConnection mServerConnection = VSee.instance().getServerConnection();
	private final LoginManager mLoginManager= VSeeAL.instance().getLoginManager();

	private ViewGroup noInternetLayout;

	/**
	 * Until true, URIs are parked in outstandingUri instead of being handled.
	 */
	private boolean serviceReady = false;
	/**
	 * onLaunchFinish opens the next screen only after this is set.
	 */
	private boolean atTryLogin = false;
	/**
	 * True between startupWait and startupNotify from native code, and blocks navigation
	 * meanwhile.
	 */
	private boolean waitForStartup = false;
	/**
	 * A newer URI overwrites an older one; onLaunchFinish consumes it once.
	 */
	private Uri outstandingUri = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		LogHelper.d("VSee", "LaunchActivity.onCreate()");
		setContentView(R.layout.activity_launch);
		if(mLoginManager.isInitialized()) {
			serviceReady = true;
		}
		if (mLoginManager.isDirectoryConnected()) {
			atTryLogin = true;
		}

		NativeUtils.setCommandLineBundle(getIntent().getExtras());

		VSee.instance().getServerConnection().validate("", "", null);
		noInternetLayout = findViewById(R.id.no_internet_layout);
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		LogHelper.d("VSee", "LaunchActivity.onNewIntent()");
		// Needed because handleIntent reads the URI from getIntent(), not from its argument.
		setIntent(intent);
		handleIntent(intent);
	}

	@Override
	public void onStart() {
		super.onStart();
		LogHelper.d("Chat", "LaunchActivity.onStart");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Synchronize the no internet view with the current connection state.
		noInternetLayout.setVisibility(isNetworkAvailable() ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onStop() {
		super.onStop();

		LogHelper.d("Chat", "LaunchActivity.onStop");
	}

	private void handleIntent(Intent intent) {
		Uri data = getIntent().getData();
		if (data == null) return;
		LogHelper.d("WebAPI",
				"LaunchActivity.handleIntent(): Received URI with action %s and data %s", intent.getAction(), data.toString());
		// Handled at once only if the service is ready and native code reports connected;
		// otherwise it is stored for onLaunchFinish.
		if (!serviceReady) {
			outstandingUri = data;
		} else if (NativeFunctions.IsConnected()) {
			handleUri(data);
		} else {
			outstandingUri = data;
		}
	}
	private void handleUri(Uri uri) {
		// Only a URI that turns GConnect from empty to non-empty leads to a call; if GConnect
		// already held a value before, no call starts here.
		boolean before = NativeFunctions.getGConnect().isEmpty();
		if (NativeFunctions.handle_incoming_uri(uri.toString())) {
			LogHelper.d("WebAPI", "LaunchActivity.handleIntent(): Valid API URI Received.");
			NativeFunctions.wait_startup();
			boolean after = NativeFunctions.getGConnect().isEmpty();
			if (before && !after) {
				LogHelper.d("VSee",
						"LaunchActivity.handleIntent(): Non-empty GConnect. Launching CallActivity");
				// If logged in, the value starts a call and is then cleared, so the next URI sees
				// it empty again; if not logged in it stays set.
				if (mServerConnection.isLoggedIn()) {
					NativeFunctions.startCalling(NativeFunctions.getGConnect());
					NativeFunctions.setGConnect("");
					LogHelper.d("VSee",
							"LaunchActivity.handleIntent(): Non-empty GConnect and user is logged in. " +
									"Launching CallActivity");
					startActivity(new Intent(this, CallActivity.class));
				}
			}
		}
	}
	/**
	 * Stops a second launch when several events reach onLaunchFinish; it is never reset, since
	 * finish() follows.
	 */
	private boolean waitForLaunchFinish = false;
	/**
	 * A pending URI wins and is consumed; that call opens no screen, so a later event must call
	 * this again to move on.
	 */
	private void onLaunchFinish() {
		if (outstandingUri != null) {
			handleUri(outstandingUri);
			outstandingUri = null;
		} else if (atTryLogin && !waitForStartup && ! waitForLaunchFinish) {
			waitForLaunchFinish = true;
			Class<?> activityClass = mServerConnection.isLoggedIn() ? MainActivity.class : LoginActivity.class;
			LogHelper.d("VSee", "LaunchActivity.onLaunchFinish(): Launching " + activityClass.getSimpleName());
			startActivity(new Intent(this, activityClass));
			finish();
		}
	}

	@ExportToNative
	public static void startupWait() {
		// Flag changes are posted to the main thread, where the EventBus handlers that read them
		// also run.
		ActivityHolder.instance().runOnMainThread(() -> {
			LogHelper.d("WebAPI", "LaunchActivity.startupWait()");
			instance.waitForStartup = true;
		});
	}
	@ExportToNative
	public static void startupNotify() {
		ActivityHolder.instance().runOnMainThread(() -> {
			LogHelper.d("WebAPI", "LaunchActivity.startupNotify()");
			instance.waitForStartup = false;
			// Clearing the wait and then finishing lets navigation go ahead if a login attempt was
			// already seen.
			instance.onLaunchFinish();
		});
	}

	private void showUnsupportedPlatformAlertDialog() {
		// Confirming the dialog exits the app.
		new AlertDialog.Builder(this)
				.setTitle(getString(R.string.unsupported_platform_title))
				.setMessage(getString(R.string.unsupported_platform_desc))
				.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> exitApp())
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ConnectionStateChangeEvent aEvent) {
		// Acts only when native code reports a connection, which is also the condition for
		// handling a stored URI.
		if (NativeFunctions.IsConnected()) {
			onLaunchFinish();
		}
	}

	/**
	 * Sticky, so the last login state posted before registration is delivered on registering;
	 * cases use raw enum ordinals, so reordering that enum changes the branch taken.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(VSeeEvents.LoginStateChange loginStateChange) {
		LogHelper.d("LaunchActivity", "handleLoginState: " + loginStateChange.newState);
		// Dispatch on the ordinal of the new login state
		switch (loginStateChange.newState.ordinal()) {
			// Marks the service ready without navigating; a stored URI waits for a later
			// onLaunchFinish.
			case 2:
				serviceReady = true;
				break;
			case 11:
				showUnsupportedPlatformAlertDialog();
				break;
			// These two states finish the launch at once.
			case 3:
			case 4:
				atTryLogin = true;
				onLaunchFinish();
				break;
			// While a URI is stored and native code is not connected, finishing is left to the
			// connection-change handler.
			case 5:
			case 6:
			case 7:
				atTryLogin = true;
				if (outstandingUri == null || NativeFunctions.IsConnected()) {
					onLaunchFinish();
				}
				break;
			default:
				break;
		}
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// On API 23 and up the active network counts only with Wi-Fi, cellular, Ethernet or
		// Bluetooth transport; older versions use NetworkInfo's connected flag.
		if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			Network nw = cm.getActiveNetwork();
			if (nw == null) {
				return false;
			}
			NetworkCapabilities actNw = cm.getNetworkCapabilities(nw);
			return actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
					|| actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
					|| actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
					|| actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
		} else {
			NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
			return activeNetworkInfo != null && activeNetworkInfo.isConnected();
		}
	}
}
