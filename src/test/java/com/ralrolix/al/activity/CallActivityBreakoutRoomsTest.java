/*
 * Robolectric test of breakout rooms as seen by the host on the meeting's participants screen. It
 * adds two rooms, sends Bob to the first through his row menu and checks that room's participant
 * screen. It then removes the second room, joins the first and checks the transfer notification
 * and the Leave label, and finally leaves. Screen state is read through rows(), and each
 * asynchronous change is awaited with Screens.until instead of being asserted at once.
 */
package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** The host adds two breakout rooms, sends a participant to one, removes the other, joins a room and leaves it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1000dp")
public class CallActivityBreakoutRoomsTest {
	@Test
	public void hostRooms() throws Exception {
		Activity participants = Screens.meeting();
		View add = participants.findViewById(R.id.addBreakoutRoomBackground), leave = participants.findViewById(R.id.leaveBreakoutRoomBackground);
		ListView rooms = participants.findViewById(R.id.breakout_room_list_view);
		// Before any room exists only the add control shows and the room list is hidden.
		assertEquals(View.VISIBLE, add.getVisibility());
		assertEquals(View.GONE, rooms.getVisibility());

		// Two clicks create two rooms, numbered in creation order.
		add.performClick();
		add.performClick();
		assertTrue(Screens.until(() -> "Breakout room 1: 0 participants, Breakout room 2: 0 participants".equals(rows(rooms))));

		// Bob's ⋮ menu offers the rooms.
		ListView people = participants.findViewById(R.id.participant_list_view);
		// Every participant row is built and only Bob's is acted on, so the test does not depend
		// on his position in the list.
		for (int i = 0; i < people.getAdapter().getCount(); i++) {
			View row = people.getAdapter().getView(i, null, people);
			if (!"Bob Baker".contentEquals(((TextView) row.findViewById(R.id.itemContactListName)).getText())) continue;
			row.findViewById(R.id.moreMenu).performClick();
			PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
			// Menu item id 0 is expected to be the first room's entry.
			MenuItem sendTo = popup.getMenu().findItem(0);
			assertEquals("Send to Breakout room 1", sendTo.getTitle().toString());
			// The shadow's listener is invoked directly, since a Robolectric popup has no real
			// item view to click.
			shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(sendTo);
		}
		assertTrue(Screens.until(() -> "Breakout room 1: 1 participants, Breakout room 2: 0 participants".equals(rows(rooms))));
		// Tapping a room's front view opens that room's participant screen.
		rooms.getAdapter().getView(0, null, rooms).findViewById(R.id.breakout_room_front_view).performClick();
		ListView inRoom = Screens.followTo(participants, BreakoutRoomParticipantsActivity.class).findViewById(R.id.breakout_room_participant_list_view);
		// Each row of that list is a bare TextView holding the participant's name.
		assertEquals("Bob Baker", ((TextView) inRoom.getAdapter().getView(0, null, inRoom)).getText().toString());

		// Index 1 is room 2, the empty one.
		rooms.getAdapter().getView(1, null, rooms).findViewById(R.id.breakout_room_remove).performClick();
		assertTrue(Screens.until(() -> "Breakout room 1: 1 participants".equals(rows(rooms))));

		// The host joins room 1: the main room shows in the list, without a Remove, and Leave takes the host back.
		rooms.getAdapter().getView(0, null, rooms).findViewById(R.id.breakout_room_join).performClick();
		// After joining, the list shows only the main room row with its count.
		assertTrue(Screens.until(() -> "Main room: 1 participants".equals(rows(rooms))));
		// The main room's row has no Remove control.
		assertEquals(View.GONE, rooms.getAdapter().getView(0, null, rooms).findViewById(R.id.breakout_room_remove).getVisibility());
		// The transfer is reported as a system notification under
		// BREAKOUT_ROOM_TRANSFER_NOTIFICATION_ID.
		Notification moved = shadowOf((NotificationManager) participants.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(NotificationCenter.BREAKOUT_ROOM_TRANSFER_NOTIFICATION_ID);
		assertEquals("You were moved to Breakout room 1", moved.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("Leave Breakout room 1", ((TextView) participants.findViewById(R.id.leaveBreakoutRoomText)).getText().toString());
		leave.performClick();
		// Leaving brings back the room list and hides the leave control, and both are awaited
		// together.
		assertTrue(Screens.until(() -> "Breakout room 1: 1 participants".equals(rows(rooms)) && leave.getVisibility() == View.GONE));
	}

	/** The room rows as the user reads them: "title: count", in order. */
	private static String rows(ListView rooms) {
		StringBuilder s = new StringBuilder();
		// The visibility check in the loop condition makes a hidden list read as "".
		for (int i = 0; rooms.getVisibility() == View.VISIBLE && i < rooms.getAdapter().getCount(); i++) {
			View row = rooms.getAdapter().getView(i, null, rooms);
			// Rows are joined as "title: count" with ", ", for example "Breakout room 1: 1
			// participants, Breakout room 2: 0 participants".
			s.append(i > 0 ? ", " : "").append(((TextView) row.findViewById(R.id.breakout_room_title)).getText())
					.append(": ").append(((TextView) row.findViewById(R.id.breakout_room_participants)).getText());
		}
		return s.toString();
	}
}
