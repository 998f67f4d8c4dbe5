/*
 * Contact-picking screen built on the contacts list: a done menu item is visible only while at
 * least one contact is selected, and choosing it hands the selected accounts back to the calling
 * activity. Each selection change that passes through this class (item click, token added, token
 * removed) lets the superclass update selectedContacts first and then calls refreshOptionItem. The
 * result is returned as two parallel string lists, account names and servers, and the hosting
 * activity is finished.
 */
package com.ralrolix.vm.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.ralrolix.al.bean.SelectedContact;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.Set;

public class ContactPickerFragment extends ContactsFragment {
    /**
     * Assigned in onCreateOptionsMenu; refreshOptionItem relies on that having happened first.
     */
    private MenuItem doneMenuItem;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        doneMenuItem = menu.findItem(R.id.action_done);
        // Matches the current selection, which may be non-empty when the menu is rebuilt.
        refreshOptionItem();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_done) {
            sendResultToPreviousActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void itemClicked(int id, int itemPosition) {
        super.itemClicked(id, itemPosition);
        refreshOptionItem();
    }

    /**
     * Shows the done item when selectedContacts holds one or more entries and hides it at zero, so
     * an empty selection can't be confirmed.
     */
    public void refreshOptionItem() {
        if (selectedContacts.size() == 0) {
            doneMenuItem.setVisible(false);
        }
        else {
            doneMenuItem.setVisible(true);
        }
    }

    private void sendResultToPreviousActivity() {
        Set<VSeeAccount> selectedUsers = getSelectedUsers();
        // With nothing selected the activity stays open and no result is set.
        if (selectedUsers.size() == 0)
            return;

        // Both lists are filled in the same loop, so index i of "selectedUsers" and index i of
        // "selectedServers" describe the same account. For example, two selected accounts give
        // two-element lists whose order follows the set's iteration order.
        ArrayList<String> users = new ArrayList<>(selectedUsers.size());
        ArrayList<String> servers = new ArrayList<>(selectedUsers.size());
        for (VSeeAccount account : selectedUsers) {
            users.add(account.getAccountName());
            servers.add(account.getServer());
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("selectedUsers", users);
        intent.putStringArrayListExtra("selectedServers", servers);

        // getActivity returns null once the fragment is detached; in that case the result is
        // dropped and nothing is finished.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onTokenAdded(SelectedContact token) {
        super.onTokenAdded(token);
        refreshOptionItem();
    }

    @Override
    public void onTokenRemoved(SelectedContact token) {
        super.onTokenRemoved(token);
        refreshOptionItem();
    }

    @Override
    public void onTokenIgnored(SelectedContact token) {

    }
}
