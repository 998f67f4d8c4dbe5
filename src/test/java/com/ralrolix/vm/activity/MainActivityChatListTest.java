/*
 * Fills the Chats tab with two incoming chats and then exercises search and the long-press menu.
 * Search text switches between the recent-chats list and a separate expandable results view. The
 * first menu item archives a chat. The second item, once confirmed in a dialog, empties the list.
 * Search is cleared before each long-press, so the rows being clicked always belong to the
 * recent-chats list.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrolix.swig.EngineChat;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Chats tab lists recent chats, searches them, and archives one from its long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityChatListTest {
	@Test
	public void browseSearchAndArchive() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		EngineChat.contactWrites("bob@example.com", "hi from bob");
		EngineChat.contactWrites("carol@example.com", "hi from carol");
		ListView list = main.findViewById(R.id.chat_list_view);
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 2));

		EditText search = main.findViewById(R.id.chat_list_search_view);
		View results = main.findViewById(R.id.chat_search_list_view);
		// Text made only of spaces keeps the recent list visible, so blank text counts as no
		// search.
		search.setText("   ");
		Screens.settle();
		assertEquals(View.VISIBLE, list.getVisibility());
		// Two letters are enough to switch to the results view.
		search.setText("bo");
		Screens.settle();
		assertEquals(View.VISIBLE, results.getVisibility());
		search.setText("");
		Screens.settle();

		// Row 1 is the second row. After archiving, the one remaining row shows the other chat's
		// message, which confirms which row was archived.
		list.getChildAt(1).performLongClick();
		Screens.settle();
		// The long-press menu is a framework AlertDialog whose items are clicked by position;
		// position 0 archives.
		ListView menu = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		shadowOf(menu).performItemClick(0);
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 1));
		assertEquals("hi from carol", ((TextView) list.getChildAt(0).findViewById(R.id.chat_picker_content)).getText().toString());
		search.setText("bob");
		// An archived one-to-one chat with a contact is found under Contacts (group 1), no longer under Recent chats.
		ExpandableListAdapter groups = ((ExpandableListView) results).getExpandableListAdapter();
		// getChildrenCount takes a group index, so this checks 0 matches in the first group and 1
		// in the second.
		assertTrue(Screens.until(() -> groups.getChildrenCount(0) == 0 && groups.getChildrenCount(1) == 1));
		search.setText("");
		Screens.settle();

		list.getChildAt(0).performLongClick();
		Screens.settle();
		menu = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		shadowOf(menu).performItemClick(1);
		Screens.settle();
		// The confirmation is an androidx AlertDialog, unlike the framework menu dialog, so each
		// cast follows the class of the dialog shown.
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Confirming with the positive button removes the last chat and the count drops to 0.
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 0));
	}
}
