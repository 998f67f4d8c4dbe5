/*
 * Shows the call history of one call group, picked by an integer id from the launching intent, as
 * two lists whose adapters are built for that same id. While the activity is resumed, history
 * updates and address-book events both go through a rate limiter. Once contacts and history are
 * both loaded, the limiter's refresh reloads the group on the UI thread and tells both adapters to
 * redraw. The options menu uses the loaded group to start a video call with all its usernames or
 * to open a chat. A group chat first asks GroupChatNameActivity for a name and opens when that
 * result comes back.
 */
package com.ralrolix.vm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.ralrolix.al.activity.CallAwareVSeeActivity;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.manager.MeetingHistoryManager;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.helper.RateLimiter;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.vm.adapter.MeetingHistoryCallsAdapter;
import com.ralrolix.vm.adapter.MeetingHistoryParticipantsAdapter;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryDetailsActivity extends CallAwareVSeeActivity {
	/**
	 * Intent extra key for the group id; if the extra is missing, onCreate uses 0.
	 */
	public static final String GROUP_ID_KEY = "groupingId";
	/**
	 * Matched in onActivityResult to tell the chat-name result apart from other results.
	 */
	public static final int CHAT_NAME_REQUEST_CODE = 1;

	private MeetingHistoryCallsAdapter mCallsAdapter;
	private MeetingHistoryParticipantsAdapter mParticipantsAdapter;
	/**
	 * Read once in onCreate and reused for both adapters and every reload of the call group.
	 */
	private int mGroupId;
	// Logic to ensure that we do not redraw our UI too often if we receive a bunch of events in
	// quick succession
	private RateLimiter mLimiter = new RateLimiter(this::refresh, 300);
	// One object, so onPause removes the receiver that onResume added.
	private final MeetingHistoryManager.MeetingHistoryReceiver mHistoryReceiver = mLimiter::submit;
	/**
	 * Null until the first updateUI in onResume; while null, the menu handler passes every item to
	 * the superclass, so call and chat do nothing here.
	 */
	private MeetingHistoryManager.CallGroup mCallGroup = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history_details);

		mGroupId = getIntent().getIntExtra(GROUP_ID_KEY, 0);

		ListView listview = (ListView) findViewById(R.id.callDetailsCallsList);
		listview.setAdapter(mCallsAdapter = new MeetingHistoryCallsAdapter(this, mGroupId));

		listview = (ListView) findViewById(R.id.callDetailsParticipantsList);
		listview.setAdapter(mParticipantsAdapter = new MeetingHistoryParticipantsAdapter(this, mGroupId));
	}


	@Override
	public void onResume() {
		super.onResume();
		// Loading before registering fills the lists with current data even if no history event
		// arrives while resumed.
		updateUI();
		MeetingHistoryManager.instance().addReceiver(mHistoryReceiver);
	}

	@Override
	public void onPause() {
		MeetingHistoryManager.instance().removeReceiver(mHistoryReceiver);
		super.onPause();
	}

	/**
	 * Uses runOnUiThread, so it may be invoked from any thread; it does nothing until both the
	 * address book and the history have finished loading.
	 */
	private void refresh() {
		if (AddressBookManager.instance().isAllContactsDownloaded() && MeetingHistoryManager.instance().isHistoryLoaded()) {
			runOnUiThread(this::updateUI);
		}
	}

	private void updateUI() {
		// Replaces the cached group with a fresh lookup; notifying the adapters afterwards makes
		// the lists redraw.
		mCallGroup = MeetingHistoryManager.instance().getMeetingHistoryCallGroup(mGroupId);
		mCallsAdapter.notifyDataSetChanged();
		mParticipantsAdapter.notifyDataSetChanged();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem aItem) {
		LogHelper.d("VSee", "HistoryDetailsActivity.onOptionsItemSelected(): Item ID " + aItem.getItemId());
		if (mCallGroup == null) {
			return super.onOptionsItemSelected(aItem);
		}
		if (aItem.getItemId() == R.id.context_call) {
			// Each username becomes an account with an unknown XMPP server, keeping size and
			// order, so three names give three callees in one video call.
			List<String> usernames = mCallGroup.getUsernames();
			List<VSeeAccount> callees = new ArrayList<>(usernames.size());
			for (String callee : usernames) {
				callees.add(VSee.instance().getKit().getID(callee, NativeFunctions.UNKNOWN_XMPP_SERVER()));
			}
			VSee.instance().getVideoManager().startVideoCall(callees);
			return true;
		} else if (aItem.getItemId() == R.id.context_chat) {
			// A non-null one-to-one username opens a direct chat; otherwise a copy of the group's
			// usernames goes to the name screen, whose answer arrives in onActivityResult.
			String oneToOneParticipant = mCallGroup.getOneToOneUsername();
			if (oneToOneParticipant != null) {
				// One-to-one chat
				startActivity(VSee.instance().getChatManager().getOneToOneChatIntent(oneToOneParticipant));
			} else {
				// Start group chat
				// First we need to get group chat name.
				final Intent intent = new Intent(this, GroupChatNameActivity.class);
				intent.putStringArrayListExtra(GroupChatNameActivity.GROUP_PARTICIPANTS_KEY, new ArrayList<>(mCallGroup.getUsernames()));
				startActivityForResult(intent, CHAT_NAME_REQUEST_CODE);
			}
			return true;
		}
		return super.onOptionsItemSelected(aItem);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result with data is used, whatever its result code; a missing name falls back to the
		// unnamed-group label, and the chat uses the current cached group's usernames.
		if (requestCode == CHAT_NAME_REQUEST_CODE && data != null) {
			String chatName;
			if ((chatName =
					data.getStringExtra(GroupChatNameActivity.GROUP_NAME_KEY)) == null) {
				chatName = getString(R.string.vsee_kit_unnamed_group_chat_label);
			}
			startActivity(VSee.instance().getChatManager().getGroupChatIntentFromUsernames(chatName, mCallGroup.getUsernames()));
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.context_contactlist, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu aMenu) {
		// Reuses the contact-list menu, hiding move and delete and showing only call and chat.
		aMenu.findItem(R.id.context_move).setVisible(false);
		aMenu.findItem(R.id.context_delete).setVisible(false);

		aMenu.findItem(R.id.context_call).setVisible(true);
		aMenu.findItem(R.id.context_chat).setVisible(true);

		return super.onPrepareOptionsMenu(aMenu);
	}

	/**
	 * Address-book changes share the limiter with history updates, so a burst of either is
	 * throttled together.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(VSeeEvents.AllAddressBookEvents aEvent) {
		mLimiter.submit();
	}

	/**
	 * Opts this screen in to the return-to-call behaviour of CallAwareVSeeActivity.
	 */
	@Override
	protected boolean showReturnToCall() {
		return true;
	}
}
