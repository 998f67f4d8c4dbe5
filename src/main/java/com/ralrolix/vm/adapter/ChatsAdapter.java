package com.ralrolix.vm.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrolix.al.notification.NotificationCenter;
import com.ralrolix.kit.VSeeChat;
import com.ralrolix.vm.bean.ChatInfo;
import com.ralrolix.vm.helpers.ChatPickerHelper;
import com.ralrolix.vsee.databinding.ItemChatPickerListBinding;

import java.text.DateFormat;
import java.util.Locale;

/**
 * A list of chats fed by ChatPickerHelper. Between start and stop the adapter refreshes itself
 * whenever the helper rebuilds its lists. Rows are drawn by getView(ChatInfo, ...).
 */
public interface ChatsAdapter {

    Context getContext();

    /**
     * The action runs after every refresh of the adapter.
     */
    void setUpdateAction(Runnable action);

    /**
     * Refills the adapter from ChatPickerHelper; may be called from any thread.
     */
    void update();

    default void start(Runnable updateAction) {
        setUpdateAction(updateAction);
        ChatPickerHelper.instance().addReceiver(new UpdateReceiver(this));
        // Shows what the helper already holds, without waiting for its next rebuild.
        update();
    }

    default void stop() {
        ChatPickerHelper.instance().removeReceiver(new UpdateReceiver(this));
    }

    default boolean isChatSelected(ChatInfo chat) {
        return false;
    }

    /**
     * Draws one chat row. A null chat gives an empty row.
     */
    default View getView(ChatInfo chat, View convertView, ViewGroup parent) {
        ItemChatPickerListBinding binding;
        if (convertView != null && convertView.getTag() instanceof ItemChatPickerListBinding) {
            binding = (ItemChatPickerListBinding) convertView.getTag();
        } else {
            binding = ItemChatPickerListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            binding.getRoot().setTag(binding);
        }

        if (chat == null) {
            binding.chatPickerName.setText("");
            binding.chatPickerContent.setText("");
            binding.chatPickerTimestamp.setText("");
            binding.chatPickerStatusIcon.setImageDrawable(null);
            binding.chatPickerUnreadCount.setVisibility(View.GONE);
            binding.chatIndicator.setVisibility(View.GONE);
            binding.chatPickerSelected.setVisibility(View.GONE);
            binding.chatPickerNotificationsMuted.setVisibility(View.GONE);
            return binding.getRoot();
        }

        binding.chatPickerName.setText(chat.title);
        binding.chatPickerContent.setText(chat.detailMessage == null ? "" : chat.detailMessage);
        binding.chatPickerTimestamp.setText(chat.lastMessageDate == null ? "" :
                DateUtils.formatSameDayTime(chat.lastMessageDate.getTime(), System.currentTimeMillis(),
                        DateFormat.SHORT, DateFormat.SHORT));
        binding.chatPickerStatusIcon.setImageResource(chat.getStatusRes());

        binding.chatPickerUnreadCount.setVisibility(chat.unreadCount > 0 ? View.VISIBLE : View.GONE);
        binding.chatPickerUnreadCount.setText(String.format(Locale.US, "%d", chat.unreadCount));
        // Unacknowledged priority messages are flagged on the row.
        binding.chatIndicator.setVisibility(chat.priorityMessageCount > 0 ? View.VISIBLE : View.GONE);
        binding.chatPickerSelected.setVisibility(isChatSelected(chat) ? View.VISIBLE : View.GONE);
        boolean muted = chat.chatType == VSeeChat.VSeeChatType.GROUP &&
                NotificationCenter.instance().ignoreGroupChatNotifications(chat.chatId);
        binding.chatPickerNotificationsMuted.setVisibility(muted ? View.VISIBLE : View.GONE);
        // A chat being deleted stays listed, dimmed, until it is gone.
        binding.getRoot().setAlpha(chat.deleting ? 0.5f : 1f);
        return binding.getRoot();
    }

    /**
     * The ChatPickerHelper receiver of one adapter. Receivers of the same adapter are equal, so
     * stop removes what start added.
     */
    final class UpdateReceiver implements Runnable {
        private final ChatsAdapter mAdapter;

        UpdateReceiver(ChatsAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public void run() {
            mAdapter.update();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof UpdateReceiver && ((UpdateReceiver) o).mAdapter == mAdapter;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(mAdapter);
        }
    }
}
