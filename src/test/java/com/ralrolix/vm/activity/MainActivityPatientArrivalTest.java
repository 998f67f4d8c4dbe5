package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.swig.EngineClinic;
import com.ralrolix.vm.fcm.VSeeFirebaseMessagingService;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A patient enters the waiting room: the alert with its sound, the badge and the list; in the background the notification, whose tap opens the tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPatientArrivalTest {
	@Test
	public void alertBadgeAndNotification() throws Exception {
		List<DataSource> played = new ArrayList<>();
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo();
		});
		MainActivity main = Screens.signIn("dr.lee@example.com", "lee-pass");
		// Firebase hands the app its push token, which the app registers with the server.
		// (Until the registration answer can no longer race the app's own reset, the token is offered again.)
		VSeeFirebaseMessagingService fcm = Robolectric.buildService(VSeeFirebaseMessagingService.class).create().get();
		for (int i = 0; i < 3 && !NotificationCenter.instance().enabledPushNotification(); i++) {
			fcm.onNewToken("fcm-token");
			Screens.until(() -> NotificationCenter.instance().enabledPushNotification());
		}
		assertTrue(NotificationCenter.instance().enabledPushNotification());
		View root = main.getWindow().getDecorView();
		TabLayout tabs = main.findViewById(R.id.tab_layout);
		RecyclerView list = root.findViewById(R.id.visitRecycleView);
		assertTrue(Screens.until(() -> tabs.getTabAt(2).getBadge() != null && tabs.getTabAt(2).getBadge().getNumber() == 2));

		// In the foreground: the alert and its chime, the badge and the reloaded list.
		EngineClinic.patientEnters("clinic-lee", "bob@example.com");
		assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
		AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("A patient is waiting", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
		assertFalse(played.isEmpty());
		int chime = played.size();
		assertTrue(Screens.until(() -> tabs.getTabAt(2).getBadge().getNumber() == 3));
		Screens.tap(root, "Waiting room");
		assertTrue(Screens.until(() -> Screens.describe(list).contains("\"Bob Baker\"")));
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.settle();
		assertEquals("waiting_room", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(MainActivity.SWITCH_PAGE_KEY));

		// In the background: the notification; its tap opens the waiting-room tab.
		ViewPager2 pager = main.findViewById(R.id.view_pager);
		pager.setCurrentItem(0, false);
		Screens.home();
		EngineClinic.patientEnters("clinic-lee", "frank@example.com");
		Screens.settle();
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(manager).getAllNotifications().size());
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("Waiting room", notification.extras.getString(Notification.EXTRA_TITLE));
		Screens.front(main, shadowOf(notification.contentIntent).getSavedIntent());
		assertEquals(2, pager.getCurrentItem());

		// Frank was acknowledged through the notification: his arrival again shows no alert.
		Dialog latest = ShadowDialog.getLatestDialog();
		EngineClinic.patientEnters("clinic-lee", "frank@example.com");
		Screens.settle();
		assertFalse(latest.isShowing());
		assertEquals(chime, played.size());
	}
}
