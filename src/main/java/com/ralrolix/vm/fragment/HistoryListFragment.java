/*
 * A call history screen: a searchable list of call groups, with tapping to open details, a
 * context-menu delete and a menu action to start a new call. Refreshes come from the history
 * receiver while the screen is resumed, from address book events and from onResume itself, and all
 * of them go through one rate limiter into refresh. refresh waits until contacts and history are
 * both loaded, then updateUI runs on the UI thread, marks history as loaded and updates the empty
 * view. A new call opens the contact picker and starts a video call with the accounts it returns.
 */
package com.ralrolix.vm.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.manager.MeetingHistoryManager;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.helper.RateLimiter;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.vm.activity.ContactPickerActivity;
import com.ralrolix.vm.activity.HistoryDetailsActivity;
import com.ralrolix.vm.adapter.MeetingHistoryGroupsAdapter;
import com.ralrolix.vm.helpers.EmptyViewHelper;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryListFragment extends Fragment implements AdapterView.OnItemClickListener {
    private MeetingHistoryGroupsAdapter mAdapter;
    private EditText mSearchView;
    private EmptyViewHelper mEmptyViewHelper;

    /**
     * Every refresh trigger calls submit on this limiter rather than calling refresh directly, so
     * bursts of history or address book changes are handled by the limiter before reaching
     * refresh.
     */
    private RateLimiter mLimiter = new RateLimiter(this::refresh, 300);
    // One object, so onPause removes the receiver that onResume added.
    private final MeetingHistoryManager.MeetingHistoryReceiver mHistoryReceiver = mLimiter::submit;
    /**
     * Stays false until updateUI first runs, and until then the empty view shows the loading
     * state.
     */
    private boolean mHistoryLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        ListView listView = view.findViewById(R.id.listView);
        View emptyView = view.findViewById(R.id.view_empty);
        listView.setEmptyView(emptyView);
        // The empty view shows a loading message, an empty-history message with a suggestion, or a
        // no-search-results message, and its action starts a new call.
        mEmptyViewHelper = new EmptyViewHelper(emptyView, R.string.loading_call_history,
                R.string.empty_calls, R.string.empty_calls_suggestion,
                R.string.history_search_empty, this::startNewCall);

        mAdapter = new MeetingHistoryGroupsAdapter(getActivity());
        // The adapter calls back after it changes what it shows, so the empty view state follows
        // search filtering.
        mAdapter.setUpdateCallback(this::updateEmptyViewHelper);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
        registerForContextMenu(listView);
        mSearchView = view.findViewById(R.id.history_list_search_view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is the text watcher for the search box; it is added here and removed in
        // onPause so the two calls stay paired.
        mSearchView.addTextChangedListener(mAdapter);
        MeetingHistoryManager.instance().addReceiver(mHistoryReceiver);
        // Refreshes on return to catch history changes made while the receiver was removed.
        mLimiter.submit();
        setHasOptionsMenu(true);
    }

    @Override
    public void onPause() {
        mSearchView.removeTextChangedListener(mAdapter);
        MeetingHistoryManager.instance().removeReceiver(mHistoryReceiver);
        super.onPause();
    }

    private void refresh() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Rows depend on contact data as well as history, so nothing is shown until both have
        // finished loading.
        if (!AddressBookManager.instance().isAllContactsDownloaded()) {
            return;
        }
        if (!MeetingHistoryManager.instance().isHistoryLoaded()) {
            return;
        }
        activity.runOnUiThread(this::updateUI);
    }

    private void updateUI() {
        mHistoryLoaded = true;
        updateEmptyViewHelper();
        mAdapter.notifyDataSetChanged();
    }

    private void updateEmptyViewHelper() {
        EmptyViewHelper.ViewState state;
        // An active search filter takes priority, so an empty search shows the no-results message
        // even before history is marked loaded.
        if (mAdapter.isHistoryFiltered()) {
            state = EmptyViewHelper.ViewState.SEARCHING;
        }
        else if (mHistoryLoaded) {
            state = EmptyViewHelper.ViewState.NORMAL;
        }
        else {
            state = EmptyViewHelper.ViewState.LOADING;
        }
        mEmptyViewHelper.setState(state);
    }

    private void startNewCall() {
        // Request code 2004 is matched in onActivityResult to start the call.
        startActivityForResult(new Intent(getActivity(), ContactPickerActivity.class), 2004);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int groupsPosition, long id) {
        FragmentActivity cxt = getActivity();
        if (cxt == null) {
            return;
        }

        MeetingHistoryManager.CallGroup item = (MeetingHistoryManager.CallGroup) mAdapter.getItem(groupsPosition);

        Intent intent = new Intent(cxt, HistoryDetailsActivity.class);
        // With SINGLE_TOP, an instance already at the top of the stack is reused instead of a
        // second one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(HistoryDetailsActivity.GROUP_ID_KEY, item.getId());
        startActivity(intent);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        updateOptionMenu(menu);
    }

    protected void updateOptionMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_callhistory_add_call);
        // The new-call item shows only while this fragment is resumed and the runtime settings
        // allow a call button.
        if (item != null)
            item.setVisible(isResumed() && NativeFunctions.getGRuntimeSettings().getShowCallButton());

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        // Only the history list gets a context menu.
        if (v.getId() != R.id.listView) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        AdapterView.AdapterContextMenuInfo contextMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
        int position = contextMenuInfo.position;
        // The group is taken when the menu is built, so the delete acts on the row that was
        // long-pressed even if the list changes before the item is tapped.
        MeetingHistoryManager.CallGroup callGroup = (MeetingHistoryManager.CallGroup) mAdapter.getItem(position);

        MenuItem delete = menu.add(Menu.NONE, v.getId(), Menu.NONE, R.string.context_delete);
        delete.setOnMenuItemClickListener(item -> {
                MeetingHistoryManager.instance().deleteCallGroup(callGroup);
                return true;
            });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.actionbar_callhistory, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LogHelper.d("Chat", "HistoryListFragment.onOptionsItemSelected(): Item ID " + item.getItemId());
        if (item.getItemId() == R.id.action_callhistory_add_call) {
            startNewCall();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogHelper.d("VSee", "HistoryListFragment.onActivityResult(): Request Code %d, Result Code %d", requestCode, resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2004:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> calleeUsernames = data.getStringArrayListExtra("selectedUsers");
                    ArrayList<String> calleeServers = data.getStringArrayListExtra("selectedServers");
                    // The picker returns usernames and servers as parallel lists; entry i of each
                    // makes one account, and a missing list or a length mismatch starts no call.
                    if (calleeUsernames != null && calleeServers != null && calleeUsernames.size() == calleeServers.size()) {
                        List<VSeeAccount> callees = new ArrayList<>(calleeUsernames.size());
                        for (int i = 0; i < calleeUsernames.size(); i++) {
                            callees.add(VSee.instance().getKit().getID(calleeUsernames.get(i), calleeServers.get(i)));
                        }
                        VSee.instance().getVideoManager().startVideoCall(callees);
                    }
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VSeeEvents.AllAddressBookEvents type) {
        // Address book changes affect how history rows display, so they also request a
        // rate-limited refresh.
        mLimiter.submit();
    }
}
