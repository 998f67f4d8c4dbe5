package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrolix.swig.EngineHistory;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Ended calls show grouped on the Calls tab; search; delete; + calls a contact picked from the list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityCallHistoryTest {
	@Test
	public void browseSearchDeleteAndCall() throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		View root = main.getWindow().getDecorView();
		Screens.tap(root, "Calls");
		ListView list = main.findViewById(R.id.listView);
		assertTrue(Screens.until(() -> Screens.describe(root).contains("\"No calls yet\"")));

		// Ended calls become meeting records: Carol's missed call and her later answered one group into one entry, Bob's outgoing call is another.
		EngineHistory.callEnded("carol@example.com", true, false);
		EngineHistory.callEnded("carol@example.com", true, true);
		EngineHistory.callEnded("bob@example.com", false, true);
		assertTrue(Screens.until(() -> list.getChildCount() == 2 && Screens.describe(list).contains("\"(2)\"")));

		EditText search = main.findViewById(R.id.history_list_search_view);
		search.setText("bob");
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 1));
		search.setText("zzz");
		assertTrue(Screens.until(() -> Screens.describe(root).contains("\"No calls match your search\"")));
		search.setText("");

		// Deleting another entry reloads the history: Carol's entry still shows her latest (answered) call, not in missed red.
		EngineHistory.callEnded("erin@example.com", false, true);
		assertTrue(Screens.until(() -> list.getChildCount() == 3));
		list.getChildAt(rowOf(list, "erin")).performLongClick();
		Screens.settle();
		shadowOf(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 2));
		TextView carol = list.getChildAt(rowOf(list, "carol")).findViewById(R.id.itemHistoryNameView);
		assertEquals(main.getColor(R.color.vsee_kit_color_text), carol.getCurrentTextColor());

		// Long-press Carol's entry: Delete.
		assertTrue(Screens.until(() -> list.getChildCount() == 2));
		list.getChildAt(rowOf(list, "carol")).performLongClick();
		Screens.settle();
		shadowOf(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 1 && Screens.describe(list).contains("Bob Baker")));

		// Bob's details; calls that end while the app is in the background change neither screen until it is back.
		Screens.tapRow(list, "Bob Baker");
		Activity details = Screens.start(shadowOf(main).getNextStartedActivity());
		ListView calls = details.findViewById(R.id.callDetailsCallsList);
		assertEquals(1, calls.getAdapter().getCount());
		Screens.home();
		EngineHistory.callEnded("bob@example.com", true, true);
		EngineHistory.callEnded("frank@example.com", false, true);
		Thread.sleep(1000); // well past the screens' 300 ms rate limiter, so a refresh would have come
		Screens.settle();
		assertEquals(1, calls.getAdapter().getCount());
		assertEquals(1, list.getAdapter().getCount());
		Screens.front(details, null);
		assertTrue(Screens.until(() -> calls.getAdapter().getCount() == 2));
		details.finish();
		Screens.front(main, null);
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 2));

		// +: the contact picker; Done with nobody picked stays; with Bob picked the call starts.
		shadowOf(main).clickMenuItem(R.id.action_callhistory_add_call);
		ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
		Activity picker = Screens.start(forResult.intent);
		shadowOf(picker).clickMenuItem(R.id.action_done);
		assertFalse(picker.isFinishing());
		ExpandableListView contacts = picker.findViewById(R.id.contactListView);
		for (int g = 0; g < contacts.getExpandableListAdapter().getGroupCount(); g++) contacts.expandGroup(g);
		Screens.settle();
		Screens.tapRow(contacts, "Bob Baker");
		shadowOf(picker).clickMenuItem(R.id.action_done);
		assertTrue(picker.isFinishing());
		shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		Intent[] call = new Intent[1];
		assertTrue(Screens.until(() -> (call[0] = shadowOf(main).getNextStartedActivity()) != null));
		assertTrue(call[0].getComponent().getClassName().endsWith("CallActivity"));
	}

	private static int rowOf(android.view.ViewGroup list, String text) {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (Screens.describe(list.getChildAt(i)).toLowerCase().contains(text.toLowerCase())) return i;
		}
		throw new AssertionError(text + " not in\n" + Screens.describe(list));
	}
}
