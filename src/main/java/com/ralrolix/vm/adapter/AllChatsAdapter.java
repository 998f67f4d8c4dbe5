/*
 * Backs an expandable chat picker with three fixed groups: recent chats, contacts and archived
 * chats. On every notifyDataSetChanged the groups are refilled by ChatPickerHelper using the
 * trimmed, lowercased text of the attached search field. start registers the adapter as the
 * field's TextWatcher and reads the current query, and stop unregisters it, so the two calls
 * should be paired. Each refresh reruns the search, redraws the list and then runs the update
 * action. Tapping a row toggles a single selected chat, and update hands the refresh to
 * ActivityHolder's postOnMainThread instead of running it directly.
 */
package com.ralrolix.vm.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrolix.core.utilities.ActivityHolder;
import com.ralrolix.vm.bean.ChatInfo;
import com.ralrolix.vm.helpers.ChatPickerHelper;
import com.ralrolix.vm.helpers.FirebaseHelper;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AllChatsAdapter extends BaseExpandableListAdapter implements TextWatcher, ChatsAdapter
{
    static class GroupViewHolder
    {
        TextView titleView, numberTextView;
        GroupViewHolder(View view)
        {
            titleView = view.findViewById(R.id.chat_picker_group_name);
            numberTextView = view.findViewById(R.id.chat_picker_group_size);
        }
    }

    /**
     * String resource IDs of the group headers. Their order must match mGroups below, because the
     * same group position indexes both arrays. The length also fixes getGroupCount at 3.
     */
    private final static int[] GROUP_NAMES = new int[] {
            R.string.recent_chats_group,
            R.string.contacts_group,
            R.string.archived_chats_group
    };

    private final List<ChatInfo> mRecentChats = new ArrayList<>();
    private final List<ChatInfo> mArchivedChats = new ArrayList<>();
    private final List<ChatInfo> mContacts = new ArrayList<>();
    /**
     * Group lists in display order (recent, contacts, archived), matching GROUP_NAMES. The three
     * final lists are passed to populateMatchingChats on every refresh, so they are refilled but
     * never replaced.
     */
    private final List<List<ChatInfo>> mGroups = new ArrayList<>(Arrays.asList(mRecentChats, mContacts, mArchivedChats));
    /**
     * The current query, already trimmed and lowercased. It stays null until start reads the
     * search field.
     */
    private String mSearchString = null;

    private Context mContext;
    private EditText mSearchView;
    private ChatInfo mSelectedChat = null;
    /**
     * Runs after every refresh. The no-op default and setUpdateAction keep it non-null, so
     * notifyDataSetChanged can call it unconditionally.
     */
    private Runnable mUpdateAction = () -> {};

    public AllChatsAdapter(Context context, EditText editText)
    {
        mContext = context;
        mSearchView = editText;
    }

    @Override
    public Context getContext()
    {
        return mContext;
    }

    @Override
    public void start(Runnable updateAction)
    {
        ChatsAdapter.super.start(updateAction);
        mSearchView.addTextChangedListener(this);
        // The listener is registered first, and then the field's existing text seeds the query, so
        // a picker opened with text already typed starts out filtered.
        mSearchString = mSearchView.getText().toString().toLowerCase().trim();
    }

    @Override
    public void stop()
    {
        mSearchView.removeTextChangedListener(this);
        ChatsAdapter.super.stop();
    }

    public ChatInfo getSelectedChat()
    {
        return mSelectedChat;
    }

    @Override
    public void setUpdateAction(Runnable action)
    {
        mUpdateAction = action != null ? action : () -> {};
    }

    public void handleChatClick(int groupPosition, int childPosition)
    {
        ChatInfo clicked = (ChatInfo)getChild(groupPosition, childPosition);
        // Clicking the chat that is already selected clears the selection, and clicking any other
        // chat replaces it, so at most one chat is selected at a time.
        if (mSelectedChat != null && mSelectedChat.equals(clicked)) {
            mSelectedChat = null;
        } else {
            mSelectedChat = clicked;
        }

        // Refreshes through the main thread so that rows rebind against the new selection.
        update();
    }

    @Override
    public void update()
    {
        ActivityHolder.instance().postOnMainThread(this::notifyDataSetChanged);
    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        mSearchString = s.toString().trim().toLowerCase();
        // Calls notifyDataSetChanged directly rather than update, because TextWatcher callbacks
        // arrive from the EditText on the UI thread.
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // The three lists are rebuilt for the current query before the base class asks the list
        // view to redraw, so views bind against fresh data. The update action runs last, once the
        // lists are final.
        ChatPickerHelper.instance().populateMatchingChats(mSearchString, mRecentChats, mContacts, mArchivedChats);
        super.notifyDataSetChanged();
        mUpdateAction.run();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mGroups.get(groupPosition).size();
    }

    @Override
    public int getGroupCount() {
        return GROUP_NAMES.length;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // IDs are plain positions, and hasStableIds returns false, so the list view does not
        // expect them to survive a refresh.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return GROUP_NAMES[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mGroups.get(groupPosition).get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String groupName = mContext.getString(GROUP_NAMES[groupPosition]);
        List group = mGroups.get(groupPosition);

        GroupViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chat_picker_group, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        viewHolder.titleView.setText(groupName);
        // Locale.US keeps the count in ASCII digits whatever the device locale is.
        viewHolder.numberTextView.setText(String.format(Locale.US, "%d", group.size()));
        return convertView;
    }

    @Override
    public boolean isChatSelected(ChatInfo chat)
    {
        return mSelectedChat != null && mSelectedChat.equals(chat);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChatInfo chat = null;
        // Covers the list view asking for a row that is out of range for the current lists. The
        // mismatch is reported as group count 3, group position, current group size and requested
        // child, and getView then receives a null chat.
        if (groupPosition < mGroups.size() && childPosition < mGroups.get(groupPosition).size()) {
            chat = mGroups.get(groupPosition).get(childPosition);
        } else {
            // The group size is reported as 0 when the group index itself is out of range.
            int groupSize = groupPosition < mGroups.size() ? mGroups.get(groupPosition).size() : 0;
            FirebaseHelper.instance().trackExpandableListViewIndexIssue(mGroups.size(),
                    groupPosition, groupSize, childPosition);
        }

        return getView(chat, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
