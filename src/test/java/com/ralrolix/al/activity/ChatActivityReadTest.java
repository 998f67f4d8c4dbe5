/*
 * Queues 25 messages from Bob before sign-in, then opens his chat from the chat list. It checks in
 * order that reading clears the unread count, that a pull-down loads older rows, and that the
 * typing, Delivered and Seen states show as rows. The long-press copy and the priority bar are
 * checked last, on the same open chat. Two helpers search the message list: shows scrolls to the
 * end first, and findText searches a view tree depth-first.
 */
package com.ralrolix.al.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrolix.swig.EngineChat;
import com.ralrolix.vm.activity.MainActivity;
import com.ralrolix.vm.bean.ChatInfo;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Opening a chat reads its unread messages, older messages on pull-down, remote typing, seen, copy, and acknowledging a priority message. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityReadTest {
	@Test
	public void historyTypingSeenCopyAcknowledge() throws Exception {
		for (int i = 1; i <= 25; i++) EngineChat.contactWrites("bob@example.com", "message " + i);
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		ListView list = main.findViewById(R.id.chat_list_view);
		// Both must hold together: there is a single chat row, and its chat counts all 25 messages
		// as unread.
		assertTrue(Screens.until(() -> list.getAdapter().getCount() == 1 && ((ChatInfo) list.getAdapter().getItem(0)).getChat().getUnreadChatCount() == 25));
		shadowOf(list).performItemClick(0);
		ChatActivity chat = Screens.followTo(main, ChatActivity.class);
		assertTrue(Screens.until(() -> chat.getChat().getUnreadChatCount() == 0));
		View root = chat.getWindow().getDecorView();
		RecyclerView messages = chat.findViewById(R.id.chatListView);
		// The quoted text is searched in the Screens.describe output, so this matches the newest
		// message as rendered.
		assertTrue(Screens.until(() -> Screens.describe(root).contains("\"message 25\"")));
		// The row count before the history load is the baseline for the five older rows expected
		// next.
		int shown = messages.getAdapter().getItemCount();

		SwipeRefreshLayout pull = chat.findViewById(R.id.chatSwipeRefreshLayout);
		pull.setRefreshing(true);
		// Setting refreshing calls no listener, so each fragment that listens for refresh is
		// called directly.
		for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
			if (f instanceof SwipeRefreshLayout.OnRefreshListener) ((SwipeRefreshLayout.OnRefreshListener) f).onRefresh();
		}
		// The load is done once exactly five more rows show and the spinner has stopped.
		assertTrue(Screens.until(() -> messages.getAdapter().getItemCount() == shown + 5 && !pull.isRefreshing()));

		EngineChat.contactTypes("bob@example.com", true);
		assertTrue(Screens.until(() -> shows(messages, "Bob Baker is typing…")));
		EngineChat.contactWrites("bob@example.com", "see this");
		((EditText) chat.findViewById(R.id.chatEditText)).setText("ok");
		chat.findViewById(R.id.chatSendBut).performClick();
		assertTrue(Screens.until(() -> shows(messages, "Delivered")));
		// Bob's side marks the outgoing message read, so the status row changes from Delivered to
		// Seen.
		EngineChat.contactReads("bob@example.com", false);
		assertTrue(Screens.until(() -> shows(messages, "Seen")));

		assertTrue(shows(messages, "see this"));
		View bubble = findText(messages, "see this");
		bubble.performLongClick();
		Screens.settle();
		// Item 0 of the long-press menu copies the bubble text, and the clipboard and toast are
		// read right after.
		shadowOf(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
		ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("see this", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

		EngineChat.contactWritesPriority("bob@example.com", "urgent");
		View bar = chat.findViewById(R.id.priorityNotificationBar);
		assertTrue(Screens.until(() -> bar.getVisibility() == View.VISIBLE));
		// Tapping the bar acknowledges the priority message: the bar is hidden and the chat's
		// new-priority count drops to 0.
		bar.performClick();
		Screens.settle();
		assertEquals(View.GONE, bar.getVisibility());
		assertEquals(0, chat.getChat().countNewPriorityMessage());
	}

	/** Scrolls the messages to the end and tells whether a view there shows the text. */
	private static boolean shows(RecyclerView messages, String text) throws Exception {
		// Scrolls to the last adapter position so the bottom rows are laid out before the search,
		// and settle lets the scroll take effect.
		messages.scrollToPosition(messages.getAdapter().getItemCount() - 1);
		Screens.settle();
		return findText(messages, text) != null;
	}

	private static View findText(View v, String text) {
		// contentEquals compares characters with the TextView's CharSequence, so styled text with
		// the same characters also matches.
		if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
		// Children are searched depth-first in order; the first match wins, and null means nothing
		// in the subtree shows the text.
		if (v instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}
}
