/*
 * Signs in through the kit and edits its address book. It covers a failed lookup, two new groups,
 * adding Frank to one group, moving him to the other, removing him, dropping a group and declining
 * his request. Each change is checked through names, which returns a group's account names sorted,
 * so the results compare as plain strings.
 */
package com.ralrolix.kit.sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeAddressBook;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeKit;
import com.ralrolix.swig.EngineContacts;
import com.ralrolix.vm.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** An embedding app adds a contact to a group, moves and removes it, looks names up and declines a request. */
@RunWith(RobolectricTestRunner.class)
public class VSeeAddressBookTest {
	@Test
	public void editTheAddressBook() throws Exception {
		assertTrue(Screens.kitSignIn("alice@example.com", "alice-pass"));
		VSeeAddressBook book = VSee.instance().getAddressBook();
		VSeeKit kit = VSee.instance().getKit();
		// Frank's account is made once and reused by each later call.
		VSeeAccount frank = kit.getID("frank@example.com", "");
		assertTrue(Screens.until(book::isAllContactsDownloaded));
		// Friends starts with Bob and Carol, listed in sorted order.
		assertEquals("[bob@example.com, carol@example.com]", names(book, "Friends"));

		List<Object> got = new ArrayList<>();
		// The callback's third argument is the error, and a failed lookup yields lookup failed.
		book.lookupAccountName(kit.getID("nobody@example.com", ""), (ok, contact, error) -> got.add(error));
		assertTrue(Screens.until(() -> got.contains("lookup failed")));

		book.addGroup("Work");
		book.addGroup("Home");
		book.requestAddAccountToGroup(frank, "Work", "Frank", (ok, nothing, error) -> got.add(ok));
		assertTrue(Screens.until(() -> names(book, "Work").equals("[frank@example.com]")));
		// The add callback reported true for ok.
		assertTrue(got.contains(true));

		book.moveAccount(frank, "Work", "Home");
		assertTrue(Screens.until(() -> names(book, "Home").equals("[frank@example.com]") && names(book, "Work").equals("[]")));

		// Removing somebody who is no contact does nothing.
		book.removeAccountFromGroup(kit.getID("nobody@example.com", ""), "Home");
		book.removeAccountFromGroup(frank, "Home");
		assertTrue(Screens.until(() -> names(book, "Home").equals("[]")));
		// Once he leaves his last group, Frank is no longer a contact.
		assertFalse(book.containsAccount(frank));
		book.removeGroup("Work");
		assertTrue(Screens.until(() -> !book.getContacts().containsKey("Work")));

		EngineContacts.contactAsksToBeAdded("frank@example.com", "Hi Alice");
		assertTrue(Screens.until(() -> book.getSubscriptionRequests().size() == 1));
		// Declining takes the request out at once, with no wait.
		book.declineSubscriptionRequest(frank, false);
		assertTrue(book.getSubscriptionRequests().isEmpty());
	}

	private static String names(VSeeAddressBook book, String group) {
		// A TreeSet sorts the names and drops duplicates, so the string does not depend on set
		// order; a group that is missing gives [].
		Set<String> names = new TreeSet<>();
		Set<VSeeContact> contacts = book.getContacts().get(group);
		if (contacts != null) for (VSeeContact c : contacts) names.add(c.getAccount().getAccountName());
		return names.toString();
	}
}
