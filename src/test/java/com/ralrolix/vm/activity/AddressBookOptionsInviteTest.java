/*
 * Checks the invite screen against a phone book that stands in for the device's contacts provider.
 * The options screen is reached from the contacts tab as Alice. A first invite is answered with a
 * denied READ_CONTACTS request, which must close that screen. After the permission is granted, the
 * list must show Olivia and Paul but not Bob. A search containing an apostrophe narrows the list
 * to Olivia, who is tapped and invited, and the engine's record must hold her address.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.tabs.TabLayout;
import com.ralrolix.swig.EngineContacts;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Invite lists the phone book's people with an e-mail who are no contacts yet and sends them invitations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AddressBookOptionsInviteTest {
	/** The device's phone book: its e-mail rows, as the contacts provider answers them. */
	public static class PhoneBook extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		/**
		 * Every query gets the three fixed people filtered by q. Each row is filled as id, name,
		 * address, name, so the projection must have four columns or MatrixCursor.addRow throws.
		 */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// The app asks for rows whose name or address is LIKE '%q%', sorted by name.
			String q = selection == null ? "" : selection.replaceFirst("(?s).*?LIKE '%(.*?)%'.*", "$1").replace("''", "'").toLowerCase();
			// A null selection gives an empty q. A selection with no LIKE clause is left whole by
			// replaceFirst, so q becomes the entire lower-cased selection text.
			MatrixCursor rows = new MatrixCursor(projection);
			String[][] people = {{"Bob Baker", "bob@example.com"}, {"Olivia O'Brien", "olivia@example.net"}, {"Paul Park", "paul@example.net"}};
			for (int i = 0; i < people.length; i++) {
				// Names are compared lower-cased, addresses as they are. With q "o'b", only
				// "olivia o'brien" matches; an empty q keeps all three people, since contains("")
				// is true.
				if (people[i][0].toLowerCase().contains(q) || people[i][1].contains(q)) rows.addRow(new Object[] {i + 1, people[i][0], people[i][1], people[i][0]});
			}
			return rows;
		}

		/**
		 * Only query is used here; the type and write methods return null or 0 and change nothing.
		 */
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Test
	public void invitePhoneBookPeople() throws Exception {
		// Registered under the contacts authority so that the app's queries to the contacts
		// provider reach PhoneBook. This must happen before the invite list loads.
		Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
		assertTrue(Screens.until(() -> Screens.describe(main.findViewById(R.id.contactListView)).contains("Erin Evans")));
		assertTrue(Screens.tap(main.getWindow().getDecorView(), "Add contact"));
		Activity options = Screens.start(shadowOf(main).getNextStartedActivity());

		// Denying the Contacts permission closes the invite screen.
		options.findViewById(R.id.invite_button).performClick();
		// Without the permission, the invite button starts a screen that asks for READ_CONTACTS.
		// Its answer is delivered here by calling onRequestPermissionsResult directly with a
		// denial.
		Activity denied = Screens.start(shadowOf(options).getNextStartedActivity());
		assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
		denied.onRequestPermissionsResult(shadowOf(denied).getLastRequestedPermission().requestCode,
				new String[] {Manifest.permission.READ_CONTACTS}, new int[] {PackageManager.PERMISSION_DENIED});
		assertTrue(denied.isFinishing());

		// Granting at application level lets the second invite start go straight to the list.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
		options.findViewById(R.id.invite_button).performClick();
		Activity invite = Screens.start(shadowOf(options).getNextStartedActivity());
		ListView people = invite.findViewById(android.R.id.list);
		assertTrue(Screens.until(() -> Screens.describe(people).contains("Paul Park")));
		String rows = Screens.describe(people);
		// rows is passed as the failure message so that the list's text shows if Bob appears or
		// Olivia is missing.
		assertTrue(rows, rows.contains("Olivia O'Brien") && !rows.contains("Bob Baker"));

		// The search escapes the apostrophe.
		invite.findViewById(R.id.search_invite_contacts).performClick();
		// Lets the search view open before its query is set.
		Screens.settle();
		((SearchView) invite.findViewById(androidx.appcompat.R.id.search_bar).getParent()).setQuery("o'b", false);
		// Paul disappearing shows that the filtered query has run; with q "o'b" only Olivia's row
		// comes back.
		assertTrue(Screens.until(() -> !Screens.describe(people).contains("Paul Park")));
		assertTrue(Screens.tap(people, "Olivia O'Brien"));
		Screens.settle();
		assertTrue(Screens.tap(invite.getWindow().getDecorView(), "Invite"));
		assertTrue(Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& Screens.describe(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Invitation sent")));
		// EngineContacts.invited keeps the invited addresses, and only Olivia was selected.
		assertEquals("[olivia@example.net]", EngineContacts.invited.toString());
	}
}
