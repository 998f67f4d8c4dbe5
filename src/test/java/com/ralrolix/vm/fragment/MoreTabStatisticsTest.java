package com.ralrolix.vm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TabHost;
import android.widget.TextView;

import com.ralrolix.al.manager.CallManager;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.swig.EngineMisc;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Network tab shows the engine's status, and in a call the Users tab lists the other party; with the directory connection lost it says "Not connected". */
@RunWith(RobolectricTestRunner.class)
public class MoreTabStatisticsTest {
	@Test
	public void networkStatisticsFromTheEngine() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		Activity statistics = Screens.more(main, "Statistics");

		assertEquals("Connected", text(statistics, R.id.statistics_network_xmpp));
		assertEquals("example.com:5222", text(statistics, R.id.statistics_network_directory));
		assertEquals("N/A", text(statistics, R.id.statistics_network_upload));

		statistics.finish();

		// In a call, the Users tab lists the other party.
		VSee.instance().getServerConnection().setAutoAccept(true);
		EngineCalls.contactCalls("bob@example.com");
		assertTrue(Screens.until(() -> CallManager.instance().isInCall()));
		statistics = Screens.more(main, "Statistics");
		// Robolectric stands in for TabHost and draws no tab strip, so the Users tab is chosen as its tap would.
		((TabHost) statistics.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		Activity users = statistics;
		assertTrue(Screens.until(() -> hasText(users, "Bob Baker")));
		EngineCalls.contactHangsUp("bob@example.com");
		statistics.finish();

		EngineMisc.networkLost();
		statistics = Screens.more(main, "Statistics");
		assertEquals("Not connected", text(statistics, R.id.statistics_network_xmpp));
		assertEquals("Not connected", text(statistics, R.id.statistics_network_directory));
	}

	private static boolean hasText(Activity screen, String text) {
		return Screens.describe(screen.getWindow().getDecorView()).contains("\"" + text + "\"");
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
