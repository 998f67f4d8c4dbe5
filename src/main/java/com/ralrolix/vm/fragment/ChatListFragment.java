/*
 * Shows the user's chats in two modes: a recents list, and an expandable search list used while
 * the search box holds non-blank text. Both adapters are started on resume with refresh as their
 * callback and stopped on pause. Once ChatPickerHelper has loaded, refresh switches list
 * visibility on the UI thread and tells the parent tab's empty-view helper which state to show.
 * Tapping a row opens its chat screen, and a long press on a recent chat offers acknowledge,
 * archive, leave and delete actions, depending on what the chat allows.
 */
package com.ralrolix.vm.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ralrolix.al.chat.AbstractChat;
import com.ralrolix.al.chat.AbstractMucChat;
import com.ralrolix.al.chat.ChatManager;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.kit.VSeeChat;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.XmppGroupChatRoom;
import com.ralrolix.vm.adapter.AllChatsAdapter;
import com.ralrolix.vm.adapter.RecentChatsAdapter;
import com.ralrolix.vm.bean.ChatInfo;
import com.ralrolix.vm.helpers.ChatPickerHelper;
import com.ralrolix.vm.helpers.EmptyViewHelper;
import com.ralrolix.vsee.R;

public class ChatListFragment extends Fragment implements TextWatcher {
    private AllChatsAdapter mSearchAdapter;
    private RecentChatsAdapter mRecentsAdapter;
    private EditText mSearchView;
    private ExpandableListView mChatSearchListView;
    private ListView mChatListView;
    /**
     * Stays true until the first updateUI call.
     */
    private boolean mInitialChatLoad = true;
    /**
     * Changed only by onTextChanged, when the box moves between blank and non-blank text.
     */
    private boolean mIsSearchMode = false;
    /**
     * Borrowed from the parent ChatsTabFragment; stays null when there is no such parent or its
     * view did not exist yet.
     */
    private EmptyViewHelper emptyViewHelper = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogHelper.d("Chat", "ChatListFragment.onCreate()");
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so fields such as
        // mInitialChatLoad and mIsSearchMode survive, while onCreateView still rebuilds the views
        // and adapters.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogHelper.d("Chat", "ChatListFragment.onCreateView()");

        View view = inflater.inflate(R.layout.fragment_chat_list_main, container, false);

        mSearchView = (EditText) view.findViewById(R.id.chat_list_search_view);
        mSearchAdapter = new AllChatsAdapter(requireActivity(), mSearchView);
        mRecentsAdapter = new RecentChatsAdapter(requireActivity());

        mChatListView = (ListView) view.findViewById(R.id.chat_list_view);
        mChatListView.setAdapter(mRecentsAdapter);
        mChatListView.setOnItemClickListener((adapter, view1, pos, id) -> handleOnItemClicked(pos));


        Fragment parentFragment = getParentFragment();
        // The empty view lives in the parent's layout, so it can only be attached once the
        // parent's view exists.
        if (parentFragment instanceof ChatsTabFragment &&
                parentFragment.getView() != null) {
            mChatListView.setEmptyView(parentFragment.getView().findViewById(R.id.view_empty));
            emptyViewHelper = ((ChatsTabFragment)parentFragment).getEmptyViewHelper();
        }

        registerForContextMenu(mChatListView);

        mChatSearchListView = view.findViewById(R.id.chat_search_list_view);
        mChatSearchListView.setAdapter(mSearchAdapter);
        mChatSearchListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) ->
                handleOnItemClicked(groupPosition, childPosition));

        // Expands every group the search adapter has at creation time, so results show without
        // tapping headers.
        for (int i = 0; i < mSearchAdapter.getGroupCount(); i++) {
            mChatSearchListView.expandGroup(i);
        }
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View v,
                                    @Nullable ContextMenu.ContextMenuInfo menuInfo) {
        // Only the recents list is registered for a context menu; other views get no entries.
        if (v.getId() != R.id.chat_list_view)
            return;

        Context ctx = getContext();
        if (ctx == null)
            return;

        int position = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
        // Lookup the chat for this position
        ChatInfo chatInfo = (ChatInfo) mRecentsAdapter.getItem(position);
        AbstractChat chat = (AbstractChat) chatInfo.getChat();

        // The third argument to menu.add sets the order: archive 0, leave 1, then acknowledge and
        // delete both 2. Returning false from each listener lets normal menu handling continue.
        if (chat.countNewPriorityMessage() > 0)
            menu.add(0, v.getId(), 2, ctx.getString(R.string.context_acknowledged))
                    .setOnMenuItemClickListener(item -> {
                        chat.acknowledgePriorityMessage();
                        return false;
                    });

        if (chat.canArchive())
            menu.add(0, v.getId(), 0, ctx.getString(R.string.context_archive))
                .setOnMenuItemClickListener(item -> {
                    ChatManager.instance().archiveChat(chat);
                    return false;
                });

        if (chat.canLeave())
            menu.add(0, v.getId(), 1, ctx.getString(R.string.context_leave))
                .setOnMenuItemClickListener(item -> {
                    // The only owner of a group chat may not leave unless the room is a visit
                    // room; that user gets an information dialog instead.
                    if (chat instanceof AbstractMucChat && ((AbstractMucChat) chat).isOnlyOwner() &&
                                    !XmppGroupChatRoom.IsVisitChatRoomId(chat.getChatID())) {
                        new AlertDialog.Builder(ctx).setTitle(R.string.context_cant_leave_only_owner)
                                .setMessage(R.string.context_cant_leave_only_owner_message)
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                    // do nothing;
                                }).show();
                    } else {
                        XmppGroupChatRoom gcr = XmppGroupChatRoom.Instance();
                        // Leaving asks for confirmation unless the chat is the visit room
                        // currently in use, in which case the tap does nothing.
                        if (gcr == null || !gcr.IsCurrentVisitRoomId(chat.getChatID())) {
                            new AlertDialog.Builder(ctx).setTitle(R.string.context_confirm_leave_group)
                                    .setMessage(R.string.context_confirm_leave_group_message)
                                    .setPositiveButton(R.string.context_confirm_leave_group,
                                               (dialog, which) -> ChatManager.instance().quitChatRoom(chat))
                                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                                        // do nothing;
                                    }).show();
                        }
                    }
                    return false;
                });

        if (chat.canDelete())
            menu.add(0, v.getId(), 2, ctx.getString(R.string.context_delete))
                .setOnMenuItemClickListener(item -> {
                    // The confirmation names the chat by its display title; confirming closes the
                    // chat through the chat manager.
                    new AlertDialog.Builder(ctx)
                        .setTitle(R.string.context_confirm_delete_group)
                        .setMessage(String.format(
                                getString(R.string.context_confirm_delete_group_message),
                                chat.getDisplayTitle()))
                        .setPositiveButton(R.string.context_confirm_delete_group,
                            (dialog, which) -> VSee.instance().getChatManager().closeChat(chat))
                        .setNegativeButton(android.R.string.cancel, ((dialog, which) -> {
                            // do nothing;
                        }))
                        .show();
                    return false;
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-expands the first search group, without animation, each time the fragment starts.
        mChatSearchListView.expandGroup(0, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Added here and removed in onPause, so the watcher is never registered twice across
        // resume cycles.
        mSearchView.addTextChangedListener(this);
        ChatPickerHelper.instance().refresh();
        // Each adapter receives refresh as its callback; the stop calls in onPause pair with
        // these.
        mSearchAdapter.start(this::refresh);
        mRecentsAdapter.start(this::refresh);
        AbstractChat.clearChatNotification(AbstractChat.chatAnonymousNormalNotifyId);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSearchAdapter.stop();
        mRecentsAdapter.stop();
        mSearchView.removeTextChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference because the helper belongs to the parent's view, which a retained
        // instance would otherwise keep holding.
        emptyViewHelper = null;
    }

    private void updateEmptyViewHelper() {
        // Search mode outranks the loading state, which in turn outranks normal.
        EmptyViewHelper.ViewState viewState = mIsSearchMode ?
                EmptyViewHelper.ViewState.SEARCHING :
                mInitialChatLoad ?
                        EmptyViewHelper.ViewState.LOADING :
                        EmptyViewHelper.ViewState.NORMAL;

        if (emptyViewHelper != null) {
            emptyViewHelper.setState(viewState);
        }
    }

    private void updateUI() {
        // Any completed UI update counts as the end of the initial load.
        mInitialChatLoad = false;

        // Exactly one of the two lists is visible at a time, chosen by mIsSearchMode.
        mChatListView.setVisibility(mIsSearchMode ? View.GONE : View.VISIBLE);
        mChatSearchListView.setVisibility(mIsSearchMode ? View.VISIBLE : View.GONE);

        updateEmptyViewHelper();
    }

    /**
     * Synchronize the UI elements.
     */
    private void refresh() {
        Activity activity = getActivity();
        if (activity != null) {
            // Nothing changes until chats are loaded; a mode switch made earlier is applied by a
            // later refresh.
            if (ChatPickerHelper.instance().isLoaded()) {
                // Posted to the UI thread, so refresh can be called from any thread.
                activity.runOnUiThread(this::updateUI);
            }
        }
    }

    private boolean handleOnItemClicked(int groupPosition, int childPosition) {
        ChatInfo chatInfo = (ChatInfo) mSearchAdapter.getChild(groupPosition, childPosition);
        openChatWindow(chatInfo);
        // Clearing the text fires onTextChanged with blank text, which leaves search mode and
        // refreshes back to the recents list.
        mSearchView.setText("");
        mSearchView.clearFocus();
        // Returning true marks the child click as handled.
        return true;
    }

    private void handleOnItemClicked(int position) {
        ChatInfo chatInfo = (ChatInfo)mRecentsAdapter.getItem(position);
        openChatWindow(chatInfo);
    }

    private void openChatWindow(ChatInfo chatInfo) {
        VSeeChat chat = chatInfo.getChat();
        // Rows without a chat are ignored.
        if (chat != null) {
            Intent intent = VSee.instance().getChatManager().getChatIntent(chat);
            startActivity(intent);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only text counts as blank, so three spaces, for example, keep the recents
        // list showing; lowercasing does not affect this check.
        boolean isSearch = !s.toString().toLowerCase().trim().isEmpty();
        // Refreshes only when the mode changes, not on every keystroke.
        if (isSearch != mIsSearchMode) {
            mIsSearchMode = isSearch;
            refresh();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }
}
