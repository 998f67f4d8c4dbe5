/*
 * Drives the address book's add options under Robolectric. Alice is signed in and the third tab is
 * opened, then the test waits for the contact list and opens the options screen through "Add
 * contact". The first option row runs three searches: an address already in the contacts, an
 * unknown address, and a new address whose request is sent. The second row creates a group. The
 * options activity and the main screen's list view are kept across all steps, and the list is read
 * again at the end for the new group and Frank.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.ralrolix.swig.EngineContacts;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Add contact looks the user up (already a contact, not found, found: the request is sent), Add group makes a group. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AddressBookOptionsAddTest {
	@Test
	public void addContactAndGroup() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
		ExpandableListView list = main.findViewById(R.id.contactListView);
		// The list must have loaded before the options open, and the same view object is read
		// again once the options screen is finished.
		assertTrue(Screens.until(() -> Screens.describe(list).contains("Erin Evans")));
		assertTrue(Screens.tap(main.getWindow().getDecorView(), "Add contact"));
		Activity options = Screens.start(shadowOf(main).getNextStartedActivity());
		ListView rows = options.findViewById(R.id.list_view);

		rows.performItemClick(rows.getChildAt(0), 0, 0);
		Activity add = Screens.start(shadowOf(options).getNextStartedActivity());
		EditText name = add.findViewById(R.id.search_contact_string);
		name.setText("erin@example.com");
		add.findViewById(R.id.search_button).performClick();
		// No polling here: the already-a-contact label is visible straight after the click, unlike
		// the not-found label below, which is waited for.
		assertEquals(View.VISIBLE, add.findViewById(R.id.user_already_contact).getVisibility());
		name.setText("nobody@example.com");
		add.findViewById(R.id.search_button).performClick();
		assertTrue(Screens.until(() -> add.findViewById(R.id.user_not_found).getVisibility() == View.VISIBLE));
		name.setText("Frank@example.com");
		add.findViewById(R.id.search_button).performClick();
		assertTrue(Screens.until(add::isFinishing));
		assertEquals("[frank@example.com]", EngineContacts.sentRequests.toString());

		// Row 1 of the same options list opens the group screen; position and id are both 1.
		rows.performItemClick(rows.getChildAt(1), 1, 1);
		Activity group = Screens.start(shadowOf(options).getNextStartedActivity());
		// Submitting with the name field empty must leave the group screen open.
		group.findViewById(R.id.submit_button).performClick();
		assertFalse(group.isFinishing());
		((EditText) group.findViewById(R.id.group_edit_text)).setText("Family");
		group.findViewById(R.id.submit_button).performClick();
		assertTrue(group.isFinishing());
		// Finishing the options screen returns to the main screen, whose list view is still held
		// in list.
		options.finish();

		// The new groups show; Frank is in New contacts.
		assertTrue(Screens.until(() -> Screens.describe(list).matches("(?s).*\"Family\".*\"New contacts\".*")));
		// The New contacts group may be collapsed. It is tapped only when Frank is not yet shown,
		// so an already expanded group is not toggled shut.
		if (!Screens.describe(list).contains("Frank Ford")) Screens.tapRow(list, "New contacts");
		assertTrue(Screens.describe(list).contains("Frank Ford"));
	}
}
