/*
 * Tests the provider's waiting-room tab: two visits listed with a badge matching their count, a
 * failed pull-to-refresh with its error dialog and Retry, and the clinic-settings menu turning the
 * waiting room off and on. pull calls the SwipeRefreshLayout's own listener, because no swipe
 * gesture is simulated. chooseFromMenu opens the clinic settings dialog and clicks one item. Item
 * 0 toggles the waiting room, so choosing it twice brings back the enabled state.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.ralrolix.swig.EngineClinic;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The provider's waiting-room tab lists the platform's visits; pull to refresh; the dashboard off and on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityWaitingRoomTest {
	@Test
	public void listRefreshAndDashboard() throws Exception {
		MainActivity main = Screens.signIn("dr.lee@example.com", "lee-pass");
		View root = main.getWindow().getDecorView();
		TabLayout tabs = main.findViewById(R.id.tab_layout);
		assertEquals("Waiting room", tabs.getTabAt(2).getText().toString());
		Screens.tap(root, "Waiting room");
		RecyclerView list = root.findViewById(R.id.visitRecycleView);
		assertTrue(Screens.until(() -> list.isShown() && list.getChildCount() == 2));
		assertTrue(Screens.until(() -> Screens.describe(list).contains("\"Alice Archer\"")));
		// The badge on tab 2 shows the number of waiting visits, two here.
		assertEquals(2, tabs.getTabAt(2).getBadge().getNumber());

		// The clinic server is down: pulling to refresh shows the error dialog, whose Retry loads again.
		EngineClinic.serverFails("1");
		pull(root.findViewById(R.id.swipeContainer));
		assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
		AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("The waiting room could not be loaded.", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
		// The failed load cleared the list, so the tab's patient count badge goes too.
		assertEquals(null, tabs.getTabAt(2).getBadge());
		EngineClinic.serverFails(null);
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(Screens.until(() -> list.isShown() && list.getChildCount() == 2));

		// Settings: turn the waiting room off (the disabled guide shows, a pull loads nothing), then on again.
		TextView message = root.findViewById(R.id.visitMessageText);
		// Choosing item 0 here turns the waiting room off.
		chooseFromMenu(main, 0);
		assertEquals("The waiting room is turned off. Turn it on from the menu.", message.getText().toString());
		// While off, the list is hidden and the guide message takes its place.
		assertEquals(View.GONE, list.getVisibility());
		assertEquals(null, tabs.getTabAt(2).getBadge());
		// Choosing item 0 again turns the waiting room back on and reloads the list.
		chooseFromMenu(main, 0);
		assertTrue(Screens.until(() -> list.isShown() && list.getChildCount() == 2));
		assertEquals(View.GONE, message.getVisibility());
	}

	private static void pull(SwipeRefreshLayout swipe) throws Exception {
		// SwipeRefreshLayout keeps its OnRefreshListener in the private field mListener, which is
		// read by reflection so that onRefresh runs as a real pull would call it.
		java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		// The spinner is shown first, matching the state the listener would see after a real
		// swipe.
		swipe.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
	}

	private static void chooseFromMenu(MainActivity main, int item) throws Exception {
		shadowOf(main).clickMenuItem(R.id.action_clinic_settings);
		Screens.settle();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		// Clicking passes the item index as both position and id.
		menu.getListView().performItemClick(null, item, item);
		Screens.settle();
	}
}
