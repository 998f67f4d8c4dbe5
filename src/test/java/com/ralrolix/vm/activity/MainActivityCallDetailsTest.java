/*
 * Opens the details of an ended group call from the Calls tab and uses its menu to start a group
 * chat and a new call. The chat path goes through the name screen as a start-for-result. Its
 * intent is launched by hand, typing a name reveals Create, and the name screen's result intent is
 * handed back to the details screen with receiveResult, after which the details screen starts the
 * chat. The chat id extra is then looked up through ChatManager to check the group's title.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.al.chat.GroupChat;
import com.ralrolix.swig.EngineHistory;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A group call's details: chat with its people in a group named through GroupChatNameActivity, and call them again. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityCallDetailsTest {
	@Test
	public void chatAndCallAgain() throws Exception {
		MainActivity main = Screens.signIn("alice@example.com", "alice-pass");
		View root = main.getWindow().getDecorView();
		Screens.tap(root, "Calls");
		ListView list = main.findViewById(R.id.listView);
		// One group call with two other people is expected to produce exactly one history row.
		EngineHistory.groupCallEnded("bob@example.com", "carol@example.com");
		assertTrue(Screens.until(() -> list.getChildCount() == 1));
		// The first row is clicked at position 0 with id 0; the details intent it records is then
		// started through Screens.start.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Activity details = Screens.start(shadowOf(main).getNextStartedActivity());
		// A participant's address showing in the details window means the entry's people have been
		// loaded.
		assertTrue(Screens.until(() -> Screens.describe(details.getWindow().getDecorView()).contains("bob@example.com")));

		// Chat: name the group first; Create shows only once a name is typed.
		shadowOf(details).clickMenuItem(R.id.context_chat);
		ShadowActivity.IntentForResult forName = shadowOf(details).getNextStartedActivityForResult();
		Activity name = Screens.start(forName.intent);
		// Before any name is typed, Create stays hidden.
		assertFalse(shadowOf(name).getOptionsMenu().findItem(R.id.action_groupchatname_create).isVisible());
		((EditText) name.findViewById(R.id.group_chat_name_edit)).setText("Follow-up");
		Screens.settle();
		assertTrue(shadowOf(name).getOptionsMenu().findItem(R.id.action_groupchatname_create).isVisible());
		shadowOf(name).clickMenuItem(R.id.action_groupchatname_create);
		// Robolectric does not pass results between activities by itself, so the name screen's
		// result intent is handed to the details screen, with RESULT_OK given here rather than
		// read from the name screen.
		shadowOf(details).receiveResult(forName.intent, Activity.RESULT_OK, shadowOf(name).getResultIntent());
		Intent chat = shadowOf(details).getNextStartedActivity();
		// startsWith allows the title to carry more text after the typed name.
		assertTrue(((GroupChat) ChatManager.instance().getChatWith(chat.getStringExtra("CFPchatId"))).getDisplayTitle().startsWith("Follow-up"));

		// Call again: both people are called.
		shadowOf(details).clickMenuItem(R.id.context_call);
		// A one-element array lets the lambda keep the intent it found, since a local variable
		// cannot be assigned inside a lambda.
		Intent[] call = new Intent[1];
		// The assignment inside the condition keeps the intent that made the condition true.
		assertTrue(Screens.until(() -> (call[0] = shadowOf(details).getNextStartedActivity()) != null));
		assertTrue(call[0].getComponent().getClassName().endsWith("CallActivity"));
	}
}
