/*
 * Drives one signed-in MainActivity through a trip to the background and back, a faked loss and
 * return of the network, and a call with another party. At each stage it checks the engine's
 * suspended-services flag and the native connection state. The network is faked by editing
 * Robolectric's ShadowConnectivityManager and then telling each channel by hand: the engine hook,
 * the registered NetworkCallbacks and the CONNECTIVITY_ACTION broadcast. The stages must run in
 * this order, because each one starts from the connected, foreground state the previous one
 * leaves.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.manager.NetworkManager;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.swig.EngineMisc;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The background suspends the engine's services and the foreground resumes them, not during a call with
 * others; a lost network shows the lost-connection alert and regaining it reconnects. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityBackgroundTest {
	@Test
	public void suspendResumeAndReconnect() throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");

		Screens.home();
		assertTrue(Screens.until(() -> NetworkManager.instance().isServicesSuspended() && !NativeFunctions.IsConnected()));
		Screens.front(main, null);
		assertTrue(Screens.until(() -> !NetworkManager.instance().isServicesSuspended() && NativeFunctions.IsConnected()));

		ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		ShadowConnectivityManager network = shadowOf(cm);
		// Both values are kept so the same network info can be restored later and the same Network
		// object can be passed to both onLost and onAvailable.
		NetworkInfo wifi = cm.getActiveNetworkInfo();
		Network lost = cm.getActiveNetwork();
		// With the active info set to null, getActiveNetworkInfo returns null, so code that reads
		// the connectivity service sees no network.
		network.setActiveNetworkInfo(null);
		EngineMisc.networkLost();
		// Only callbacks registered at this moment are told of the loss.
		for (ConnectivityManager.NetworkCallback callback : network.getNetworkCallbacks()) callback.onLost(lost);
		// "noConnectivity" is the key behind ConnectivityManager.EXTRA_NO_CONNECTIVITY.
		main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("noConnectivity", true));
		Screens.settle();
		// getLatestDialog returns the most recently shown dialog, so any dialog shown after the
		// alert would be read here instead.
		Dialog alert = ShadowDialog.getLatestDialog();
		assertEquals("Internet connection lost", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
		assertFalse(NativeFunctions.IsConnected());

		network.setActiveNetworkInfo(wifi);
		NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
		shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
		// The capabilities are keyed by the restored active network, so a NET_CAPABILITY_INTERNET
		// check on it passes.
		network.setNetworkCapabilities(cm.getActiveNetwork(), internet);
		for (ConnectivityManager.NetworkCallback callback : network.getNetworkCallbacks()) callback.onAvailable(lost);
		// "networkInfo" is the key behind ConnectivityManager.EXTRA_NETWORK_INFO.
		main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo", wifi));
		assertTrue(Screens.until(NativeFunctions::IsConnected));
		// The same alert object is checked, so the alert has to be closed, not just covered by a
		// newer dialog.
		assertFalse(alert.isShowing());

		// In a call with another party the background leaves the services running.
		VSee.instance().getServerConnection().setAutoAccept(true);
		EngineCalls.contactCalls("bob@example.com");
		// The test needs the other party to be present, because the exemption from suspension
		// covers only calls with others.
		assertTrue(Screens.until(() -> CallManager.instance().isInCall() && !CallManager.instance().isAloneInCall()));
		Screens.home();
		Screens.settle();
		// A plain check after settle, not a wait, because the flag must stay false and a wait
		// cannot show that a value never changed.
		assertFalse(NetworkManager.instance().isServicesSuspended());
	}
}
