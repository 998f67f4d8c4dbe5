/*
 * Drives one signed-in provider account through the UI to create a group chat with two picked
 * contacts, then works through that room's group info screen and, afterwards, a visit chat opened
 * from the waiting room. Each step acts on a view or menu item and then checks the chat model or
 * the newest dialog. Later steps depend on earlier ones: the room made at the start is the one
 * whose notifications, admin and title are changed. The rename closes the info screen, so the
 * visit part opens a fresh chat and info screen from the main activity.
 */
package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.al.chat.AbstractMucChat;
import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.kit.VSeeChatParticipant;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.vm.activity.GroupInfoActivity;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Group info of a new group: notifications off, the sole owner can't leave, make a member admin, rename; rejoin a visit chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityGroupInfoTest {
	@Test
	public void manageGroup() throws Exception {
		MainActivity main = Screens.signIn("dr.lee@example.com", "lee-pass");
		// The add button opens the contact picker in the chat tab, where both members are picked
		// before the group menu item is used.
		main.findViewById(R.id.add_chat_fab).performClick();
		Screens.settle();
		View tab = main.findViewById(R.id.chat_tab_child_container);
		Screens.pickContact(tab, "Bob Baker");
		Screens.pickContact(tab, "Carol Cole");
		shadowOf(main).clickMenuItem(R.id.action_chat_chat);
		Screens.settle();
		((EditText) tab.findViewById(R.id.group_chat_name_edit)).setText("Team");
		Screens.settle();
		// Creating the group starts ChatActivity, which followTo takes as the next screen started
		// from main.
		shadowOf(main).clickMenuItem(R.id.action_chat_create);
		ChatActivity chat = Screens.followTo(main, ChatActivity.class);
		AbstractMucChat room = (AbstractMucChat) chat.getChat();
		// Two participants are expected, one for each picked contact.
		assertTrue(Screens.until(() -> room.getParticipants().size() == 2));

		shadowOf(chat).clickMenuItem(R.id.action_configuration);
		GroupInfoActivity info = Screens.followTo(chat, GroupInfoActivity.class);
		((CompoundButton) info.findViewById(R.id.group_info_NotificationsSwitch)).setChecked(false);
		// Switching notifications off must register the room's id as ignored with
		// NotificationCenter, and this is read straight after without waiting.
		assertTrue(NotificationCenter.instance().ignoreGroupChatNotifications(room.getChatID()));

		info.findViewById(R.id.group_info_LeaveGroupTextView).performClick();
		Screens.settle();
		// The creator is the only owner, so Leave shows a dialog titled with the can't-leave text
		// instead of leaving. The dialog is dismissed so that the next getLatestDialog returns the
		// new one.
		assertEquals(info.getString(R.string.context_cant_leave_only_owner), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
		ShadowDialog.getLatestDialog().dismiss();

		ListView members = info.findViewById(R.id.group_info_ParticipantsListView);
		int bob = 0;
		while (!"Bob Baker".equals(((VSeeContact) members.getItemAtPosition(bob)).getFullName())) bob++;
		// getChildAt uses the adapter position as a child index, which holds while the list is
		// unscrolled and every member row is on screen.
		members.getChildAt(bob).performLongClick();
		Screens.settle();
		// The long-press opens a menu, and item 1 is the choice whose confirmation is then
		// accepted with the positive button.
		shadowOf(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
		Screens.settle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The affiliation change reaches the room model later, so Bob's participant is checked
		// until it reports ADMIN.
		assertTrue(Screens.until(() -> room.getParticipants().stream().anyMatch(
				p -> p.getFullName().equals("Bob Baker") && p.getAffiliation() == VSeeChatParticipant.VSeeAffiliation.ADMIN)));

		EditText name = info.findViewById(R.id.group_info_NameEditText);
		name.setText("Team B");
		// Done on the name field saves the rename and also finishes the info screen, which is why
		// isFinishing holds at once.
		name.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertTrue(info.isFinishing());
		// The check is startsWith with a trailing space, so the display title carries more text
		// after the new name.
		assertTrue(Screens.until(() -> room.getDisplayTitle().startsWith("Team B ")));

		// A provider who left a patient's visit chat joins it again.
		Screens.tap(main.getWindow().getDecorView(), "Waiting room");
		RecyclerView visits = main.findViewById(R.id.visitRecycleView);
		assertTrue(Screens.until(() -> visits.getChildCount() == 2));
		// The second of the two visit rows is used, and item 0 of the chooser dialog opens its
		// chat.
		visits.getChildAt(1).findViewById(R.id.visitChatImageView).performClick();
		Screens.settle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
		ChatActivity visitChat = Screens.followTo(main, ChatActivity.class);
		AbstractMucChat visitRoom = (AbstractMucChat) visitChat.getChat();
		shadowOf(visitChat).clickMenuItem(R.id.action_configuration);
		GroupInfoActivity visitInfo = Screens.followTo(visitChat, GroupInfoActivity.class);
		// Leaving is confirmed with the positive button, after which the room has no participants
		// and the info screen shows Join.
		visitInfo.findViewById(R.id.group_info_LeaveGroupTextView).performClick();
		Screens.settle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(Screens.until(() -> visitRoom.getAllParticipants().isEmpty()));
		assertEquals(View.VISIBLE, visitInfo.findViewById(R.id.group_info_JoinGroupTextView).getVisibility());
		visitInfo.findViewById(R.id.group_info_JoinGroupTextView).performClick();
		// Rejoining brings the room back to one participant.
		assertTrue(Screens.until(() -> visitRoom.getAllParticipants().size() == 1));
	}
}
