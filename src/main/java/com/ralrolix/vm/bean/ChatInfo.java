/*
 * Holds a snapshot of one chat's display data, built either from a live VSeeChat or from a contact
 * with no chat yet, and passed between Android components as a Parcelable. The status icon, the
 * live chat and the launch intent are looked up on demand through the VSee chat manager.
 * One-to-one chats are found by the other account, and group and in-call chats by chatId. Only
 * chatId, title, chatType and the other account's name and server survive parceling, so the
 * remaining fields come back as null, zero or false after unparceling. Equality and hashing use
 * chatId alone.
 */
package com.ralrolix.vm.bean;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralrolix.al.chat.AbstractChat;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.al.contacts.ContactHelper;
import com.ralrolix.al.kit.impl.VSeeKitImpl;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChat;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.sl.VSee;
import com.ralrolix.swig.XmppGroupChatRoom;
import com.ralrolix.vsee.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ChatInfo implements Parcelable {

    public String chatId;
    public String title;
    public VSeeChat.VSeeChatType chatType;
    public String detailMessage;
    public Date lastMessageDate;
    public long priorityMessageCount;
    public int unreadCount;
    public boolean deleting;
    public List<VSeeContact> participants;

    /**
     * Recipient account for one-to-one chats; when unparceled it is rebuilt from account name and
     * server, and stays null when either string is empty.
     */
    public VSeeAccount other = null;

    public String getTitle() {
        return title;
    }

    /**
     * Picks a drawable resource. One-to-one uses the contact's online status. Group and in-call
     * use the live chat, where visit rooms get their own active/inactive pair and the chat's
     * enabled state chooses active versus inactive. A chat no longer found falls back to the
     * inactive group icon, and any other type gets the unknown icon.
     */
    public int getStatusRes() {
        switch (chatType) {
            case ONE_TO_ONE:
                return ContactHelper.getOnlineStatusIcon(
                        AddressBookManager.instance().getOrCreateContact(other).getStatus());
            case IN_CALL:
                // In-call entries with a null or empty participant list show inactive without
                // looking up the chat; after unparceling participants is null, so such entries
                // take this path.
                if (participants != null && participants.size() > 0) {
                    VSeeChat chat = getChat();
                    if (chat == null) return R.drawable.status_group_inactive;
                    if (XmppGroupChatRoom.IsVisitChatRoomId(chat.getChatID())) {
                        return chat.isChatEnabled() ? R.drawable.vsee_kit_status_visit_active :
                                R.drawable.vsee_kit_status_visit_inactive;
                    }
                    return chat.isChatEnabled() ? R.drawable.vsee_kit_status_group_nav :
                            R.drawable.status_group_inactive;
                } else {
                    return R.drawable.status_group_inactive;
                }
            case GROUP:
                VSeeChat chat = getChat();
                if (chat == null) return R.drawable.status_group_inactive;
                if (XmppGroupChatRoom.IsVisitChatRoomId(chat.getChatID())) {
                    return chat.isChatEnabled() ? R.drawable.vsee_kit_status_visit_active :
                            R.drawable.vsee_kit_status_visit_inactive;
                }
                return chat.isChatEnabled() ? R.drawable.vsee_kit_status_group_nav :
                        R.drawable.status_group_inactive;
        }
        return R.drawable.vsee_kit_status_unknown_nav;
    }

    /**
     * Group and in-call chats are both looked up by chatId and one-to-one chats by the recipient
     * account; any other type yields null.
     */
    public VSeeChat getChat() {
        switch (chatType) {
            case ONE_TO_ONE:
                return VSee.instance().getChatManager().getOneToOneChat(other);
            case GROUP:
            case IN_CALL:
                return VSee.instance().getChatManager().getGroupChat(chatId);
        }
        return null;
    }

    /**
     * In-call opens the current in-call chat rather than one keyed by chatId; types other than
     * these three return null.
     */
    public Intent getChatIntent() {
        Intent intent = null;
        if (chatType.equals(VSeeChat.VSeeChatType.ONE_TO_ONE)) {
            intent = VSee.instance().getChatManager().getOneToOneChatIntent(other);
        } else if (chatType.equals(VSeeChat.VSeeChatType.GROUP)) {
            intent = VSee.instance().getChatManager().getGroupChatIntent(chatId);
        } else if (chatType.equals(VSeeChat.VSeeChatType.IN_CALL)) {
            intent = VSee.instance().getChatManager().getInCallChatIntent();
        }
        return intent;
    }

    /**
     * Copies the chat's current state into a snapshot. The participant list is copied into a new
     * ArrayList, so later changes to the chat's list do not alter this entry. The cast requires
     * chat to be an AbstractChat, otherwise a ClassCastException is thrown.
     */
    public ChatInfo(VSeeChat chat) {
        chatId = chat.getChatID();
        chatType = chat.getVSeeChatType();
        title = chat.getDisplayTitle();
        detailMessage = chat.getLastMessage();
        lastMessageDate = chat.getLastChatDate();
        participants = new ArrayList<>(chat.getParticipants());
        other = chat.getRecipient();
        AbstractChat ac = (AbstractChat) chat;
        priorityMessageCount = ac.countNewPriorityMessage();
        unreadCount = chat.getUnreadChatCount();
        deleting = ac.isDeleting();
    }

    /**
     * Builds a one-to-one entry for a contact: the username serves as both chatId and detail line,
     * the contact is the only participant, and the counters start at zero.
     */
    public ChatInfo(VSeeContact contact) {
        chatId = contact.getUsername();
        chatType = VSeeChat.VSeeChatType.ONE_TO_ONE;
        title = contact.getFullName();
        detailMessage = contact.getUsername();
        lastMessageDate = null;
        priorityMessageCount = 0;
        participants = new ArrayList<>();
        participants.add(contact);
        other = contact.getAccount();
        unreadCount = 0;
        deleting = false;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A null chatId or title throws
     * NullPointerException, and an unknown type name makes valueOf throw IllegalArgumentException.
     */
    protected ChatInfo(Parcel in) {
        this.chatId = Objects.requireNonNull(in.readString());
        this.title = Objects.requireNonNull(in.readString());
        this.chatType = VSeeChat.VSeeChatType.valueOf(in.readString());

        String account = in.readString();
        String server = in.readString();
        // writeToParcel writes empty strings when other is null, so this check restores null in
        // that case.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(server)) {
            this.other = VSeeKitImpl.instance().getID(account, server);
        }
    }

    public static final Creator<ChatInfo> CREATOR = new Creator<ChatInfo>() {
        @Override
        public ChatInfo createFromParcel(Parcel in) {
            return new ChatInfo(in);
        }

        @Override
        public ChatInfo[] newArray(int size) {
            return new ChatInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Two entries are equal when their chatId matches, whatever their type, title or counters.
        if (!(o instanceof ChatInfo)) return false;
        ChatInfo obj = (ChatInfo) o;
        return chatId.equals(obj.chatId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(chatId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chatId);
        dest.writeString(title);
        // Stored as the enum name so the reader can rebuild it with valueOf.
        dest.writeString(chatType.name());

        dest.writeString(other == null ? "" : other.getAccountName());
        dest.writeString(other == null ? "" : other.getServer());
    }
}
