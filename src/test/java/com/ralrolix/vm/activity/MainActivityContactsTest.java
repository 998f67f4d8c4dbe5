/*
 * Checks the Contacts tab of a signed-in MainActivity in three steps. First it checks group and
 * name order and each contact's presence icon. Then it checks completion offers from the search
 * view, and finally the hide-offline preference. Order is checked with one regex over
 * Screens.describe of the list. Icons are checked with the icon helper, which finds a visible row
 * by exact name and returns the drawable resource its icon was created from. The preference is
 * written straight into the user's SharedPreferences while SettingsActivity is open. The list is
 * then expected to drop the offline contact once that screen finishes.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralrolix.al.bean.SelectedContact;
import com.ralrolix.al.helpers.CacheHelper;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vm.view.VSeeContactsCompletionView;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Contacts tab lists the address book's groups with presence, offers contacts as the user types, hides offline ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MainActivityContactsTest {
	@Test
	public void browseSearchAndHideOffline() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
		ExpandableListView list = main.findViewById(R.id.contactListView);
		// The last contact appearing marks the list as filled before its order is read.
		assertTrue(Screens.until(() -> Screens.describe(list).contains("Erin Evans")));
		String rows = Screens.describe(list);
		// The description is also the failure message, so a mismatch prints the rows. "(?s)" spans
		// lines, and the pattern fixes the group order and the names inside each group.
		assertTrue(rows, rows.matches("(?s).*\"Doctors\".*\"Dana Lee\".*\"Friends\".*\"Bob Baker\".*\"Carol Cole\".*\"Neighbours\".*\"Erin Evans\".*"));
		// One assertion per presence state: online, away, busy and offline.
		assertEquals(R.drawable.vsee_kit_status_online_nav, icon(list, "Bob Baker"));
		assertEquals(R.drawable.vsee_kit_status_away_nav, icon(list, "Carol Cole"));
		assertEquals(R.drawable.vsee_kit_status_busy_nav, icon(list, "Dana Lee"));
		assertEquals(R.drawable.vsee_kit_status_offline_nav, icon(list, "Erin Evans"));

		// Typing part of a name in another case offers the contact.
		VSeeContactsCompletionView search = main.findViewById(R.id.contact_list_search_view);
		// Mixed-case partial text is expected to give exactly one offer.
		search.setText("cAR");
		// The adapter is read once, so the count is polled on that same adapter object.
		ListAdapter offers = search.getAdapter();
		assertTrue(Screens.until(() -> offers.getCount() == 1));
		assertEquals("Carol Cole", ((SelectedContact) offers.getItem(0)).contact.getFullName());

		// Settings: hide offline contacts.
		Activity settings = Screens.start(new Intent(main, SettingsActivity.class));
		// commit writes synchronously, so the value is stored before the settings screen finishes.
		CacheHelper.instance().getCurrentUserPreferences().edit()
				.putBoolean(main.getString(R.string.pref_contactlist_hide_offline_key), true).commit();
		settings.finish();
		// Only the offline contact disappears; an online one stays, as the next line checks.
		assertTrue(Screens.until(() -> !Screens.describe(list).contains("Erin Evans")));
		assertTrue(Screens.describe(list).contains("Bob Baker"));
	}

	/**
	 * Returns the resource id behind a contact's presence icon, read through the drawable's
	 * shadow.
	 */
	private static int icon(ExpandableListView list, String name) {
		View row = null;
		// Only rows currently laid out are searched, and the loop stops at the first exact name
		// match.
		for (int i = 0; i < list.getChildCount() && row == null; i++) {
			TextView text = list.getChildAt(i).findViewById(R.id.itemSelectedContactNameView);
			// Rows without a name view, such as group headers, give null and are skipped.
			if (text != null && name.contentEquals(text.getText())) row = list.getChildAt(i);
		}
		// A name with no visible row leaves row null, and this line throws.
		return shadowOf(((ImageView) row.findViewById(R.id.itemSelectedContactImageView)).getDrawable()).getCreatedFromResId();
	}
}
