package com.ralrolix.kit.sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import com.ralrolix.al.activity.ChatActivity;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChat;
import com.ralrolix.kit.VSeeChatManager;
import com.ralrolix.kit.VSeeKit;
import com.ralrolix.swig.EngineChat;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** An embedding app opens a one-to-one and a group chat, invites, renames, reads the badge and closes chats. */
@RunWith(RobolectricTestRunner.class)
public class VSeeChatTest {
	@Test
	public void chatsThroughTheKit() throws Exception {
		// The embedding app's own screen keeps the app in the foreground, so the services stay connected.
		Robolectric.buildActivity(Activity.class).setup();
		assertTrue(Screens.kitSignIn("alice@example.com", "alice-pass"));
		VSeeChatManager chats = VSee.instance().getChatManager();
		VSeeKit kit = VSee.instance().getKit();
		VSeeAccount bob = kit.getID("bob@example.com", ""), carol = kit.getID("carol@example.com", "");

		EngineChat.contactWrites("bob@example.com", "Hello Alice");
		assertTrue(Screens.until(() -> chats.getBadgeCount() == 1));

		Intent one = chats.getOneToOneChatIntent(bob);
		assertEquals(ChatActivity.class.getName(), one.getComponent().getClassName());
		Activity screen = Screens.start(one);
		assertTrue(screen instanceof ChatActivity);
		screen.finish();

		Intent group = chats.getGroupChatIntent("Team", Arrays.asList(bob, carol));
		String roomId = group.getStringExtra("CFPchatId");
		chats.SetGroupChatName(roomId, "Team 2");
		chats.InviteToGroupChat(roomId, Collections.singletonList(kit.getID("dr.lee@example.com", "")));
		Screens.until(() -> find(chats, roomId) != null && find(chats, roomId).getDisplayTitle().startsWith("Team 2")
				&& find(chats, roomId).getParticipants().size() == 3);
		VSeeChat team = find(chats, roomId);
		assertTrue(team.getDisplayTitle(), team.getDisplayTitle().startsWith("Team 2"));
		assertEquals(3, team.getParticipants().size());

		// An invite to a room that nobody made does nothing.
		chats.InviteToGroupChat("no-such-room", Collections.singletonList(carol));
		Screens.settle();
		assertEquals(null, find(chats, "no-such-room"));

		chats.closeGroupChat(roomId);
		chats.closeOneToOneChat(bob);
		assertTrue(Screens.until(() -> chats.getAllChats().isEmpty()));

		// The manager's bare launch intent names no chat: the chat screen opens without one and does not crash.
		Activity none = Screens.start(chats.getChatLaunchIntent());
		assertTrue(none instanceof ChatActivity);
		none.finish();
		// A null chat id: the screen stays open with the message box disabled.
		Activity empty = Screens.start(chats.getChatLaunchIntent().putExtra("CFPchatId", (String) null));
		assertFalse(empty.isFinishing());
		assertFalse(empty.findViewById(R.id.chatEditText).isEnabled());
		empty.finish();

		try {
			kit.fromString(null);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	private static VSeeChat find(VSeeChatManager chats, String id) {
		for (VSeeChat chat : chats.getAllChats()) if (chat.getChatID().equals(id)) return chat;
		return null;
	}
}
