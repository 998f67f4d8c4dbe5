/*
 * A contact picker screen that shows address-book contacts in expandable groups, with a token
 * search bar above the list, and keeps the user's selection in a model shared through a marked
 * scope. A reorder receiver calls handleReOrder, which rebuilds the grouped list and the search
 * suggestions on the UI thread and then calls refresh. Clicks in the list and tokens added or
 * removed in the search bar all go through toggleSelected, which keeps the model's selection set
 * and the token view in step. onPause takes a copy of the selection and clears the tokens, and
 * onResume puts them back, with suspendTokenManagement stopping the token callbacks from changing
 * the selection meanwhile.
 */
package com.ralrolix.vm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tokenautocomplete.FilteredArrayAdapter;
import com.tokenautocomplete.TokenCompleteTextView;
import com.ralrolix.al.bean.SelectedContact;
import com.ralrolix.al.helpers.CacheHelper;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.helper.ViewModelHelper;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeSubscriptionRequest;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.vm.adapter.ContactListAdapter;
import com.ralrolix.vm.bean.ContactOrderManager;
import com.ralrolix.vm.model.ContactPickerModel;
import com.ralrolix.vm.view.VSeeContactsCompletionView;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ContactsFragment extends Fragment implements ExpandableListView.OnChildClickListener, TokenCompleteTextView.TokenListener<SelectedContact> {
    /**
     * Parallel to groups: entry i holds the unfiltered contacts of group i, as filled by
     * ContactOrderManager.getGroupsAndContacts.
     */
    private final ArrayList<List<VSeeContact>> allContacts = new ArrayList<>();
    private final ArrayList<String> groups = new ArrayList<>();

    /**
     * The same list instance is handed to the adapter, so handleReOrder clears and refills it in
     * place rather than replacing it.
     */
    protected List<List<VSeeContact>> filteredContacts = new ArrayList<>();

    /**
     * Set once refresh has applied the expand and collapse state to a non-empty group list, so
     * later refreshes leave the user's own expanding alone.
     */
    private boolean groupExpanded;
    /**
     * True from onPause until onResume, so the token callbacks fired by clearing and restoring the
     * search bar leave the selection set untouched.
     */
    private boolean suspendTokenManagement;
    /**
     * Names of groups the user collapsed; refresh collapses these and expands every other group.
     */
    private final Set<String> collapsedGroups = new HashSet<>();
    private int listViewFirstVisiblePosition = 0;

    protected ExpandableListView contactLV;
    protected ContactPickerModel model;
    protected ContactListAdapter adapter;
    protected VSeeContactsCompletionView completionView;
    /**
     * The model's selection set, the same instance the adapter reads.
     */
    protected Set<SelectedContact> selectedContacts;

    /**
     * Selection copied in onPause and turned back into tokens in onResume.
     */
    private final ArrayList<SelectedContact> selectedContactsSaved = new ArrayList<>();
    private View view;
    private TextView emptyView;
    private ContactOrderManager.ContactOrderReceiver contactOrderReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogHelper.d("ContactList", "ContactsFragment.onCreate()");
        super.onCreate(savedInstanceState);
        groupExpanded = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogHelper.d("ContactList", "ContactsFragment.onCreateView()");
        // A view kept from an earlier call is returned again, so setupView runs at most once per
        // fragment instance.
        if (view == null) {
            setupView(inflater, container);
        }
        return view;
    }

    private void setupView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_contact_list_main, container, false);

        // The model comes from the scope ViewModelHelper.findMarkedScope finds, so other screens
        // in that scope see the same selection set.
        model = new ViewModelProvider(ViewModelHelper.findMarkedScope(this)).get(ContactPickerModel.class);
        model.getSelectedContacts().observe(this, selectedContacts -> {
            // When the shared selection is emptied from outside, the tokens are cleared so the
            // search bar matches it.
            if (selectedContacts.isEmpty() && completionView != null) {
                completionView.clearAsync();
            }
        });

        selectedContacts = model.getSelectedContacts().getValue();
        // The model's own list, which handleReOrder clears and refills in place; the adapter and
        // the group-click lambda both hold this same reference.
        List<String> filteredGroups = model.getFilteredGroups().getValue();

        adapter = new ContactListAdapter(inflater, filteredGroups, filteredContacts, selectedContacts);

        contactLV = (ExpandableListView) view.findViewById(R.id.contactListView);
        contactLV.setAdapter(adapter);
        contactLV.setOnChildClickListener(this);
        // Returning false lets the list view perform the toggle, so isGroupExpanded still gives
        // the state before the click: a group that is expanded now is about to collapse and is
        // recorded.
        contactLV.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            String group_name = filteredGroups.get(groupPosition);
            if (parent.isGroupExpanded(groupPosition))
                collapsedGroups.add(group_name);
            else
                collapsedGroups.remove(group_name);
            return false;
        });

        searchContactAdapter = new FilteredArrayAdapter<SelectedContact>(getActivity(), R.layout.item_auto_complete_vsee_contact, searchContacts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are inflated only when there is no recycled view to reuse.
                if (null == convertView) {
                    LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = l.inflate(R.layout.item_auto_complete_vsee_contact, parent, false);
                }

                SelectedContact selectedContact = this.getItem(position);
                if (selectedContact != null) {
                    TextView name = (TextView) convertView.findViewById(R.id.name);
                    name.setText(selectedContact.contact.getFullName());
                    TextView email = (TextView) convertView.findViewById(R.id.email);
                    email.setText(selectedContact.contact.getUsername());
                }
                return convertView;
            }

            @Override
            protected boolean keepObject(SelectedContact selectedContact, String mask) {
                // Case-insensitive substring match on full name or username: the mask "ANN" keeps
                // a contact named "Joanna".
                return selectedContact.contact.getFullName().toLowerCase().contains(mask.toLowerCase()) ||
                        selectedContact.contact.getUsername().toLowerCase().contains(mask.toLowerCase());
            }
        };

        completionView = (VSeeContactsCompletionView) view.findViewById(R.id.contact_list_search_view);
        completionView.setAdapter(searchContactAdapter);
        completionView.setTokenListener(this);
        // Clicking a token deletes it, which reaches onTokenRemoved and deselects the contact.
        completionView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        completionView.allowCollapse(false);
        // Suggestions appear after a single typed character.
        completionView.setThreshold(1);
        completionView.setMaxLines(3);
        completionView.setHint(R.string.search_contacts);

        emptyView = (TextView) view.findViewById(R.id.empty);
        // The loading text shows until handleReOrder finds an empty contact list and replaces it
        // with the empty-list message.
        emptyView.setText(R.string.loading_contacts);
        contactLV.setEmptyView(emptyView);
    }

    private void registerContactOrderReceiver() {
        // The receiver is created once and reused, so the object unRegisterContactOrderReceiver
        // removes is the one that was added.
        if (contactOrderReceiver == null)
            contactOrderReceiver = new ContactOrderManager.ContactOrderReceiver() {
                @Override
                public void onReOrder() {
                    handleReOrder();
                }

                @Override
                public void onDownloadAllContacts() {
                    handleAllContactsDownloaded();
                }
            };
        ContactOrderManager.instance().addReceiver(contactOrderReceiver);
    }

    private void unRegisterContactOrderReceiver() {
        if (contactOrderReceiver != null)
            ContactOrderManager.instance().removeReceiver(contactOrderReceiver);
    }

    protected void handleReOrder() {
        // Nothing is rebuilt until the address book reports every contact downloaded; the reorder
        // notification that follows the download runs it again.
        if (!VSee.instance().getAddressBook().isAllContactsDownloaded())
            return;

        FragmentActivity activity = getActivity();
        if (activity == null)
            return;

        // The lists read by the adapters are changed only on the UI thread.
        activity.runOnUiThread(() -> {

            List<String> filteredGroups = model.getFilteredGroups().getValue();
            groups.clear();
            allContacts.clear();
            ContactOrderManager.instance().getGroupsAndContacts(groups, allContacts);

            if (allContacts.isEmpty()) {
                emptyView.setText(R.string.empty_contact_list_message);
            }

            searchContacts.clear();

            // copy contacts for sorting filter
            filteredGroups.clear();
            filteredContacts.clear();

            // filter contact list
            HashSet<String> duplicatedUserNameRemover = new HashSet<>();
            Set<String> disallowedContacts = model == null ? new TreeSet<>() : model.getDisallowedContacts().getValue();
            boolean hideOffline = CacheHelper.instance().getBoolean(activity.getString(R.string.pref_contactlist_hide_offline_key), false);

            // One filtered entry is added per group, even when it ends up empty, so
            // filteredContacts index i still matches groups index i for itemClicked.
            for (int i = 0; i < groups.size(); i++) {
                String group = groups.get(i);
                List<VSeeContact> contacts = allContacts.get(i);

                // Filter by hide offline contacts setting
                ArrayList<VSeeContact> contactsInGroup = new ArrayList<>();
                for (VSeeContact c : contacts) {
                    // Disallowed usernames are left out of both the list and the search
                    // suggestions.
                    if (disallowedContacts.contains(c.getUsername()))
                        continue;

                    // The hide-offline preference only thins the list; offline contacts still
                    // appear in search suggestions.
                    if (!hideOffline || c.isOnline()) {
                        contactsInGroup.add(c);
                    }

                    // Search suggestions hold each username once, tagged with the first group it
                    // appears in: a contact in both the first and third group shows in both list
                    // groups but gives one suggestion, tied to the first.
                    if (!duplicatedUserNameRemover.contains(c.getUsername())) {
                        searchContacts.add(new SelectedContact(c, group));
                    }

                    duplicatedUserNameRemover.add(c.getUsername());
                }

                filteredGroups.add(group);
                filteredContacts.add(contactsInGroup);
            }

            refresh();
        });
    }

    public void clearSearchBarText() {
        if (completionView != null) {
            completionView.setText("");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogHelper.d("VSee", "ContactsFragment.onViewCreated()");
        registerContactOrderReceiver();
        handleReOrder();
    }

    @Override
    public void onDestroyView() {
        LogHelper.d("VSee", "ContactsFragment.onDestroyView()");
        unRegisterContactOrderReceiver();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        listViewFirstVisiblePosition = contactLV.getFirstVisiblePosition();
        selectedContactsSaved.clear();
        Set<SelectedContact> selectedContacts = model.getSelectedContacts().getValue();
        selectedContactsSaved.addAll(selectedContacts);
        suspendTokenManagement = true;
        completionView.clearAsync();
    }

    @Override
    public void onResume() {
        super.onResume();
        suspendTokenManagement = false;
        // Scrolls back to the first row that was visible when the screen paused.
        contactLV.setSelection(listViewFirstVisiblePosition);
        // The flag is already cleared here, so each restored token also reaches toggleSelected;
        // the set ignores the repeat and the token check there prevents a second token.
        for (SelectedContact contact : selectedContactsSaved) {
            completionView.addObjectSync(contact);
        }
        refresh();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        itemClicked(groupPosition, childPosition);
        // Returning true marks the click as handled.
        return true;
    }

    /**
     * Looks up the unfiltered contacts by group name and returns an empty list for an unknown
     * group.
     */
    protected List<VSeeContact> getGroupContacts(String group) {
        int groupIndex = groups.indexOf(group);
        if (groupIndex < 0)
            return Collections.emptyList();

        return allContacts.get(groupIndex);
    }

    public Set<VSeeAccount> getSelectedUsers() {
        Set<VSeeAccount> users = new HashSet<>();
        // Collecting into a set leaves one account per distinct value, even if a contact is
        // selected under several groups.
        for (SelectedContact contact : model.selectedContactNotMe()) {
            users.add(contact.contact.getAccount());
        }
        return users;
    }

    public void itemClicked(int groupIndex, int childIndex) {

        VSeeContact contact = filteredContacts.get(groupIndex).get(childIndex);
        String group = groups.get(groupIndex);
        SelectedContact selectedContact = new SelectedContact(contact, group);
        Set<SelectedContact> selectedContacts = model.getSelectedContacts().getValue();
        // Subscription requests open a one-to-one chat instead of being selected.
        if (contact instanceof VSeeSubscriptionRequest) {
            startActivity(VSee.instance().getChatManager().getOneToOneChatIntent(contact.getAccount()));
        } else {
            // A new SelectedContact is tested against the set, so the toggle depends on
            // SelectedContact equality matching an entry added earlier.
            toggleSelected(selectedContact, !selectedContacts.contains(selectedContact));
        }
    }

    private void toggleSelected(SelectedContact selectedContact, boolean selectStatus) {
        Set<SelectedContact> selectedContacts = model.getSelectedContacts().getValue();
        if (selectStatus) {
            selectedContacts.add(selectedContact);
            // When the call comes from onTokenAdded the token is already in the view, so this
            // check prevents adding it a second time.
            List<SelectedContact> completionViewObjects = completionView.getObjects();
            if (!completionViewObjects.contains(selectedContact)) {
                completionView.addObjectSync(selectedContact);
            }
        } else {
            completionView.removeObjectSync(selectedContact);
            selectedContacts.remove(selectedContact);
        }

        refresh();
    }

    private void refresh() {
        List<String> filteredGroups = model.getFilteredGroups().getValue();
        adapter.notifyDataSetChanged();
        // Setting the same set object again notifies observers of the in-place change, including
        // the observer that clears tokens when it is empty.
        model.getSelectedContacts().setValue(model.getSelectedContacts().getValue());
        searchContactAdapter.notifyDataSetChanged();
        if (!groupExpanded) {

            if (!filteredGroups.isEmpty()) {
                for (int i = 0; i < filteredGroups.size(); i++) {
                    if (!collapsedGroups.contains(filteredGroups.get(i))) {
                        contactLV.expandGroup(i);
                    } else {
                        contactLV.collapseGroup(i);
                    }
                }
            }

            // Stays false while no groups are loaded, so the first refresh with groups still
            // applies the expand and collapse state.
            groupExpanded = !filteredGroups.isEmpty();
        }
    }

    @Override
    public void onTokenAdded(SelectedContact selectedContact) {
        if (!suspendTokenManagement) {
            toggleSelected(selectedContact, true);
        }
    }

    @Override
    public void onTokenRemoved(SelectedContact selectedContact) {
        if (!suspendTokenManagement) {
            toggleSelected(selectedContact, false);
        }
    }

    /**
     * Ignored tokens need no handling here.
     */
    @Override
    public void onTokenIgnored(SelectedContact selectedContact) {
    }

    private final ArrayList<SelectedContact> searchContacts = new ArrayList<>();
    private ArrayAdapter<SelectedContact> searchContactAdapter;

    // for subclass to handle download all contacts
    protected void handleAllContactsDownloaded() {
    }
}
