/*
 * Tests sharing text from another app into a chat. An ACTION_SEND intent resolves to
 * ReceiveSharedFiles, which the test starts at its target activity. That activity asks
 * ChatPickerActivity for a result. The test runs the picker, picks the only chat and passes the
 * picker's result back by hand, because Robolectric does not deliver results between activities
 * itself. The confirmation dialog shows the shared text, and confirming opens the picked chat
 * containing it.
 */
package com.ralrolix.vm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ExpandableListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralrolix.al.activity.ChatActivity;
import com.ralrolix.swig.EngineChat;
import com.ralrolix.vm.launch.Screens;
import com.ralrolix.vsee.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Text shared from another app goes to the main screen, a chat is picked, confirmed, and the text is sent. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityShareTest {
	@Test
	public void shareTextIntoAChat() throws Exception {
		// Bob writes first so that the picker has a chat to offer.
		EngineChat.contactWrites("bob@example.com", "send me the link");
		Screens.signIn("alice@example.com", "alice-pass");

		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.com/doc");
		ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0).activityInfo;
		assertEquals("com.ralrolix.ReceiveSharedFiles", target.name);
		// The resolved name is an alias; setClassName with targetActivity starts the activity
		// behind it.
		Activity share = Screens.start(send.setClassName(target.packageName, target.targetActivity));
		Intent pickIntent = shadowOf(share).getNextStartedActivityForResult().intent;
		ChatPickerActivity picker = (ChatPickerActivity) Screens.start(pickIntent);
		ExpandableListView chats = picker.findViewById(R.id.chat_picker_list_view);
		assertTrue(Screens.until(() -> chats.getExpandableListAdapter().getChildrenCount(0) == 1));
		// Flat position 1 is the first child under group 0, because the group header takes
		// position 0.
		chats.performItemClick(null, 1, 0);
		Screens.settle();
		shadowOf(picker).clickMenuItem(R.id.action_select);
		assertTrue(picker.isFinishing());
		// Hands the picker's result code and data to the sharing activity, as a real
		// startActivityForResult return would.
		shadowOf(share).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		Screens.settle();

		MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
		assertEquals("https://example.com/doc", confirm.getContentView().getText().toString());
		confirm.getActionButton(DialogAction.POSITIVE).performClick();
		ChatActivity chat = Screens.followTo(share, ChatActivity.class);
		View root = chat.getWindow().getDecorView();
		assertTrue(Screens.until(() -> Screens.describe(root).contains("\"https://example.com/doc\"")));
		assertEquals("bob@example.com", chat.getChat().getChatID());
	}
}
