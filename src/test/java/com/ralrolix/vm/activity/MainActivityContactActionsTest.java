package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.ralrolix.al.activity.CallActivity;
import com.ralrolix.vm.fragment.ContactsTabFragment;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Selected contacts are chatted with (one, or a named group), moved to another group, deleted and called. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1000dp")
public class MainActivityContactActionsTest {
	@Test
	public void chatMoveDeleteAndCall() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		View root = main.getWindow().getDecorView();
		((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
		ExpandableListView list = main.findViewById(R.id.contactListView);
		assertTrue(Screens.until(() -> Screens.describe(list).contains("Erin Evans")));

		// One contact: Chat opens the one-to-one chat.
		Screens.tapRow(list, "Bob Baker");
		assertTrue(Screens.tap(root, "Chat"));
		Intent chat = shadowOf(main).getNextStartedActivity();
		assertEquals("bob@example.com", chat.getStringExtra("CFPchatId"));

		// Two contacts: Chat asks for the group's name, then Create opens the group chat.
		Screens.tapRow(list, "Bob Baker");
		Screens.tapRow(list, "Carol Cole");
		assertTrue(Screens.tap(root, "Chat"));
		Screens.settle();
		((EditText) main.findViewById(R.id.group_chat_name_edit)).setText("Team");
		Screens.settle();
		assertTrue(main.findViewById(R.id.action_contact_create).performClick());
		Activity group = Screens.start(shadowOf(main).getNextStartedActivity());
		assertTrue(Screens.until(() -> Screens.describe(group.getWindow().getDecorView()).contains("Team")));
		group.finish();
		// The name screen is gone from the tab's back stack, so Back leaves the tab as on the contact list.
		ContactsTabFragment tab = (ContactsTabFragment) ((MainActivity) main).getSupportFragmentManager().getFragments().stream()
				.filter(f -> f instanceof ContactsTabFragment).findFirst().get();
		assertEquals(0, tab.getChildFragmentManager().getBackStackEntryCount());

		// Move Bob to Neighbours (the list is shown anew after the group chat).
		ExpandableListView contacts = main.findViewById(R.id.contactListView);
		assertTrue(Screens.until(() -> Screens.describe(contacts).contains("Erin Evans")));
		Screens.tapRow(contacts, "Bob Baker");
		assertTrue(Screens.tap(root, "Move"));
		Screens.settle();
		AlertDialog move = (AlertDialog) ShadowDialog.getLatestDialog();
		for (int i = 0; i < move.getListView().getCount(); i++) {
			if ("Neighbours".equals(move.getListView().getItemAtPosition(i))) move.getListView().performItemClick(null, i, i);
		}
		assertTrue(Screens.until(() -> Screens.describe(contacts).matches("(?s).*\"Neighbours\".*\"Bob Baker\".*")));

		// Delete Carol, after the confirmation.
		Screens.tapRow(contacts, "Carol Cole");
		assertTrue(Screens.tap(root, "Delete"));
		Screens.settle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(Screens.until(() -> !Screens.describe(contacts).contains("Carol Cole")));

		// Call places the call and shows the call screen.
		assertTrue(Screens.call(main, "Dana Lee") instanceof CallActivity);
	}
}
