/*
 * Backs an expandable list. Each group row shows a group name and its contact count, and each
 * child row shows one contact's status icon, name, optional username and a marker for the current
 * user. The adapter holds the caller's lists and selection set by reference and copies nothing.
 * Because of that, a change made in place shows up only after notifyDataSetChanged, and the two
 * lists must stay the same length.
 */
package com.ralrolix.vm.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;

import com.ralrolix.al.bean.SelectedContact;
import com.ralrolix.al.contacts.ContactHelper;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.vsee.R;
import com.ralrolix.vsee.databinding.ItemContactListGroupBinding;
import com.ralrolix.vsee.databinding.ItemSelectedGroupChatContactBinding;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Contacts grouped by address-book group. contacts.get(i) holds the contacts of groups.get(i). The
 * lists and the selection belong to the caller, which changes them in place and then calls
 * notifyDataSetChanged. Selected contacts are drawn highlighted.
 */
public class ContactListAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater mInflater;
    private final List<String> mGroups;
    /**
     * Parallel to mGroups by index; a group with no inner list would throw
     * IndexOutOfBoundsException in getChildrenCount.
     */
    private final List<List<VSeeContact>> mContacts;
    /**
     * May be null, meaning no row is highlighted.
     */
    private final Set<SelectedContact> mSelectedContacts;

    public ContactListAdapter(LayoutInflater inflater, List<String> groups, List<List<VSeeContact>> contacts,
                              Set<SelectedContact> selectedContacts) {
        mInflater = inflater;
        mGroups = groups;
        mContacts = contacts;
        mSelectedContacts = selectedContacts;
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mContacts.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mContacts.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only unique within one group: the first contact of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which shift when the lists are refilled.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemContactListGroupBinding binding;
        // Rows are recycled through the view tag, so every field below is reset on each bind.
        if (convertView != null && convertView.getTag() instanceof ItemContactListGroupBinding) {
            binding = (ItemContactListGroupBinding) convertView.getTag();
        } else {
            binding = ItemContactListGroupBinding.inflate(mInflater, parent, false);
            binding.getRoot().setTag(binding);
        }
        binding.contactListGroupName.setText(mGroups.get(groupPosition));
        // The count is the group's inner list size, formatted in US digits; a group of 12 contacts
        // shows "12".
        binding.contactListGroupSize.setText(String.format(Locale.US, "%d", getChildrenCount(groupPosition)));
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemSelectedGroupChatContactBinding binding;
        if (convertView != null && convertView.getTag() instanceof ItemSelectedGroupChatContactBinding) {
            binding = (ItemSelectedGroupChatContactBinding) convertView.getTag();
        } else {
            binding = ItemSelectedGroupChatContactBinding.inflate(mInflater, parent, false);
            binding.getRoot().setTag(binding);
        }

        VSeeContact contact = mContacts.get(groupPosition).get(childPosition);
        binding.itemSelectedContactImageView.setImageResource(ContactHelper.getOnlineStatusIcon(contact.getStatus()));
        binding.itemSelectedContactNameView.setText(contact.getFullName());
        binding.itemSelectedContactEmailView.setText(contact.getUsername());
        // Hiding with GONE lets the name row collapse when the username is hidden.
        binding.itemSelectedContactEmailView.setVisibility(contact.shouldHideUsername() ? View.GONE : View.VISIBLE);
        // The bold " * " marker appears only on the current user's row.
        binding.itemSelectedContactLabelView.setVisibility(contact.isMe() ? View.VISIBLE : View.GONE);
        // The text and bold style are set on each bind so a recycled view always carries them.
        binding.itemSelectedContactLabelView.setText(" * ");
        binding.itemSelectedContactLabelView.setTypeface(binding.itemSelectedContactLabelView.getTypeface(), Typeface.BOLD);

        // A contact counts as selected only when the set holds a SelectedContact built from it and
        // this row's group name. The match is therefore made per group, as SelectedContact's
        // equality decides.
        boolean selected = mSelectedContacts != null &&
                mSelectedContacts.contains(new SelectedContact(contact, mGroups.get(groupPosition)));
        Context context = parent.getContext();
        // Both branches set a colour, so a recycled row never keeps an earlier highlight.
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(context,
                selected ? R.color.vsee_kit_selected_bg : R.color.vsee_kit_transparent));
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
