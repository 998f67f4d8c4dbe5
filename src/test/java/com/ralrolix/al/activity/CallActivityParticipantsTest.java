/*
 * Runs a host through the participants screen that Screens.meeting opens with three people,
 * checking each action by what the list shows afterwards. A right-hand compound drawable on a name
 * marks the host, and the itemContactListAlert view marks a muted participant. Row actions go
 * through the menu helper, which opens a row's overflow popup, checks the item is offered, clicks
 * it and accepts any confirmation. Later steps depend on earlier ones: after the kick the list
 * holds two, and adding a contact and then a non-contact brings it to three and four. The add and
 * dial-in steps run from the call screen held in CallActivity.currentCallActivity.
 */
package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrolix.al.manager.VSeeAVManager;
import com.ralrolix.al.video.VideoWindowManager;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.EngineCalls;
import com.ralrolix.swig.UIDBare;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The host's participants list (host star, mute marks), copy meeting info, mute one, mute all, remove one, make another host, add one, a non-contact's add button, Dial-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1000dp")
public class CallActivityParticipantsTest {
	@Test
	public void hostActions() throws Exception {
		Activity participants = Screens.meeting();
		ListView list = participants.findViewById(R.id.participant_list_view);
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 3));
		// Index 2 of getCompoundDrawables is the right-side drawable: the host's row has one, and
		// another participant's row has none.
		assertNotNull(row(list, "Alice Archer").getCompoundDrawables()[2]);
		assertNull(row(list, "Bob Baker").getCompoundDrawables()[2]);

		participants.findViewById(R.id.copyMeetingInstructionLayout).performClick();
		assertTrue(Screens.until(() -> "Copied to clipboard".equals(ShadowToast.getTextOfLatestToast())));
		String copied = ((ClipboardManager) participants.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
		// The copied text must end with the dial-in line built from the account's bridge number
		// and PIN; the whole clip is the failure message.
		assertTrue(copied, copied.endsWith("Or dial in: +1 555 0199 PIN 4711"));

		menu(list, "Bob Baker", R.id.context_cp_mute);
		assertTrue(Screens.until(() -> mark(list, "Bob Baker") == View.VISIBLE));
		assertEquals(View.GONE, mark(list, "Carol Cole"));
		// The host mutes and then unmutes itself from its own row, and the local microphone must
		// end unmuted.
		menu(list, "Alice Archer", R.id.context_cp_mute);
		menu(list, "Alice Archer", R.id.context_cp_unmute);
		assertFalse(VSeeAVManager.instance().isMicrophoneMuted());

		participants.findViewById(R.id.muteAllLayout).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(Screens.until(() -> mark(list, "Bob Baker") == View.VISIBLE && mark(list, "Carol Cole") == View.VISIBLE));

		menu(list, "Carol Cole", R.id.context_cp_kick);
		// Removing a participant must drop both its video window and its list row.
		assertTrue(Screens.until(() -> VideoWindowManager.instance().countActiveRemoteWindows() == 1 && list.getAdapter().getCount() == 2));
		menu(list, "Bob Baker", R.id.context_cp_make_host);
		assertTrue(Screens.until(() -> row(list, "Bob Baker").getCompoundDrawables()[2] != null));

		// Add participants: the contact picker, then Dana Lee is called and, once she answers, is in the list.
		Activity call = CallActivity.currentCallActivity;
		// The add button starts the picker for a result from the call screen, so Screens.back
		// returns to the call before the picker intent is read from the call's shadow.
		participants.findViewById(R.id.addParticipantsLayout).performClick();
		Screens.back(participants, call);
		Activity picker = Screens.start(shadowOf(call).getNextStartedActivityForResult().intent);
		ExpandableListView contacts = picker.findViewById(R.id.contactListView);
		// Every contact group is expanded so the target row exists before tapRow searches for it.
		for (int g = 0; g < contacts.getExpandableListAdapter().getGroupCount(); g++) contacts.expandGroup(g);
		Screens.settle();
		Screens.tapRow(contacts, "Dana Lee");
		shadowOf(picker).clickMenuItem(R.id.action_done);
		Screens.back(picker, call);
		// contactAnswers returns whether it answered, so it is retried until the outgoing call to
		// the picked contact is there to answer.
		assertTrue(Screens.until(() -> EngineCalls.contactAnswers("dr.lee@example.com")));
		shadowOf(call).clickMenuItem(R.id.menu_item_participants);
		ListView again = Screens.followTo(call, CallParticipantsActivity.class).findViewById(R.id.participant_list_view);
		// On the reopened screen the list must count three again: the removed participant gone and
		// the added one in.
		assertTrue(Screens.until(() -> again.getAdapter().getCount() == 3));
		row(again, "Dana Lee");

		// Frank, who is no contact, joins: his row offers to add him.
		VSee.instance().getVideoManager().startVideoCall(new UIDBare("frank@example.com", ""));
		assertTrue(Screens.until(() -> EngineCalls.contactAnswers("frank@example.com")));
		assertTrue(Screens.until(() -> again.getAdapter().getCount() == 4));
		// The add button sits in the row's parent, beside the name view.
		assertEquals(View.VISIBLE, ((View) row(again, "Frank Ford").getParent()).findViewById(R.id.itemContactListAddButton).getVisibility());

		// Alice's account has the phone bridge: Dial-in shows its number and PIN.
		assertTrue(shadowOf(call).getOptionsMenu().findItem(R.id.menu_item_dial_in).isEnabled());
		// The dial-in screen is a plain activity start, taken from the application's
		// started-activity queue.
		shadowOf(call).clickMenuItem(R.id.menu_item_dial_in);
		Activity dialIn = Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertTrue(Screens.until(() -> "+1 555 0199".contentEquals(((TextView) dialIn.findViewById(R.id.dial_in_phone_number)).getText())));
		assertEquals("4711", ((TextView) dialIn.findViewById(R.id.dial_in_pin)).getText().toString());
	}

	/**
	 * Builds each row view fresh through the adapter rather than reading the on-screen list, so
	 * rows off screen are found too; the test fails if no name matches exactly.
	 */
	private static TextView row(ListView list, String name) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView t = list.getAdapter().getView(i, null, list).findViewById(R.id.itemContactListName);
			if (name.contentEquals(t.getText())) return t;
		}
		throw new AssertionError("no row " + name);
	}

	/**
	 * Returns the visibility of the alert view beside the name: VISIBLE for a muted participant,
	 * GONE otherwise.
	 */
	private static int mark(ListView list, String name) {
		return ((View) row(list, name).getParent()).findViewById(R.id.itemContactListAlert).getVisibility();
	}

	/** The row's ⋮ menu item (shown and enabled), then its confirmation if it asks one. */
	private static void menu(ListView list, String name, int item) throws Exception {
		View rowView = row(list, name);
		while (rowView.findViewById(R.id.moreMenu) == null) rowView = (View) rowView.getParent();
		rowView.findViewById(R.id.moreMenu).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		assertTrue(popup.getMenu().findItem(item).isVisible() && popup.getMenu().findItem(item).isEnabled());
		// The latest dialog before the click is remembered; a different dialog afterwards means
		// the item asked for confirmation, which is then accepted.
		Object shown = ShadowDialog.getLatestDialog();
		// The item is handed to the popup's click listener directly.
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
		Screens.settle();
		if (ShadowDialog.getLatestDialog() != shown) ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.settle();
	}
}
