/*
 * Checks the new-chat flow on the Chats tab of the main screen. The add button opens a contact
 * picker whose options-menu actions appear only when the current selection allows them. Picking
 * one contact and choosing the chat action opens ChatActivity for that contact's one-to-one chat.
 * Picking a second contact makes the same action show a group-name field, and Create opens a group
 * room. The options menu is fetched once, and its items are rechecked after each change.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import com.ralrolix.al.activity.ChatActivity;
import com.ralrolix.vm.fragment.ChatsTabFragment;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the Chats tab, one picked contact opens a one-to-one chat; two and a name create a group room. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNewChatTest {
	@Test
	public void oneToOneThenGroup() throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		main.findViewById(R.id.add_chat_fab).performClick();
		Screens.settle();
		View tab = main.findViewById(R.id.chat_tab_child_container);
		Menu menu = shadowOf(main).getOptionsMenu();
		// The chat action stays hidden while no contact is picked.
		assertFalse(menu.findItem(R.id.action_chat_chat).isVisible());

		Screens.pickContact(tab, "Bob Baker");
		assertTrue(menu.findItem(R.id.action_chat_chat).isVisible());
		shadowOf(main).clickMenuItem(R.id.action_chat_chat);
		ChatActivity bob = Screens.followTo(main, ChatActivity.class);
		assertEquals("bob@example.com", bob.getChat().getChatID());

		Screens.pickContact(tab, "Carol Cole");
		shadowOf(main).clickMenuItem(R.id.action_chat_chat);
		Screens.settle();
		EditText name = tab.findViewById(R.id.group_chat_name_edit);
		// A name made only of spaces counts as empty, so Create stays hidden. The later " Team "
		// shows that surrounding spaces still allow Create.
		name.setText("   ");
		Screens.settle();
		assertFalse(menu.findItem(R.id.action_chat_create).isVisible());
		name.setText(" Team ");
		Screens.settle();
		shadowOf(main).clickMenuItem(R.id.action_chat_create);
		ChatActivity group = Screens.followTo(main, ChatActivity.class);
		// The title is only required to start with "Team ", and the room must reach two
		// participants. Both may arrive after the activity opens, so the test polls.
		assertTrue(Screens.until(() -> group.getTitle().toString().startsWith("Team ") && group.getChat().getParticipants().size() == 2));
		// Once the group is made, the Chats tab keeps no child screens under its chat list, so Back acts as on the chat list.
		ChatsTabFragment chats = (ChatsTabFragment) main.getSupportFragmentManager().getFragments().stream()
				.filter(f -> f instanceof ChatsTabFragment).findFirst().get();
		assertEquals(0, chats.getChildFragmentManager().getBackStackEntryCount());
	}
}
