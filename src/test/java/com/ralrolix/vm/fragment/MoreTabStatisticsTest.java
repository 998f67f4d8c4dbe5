package com.ralrolix.vm.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.ralrolix.swig.EngineMisc;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 49: the Network tab shows the engine's status; with the directory connection lost it says "Not connected". */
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
		EngineMisc.networkLost();
		statistics = Screens.more(main, "Statistics");
		assertEquals("Not connected", text(statistics, R.id.statistics_network_xmpp));
		assertEquals("Not connected", text(statistics, R.id.statistics_network_directory));
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
