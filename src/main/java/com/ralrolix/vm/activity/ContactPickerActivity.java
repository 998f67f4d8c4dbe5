/*
 * Hosts a ContactsFragment and shares selection state through a ContactPickerModel scoped to this
 * activity. The model's selected contacts drive whether the Done item is visible. On each resume,
 * usernames passed in the intent replace the model's set of disallowed contacts. Done turns the
 * selection into two parallel lists of account names and servers. A reconnecting dialog tracks the
 * native connection state, both at creation and on each connection event.
 */
package com.ralrolix.vm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralrolix.al.activity.CallAwareVSeeActivity;
import com.ralrolix.al.bean.SelectedContact;
import com.ralrolix.al.events.ConnectionStateChangeEvent;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.vm.fragment.ContactsFragment;
import com.ralrolix.vm.model.ContactPickerModel;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Picks users and returns them as the activity result.
 */
public class ContactPickerActivity extends CallAwareVSeeActivity {
    /**
     * Intent extra holding a String array of usernames that are copied into the model's disallowed
     * set.
     */
    public static final String DISALLOWED_USERNAMES_KEY = "DisallowedUsernamesID";

    private MenuItem mDoneMenuItem;
    /**
     * When true, onResume titles the screen for selecting contacts; otherwise it uses the
     * send-chat-to text with an empty name.
     */
    protected boolean mIsCreateGroupChat;

    MaterialDialog loadingDialog;

    private ContactPickerModel mViewModel;

    @Override
    protected boolean showReturnToCall() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogHelper.d("ContactList", "ContactPickerActivity.onCreate()");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact_picker);

        // Looking up the existing fragment first means a fragment restored after recreation is
        // reused, not added a second time.
        ContactsFragment contacts = (ContactsFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (contacts == null) {
            // Load picker fragment if it is empty
            contacts = new ContactsFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, contacts);
            transaction.commit();
        }

        // Scoping the model to the activity keeps the selection across configuration changes; the
        // observer is tied to this activity's lifecycle.
        mViewModel = new ViewModelProvider(this).get(ContactPickerModel.class);
        mViewModel.getSelectedContacts().observe(this, this::updateOptionsMenu);

        loadingDialog = new MaterialDialog.Builder(this)
                .progress(true, 0)
                .title(R.string.vsee_kit_reconnectingMessage)
                .content(R.string.vsee_kit_reconnecting_wait)
                .build();
        updateConnectionStatusMessage();
    }

    @Override
    protected void onResume(){
        super.onResume();
        Intent intent = getIntent();
        // Assumes the model holds a non-null set. Clearing and refilling on each resume makes it
        // match the current intent, and a missing extra leaves it empty.
        Set<String> disallowed = mViewModel.getDisallowedContacts().getValue();
        disallowed.clear();
        String[] disabledUsernames = intent.getStringArrayExtra(DISALLOWED_USERNAMES_KEY);
        if (disabledUsernames != null) {
            disallowed.addAll(Arrays.asList(disabledUsernames));
        }

        this.setTitle(mIsCreateGroupChat ? getString(R.string.select_contacts): ApplicationHolder.getApplication().getString(R.string.vsee_kit_send_chat_to, ""));
    }


    public void updateConnectionStatusMessage() {
        boolean isConnected = NativeFunctions.IsConnected();
        if (!isConnected) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    private void updateOptionsMenu(Set<SelectedContact> selectedContacts) {
        // onCreateOptionsMenu passes null, so the model's current selection is read instead.
        if (selectedContacts == null) {
            selectedContacts = mViewModel.getSelectedContacts().getValue();
        }

        // The observer can fire before the menu exists; onCreateOptionsMenu then applies the
        // current state.
        if (mDoneMenuItem != null) {
            mDoneMenuItem.setVisible(!selectedContacts.isEmpty());
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_done, menu);
        mDoneMenuItem = menu.findItem(R.id.action_done);
        updateOptionsMenu(null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_done) {
            sendResultToPreviousActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendResultToPreviousActivity() {
        Set<VSeeAccount> users = getSelectedUsers();
        // With no accounts selected the picker stays open and sets no result.
        if (users.size() == 0) {
            return;
        }
        // Entry i of usernames and entry i of servers describe the same account. The order follows
        // the set's iteration order, not the order of selection.
        ArrayList<String> usernames = new ArrayList<>(users.size());
        ArrayList<String> servers = new ArrayList<>(users.size());

        for (VSeeAccount user : users) {
            usernames.add(user.getAccountName());
            servers.add(user.getServer());
        }


        Intent data = new Intent();
        // Callers read the result back under these two keys.
        data.putStringArrayListExtra("selectedUsers", usernames);
        data.putStringArrayListExtra("selectedServers", servers);
        setResult(RESULT_OK, data);
        finish();
    }

    private Set<VSeeAccount> getSelectedUsers() {
        // Contacts that map to equal accounts, as judged by VSeeAccount's equals and hashCode,
        // collapse into a single entry.
        Set<VSeeAccount> accounts = new HashSet<>();
        for (SelectedContact selected : mViewModel.getSelectedContacts().getValue()) {
            accounts.add(selected.contact.getAccount());
        }

        return accounts;
    }

    /**
     * Delivered on the main thread, so the dialog can be shown or dismissed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConnectionStateChangeEvent event) {
        updateConnectionStatusMessage();
    }
}
