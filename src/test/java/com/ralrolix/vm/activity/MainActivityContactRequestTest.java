/*
 * Sends three contact requests from the engine and answers each from the chat it opens. The open
 * helper reaches a request row from the Contacts tab, tapping the Contact requests group when the
 * name is not yet shown, and waits for the chat's subscription controls. The answer helper presses
 * Decline or Spam, confirms the dialog and waits for the chat to finish. Accept is pressed
 * directly, with no dialog, and moves the contact under New contacts. The Contact requests group
 * disappears once no request is left.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.ralrolix.swig.EngineContacts;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Contact requests show in the Contacts tab and in the requester's chat; Accept adds them, Decline and Spam drop them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MainActivityContactRequestTest {
	@Test
	public void acceptDeclineAndSpam() throws Exception {
		Activity main = Screens.signIn("alice@example.com", "alice-pass");
		((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
		// The list is held once and described again at each step, so every check reads its current
		// rows.
		ExpandableListView list = main.findViewById(R.id.contactListView);
		// Waiting for a known contact first means the list has loaded before any request arrives.
		assertTrue(Screens.until(() -> Screens.describe(list).contains("Erin Evans")));

		// The request's message is expected at the end of the chat's text, after a colon.
		EngineContacts.contactAsksToBeAdded("frank@example.com", "Hi, it's Frank from the club");
		Activity chat = open(main, list, "Frank Ford");
		// The request's row is not marked as the user's own.
		assertFalse(Screens.describe(list).contains("\" * \""));
		// Example of the full text: display name, address in parentheses, the fixed phrase, then a
		// colon and the message.
		assertEquals("Frank Ford (frank@example.com) wants to add you as a contact: Hi, it's Frank from the club",
				((TextView) chat.findViewById(R.id.subscription_message)).getText().toString());
		chat.findViewById(R.id.subscription_accept_button).performClick();
		// Accepting hides the controls at once, while the chat stays open until it is finished
		// below.
		assertEquals(View.GONE, chat.findViewById(R.id.subscription_controls).getVisibility());
		chat.finish();
		// "(?s)" lets "." match newlines in the multi-line description, and the requests group
		// must be gone once the only request is accepted.
		assertTrue(Screens.until(() -> Screens.describe(list).matches("(?s).*\"New contacts\".*") && !Screens.describe(list).contains("Contact requests")));

		// A request without a message gets the plain text; Decline closes the chat and drops the request.
		EngineContacts.contactAsksToBeAdded("gina@example.com", " ");
		chat = open(main, list, "Gina Gray");
		// A message of only a space produces the plain text ending in a period, with no colon.
		assertEquals("Gina Gray (gina@example.com) wants to add you as a contact.",
				((TextView) chat.findViewById(R.id.subscription_message)).getText().toString());
		answer(chat, R.id.subscription_decline_button);
		// Declining removes the request's row from the list.
		assertTrue(Screens.until(() -> !Screens.describe(list).contains("Gina Gray")));

		EngineContacts.contactAsksToBeAdded("hank@example.com", "Cheap pills");
		// Spam goes through the same confirm-and-close path as Decline.
		answer(open(main, list, "Hank Hill"), R.id.subscription_mark_spam_button);
		assertTrue(Screens.until(() -> !Screens.describe(list).contains("Contact requests")));
	}

	/** Taps the request in the Contacts tab and returns the chat that opens. */
	private static Activity open(Activity main, ExpandableListView list, String name) throws Exception {
		// The requests group has to be listed before any request row can be reached.
		assertTrue(Screens.until(() -> Screens.describe(list).contains("Contact requests")));
		// The group is tapped only when the name stays hidden, because tapping an expanded group
		// could fold it away.
		if (!Screens.until(() -> Screens.describe(list).contains(name))) Screens.tapRow(list, "Contact requests");
		Screens.tapRow(list, name);
		// Tapping the row records the chat's intent in the main screen's shadow, and Screens.start
		// launches it.
		Activity chat = Screens.start(shadowOf(main).getNextStartedActivity());
		// Visible subscription controls mark the chat as one opened from a pending request.
		assertTrue(Screens.until(() -> chat.findViewById(R.id.subscription_controls).getVisibility() == View.VISIBLE));
		return chat;
	}

	/** Taps Decline or Spam and confirms: the chat closes. */
	private static void answer(Activity chat, int button) throws Exception {
		// Decline and Spam each open a confirmation, unlike Accept.
		chat.findViewById(button).performClick();
		Screens.settle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The chat must finish on its own after confirmation.
		assertTrue(Screens.until(chat::isFinishing));
	}
}
