/*
 * Lets the user choose one chat from an expandable list and returns it as the activity result
 * under SEARCH_CHAT_KEY. The adapter reports changes only between onResume and onPause, calling
 * onDataUpdated each time. That call shows the select action only when a chat is selected and
 * dismisses the reconnecting dialog. refresh shows that dialog while the connection is down or
 * contacts are still downloading, and each connection state event delivered to the activity runs
 * refresh again.
 */
package com.ralrolix.vm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralrolix.al.activity.CallAwareVSeeActivity;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.events.ConnectionStateChangeEvent;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.vm.adapter.AllChatsAdapter;
import com.ralrolix.vsee.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatPickerActivity extends CallAwareVSeeActivity implements ExpandableListView.OnChildClickListener {
    /**
     * Stays null until onCreateOptionsMenu runs, which is why onDataUpdated checks it first.
     */
    private MenuItem mSelectMenuItem;
    private AllChatsAdapter mAdapter;
    private ExpandableListView mChatListView;
    /**
     * Shown by refresh and dismissed on any adapter data update.
     */
    private MaterialDialog mLoadingDialog;

    @Override
    protected boolean showReturnToCall() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogHelper.d("ChatList", "ChatPickerActivity.onCreate()");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_picker);
        setTitle(R.string.chat_picker_titile);

        mLoadingDialog = new MaterialDialog.Builder(this)
                .progress(true, 0)
                .title(R.string.vsee_kit_reconnectingMessage)
                .content(R.string.vsee_kit_reconnecting_wait)
                .build();
        EditText searchView = (EditText) findViewById(R.id.chat_list_search_view);
        mAdapter = new AllChatsAdapter(this, searchView);


        mChatListView = (ExpandableListView) findViewById(R.id.chat_picker_list_view);
        mChatListView.setAdapter(mAdapter);
        mChatListView.setOnChildClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the group expansion the user chose is reset each time the screen
        // comes back into view.
        mChatListView.expandGroup(0, false);
        mChatListView.collapseGroup(1);
        mChatListView.collapseGroup(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is started here and stopped in onPause, so updates reach onDataUpdated only
        // while the activity is resumed.
        mAdapter.start(this::onDataUpdated);
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAdapter.stop();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        mAdapter.handleChatClick(groupPosition, childPosition);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select, menu);
        mSelectMenuItem = menu.findItem(R.id.action_select);
        // Hidden at first and shown by onDataUpdated once the adapter has a selected chat.
        mSelectMenuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_select) {
            sendResultToPreviousActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onDataUpdated() {
        if (mSelectMenuItem != null) {
            mSelectMenuItem.setVisible(mAdapter.getSelectedChat() != null);
        }
        // Dismissed on every update, regardless of connection state.
        mLoadingDialog.dismiss();
    }

    private void sendResultToPreviousActivity() {
        // With nothing selected the picker stays open and sets no result.
        if (mAdapter.getSelectedChat() == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("SEARCH_CHAT_KEY", mAdapter.getSelectedChat());
        setResult(RESULT_OK, data);
        finish();
    }

    public void refresh() {
        // For example, connected but with contacts still downloading, the dialog is shown; only
        // connected with every contact downloaded does the list redraw.
        if (!NativeFunctions.IsConnected() || !AddressBookManager.instance().isAllContactsDownloaded()) {
            mLoadingDialog.show();
        } else {
            if (!AddressBookManager.instance().isAllContactsDownloaded()) {
                return;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered on the main thread, so refresh may show the dialog and notify the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConnectionStateChangeEvent event) {
        refresh();
    }
}
