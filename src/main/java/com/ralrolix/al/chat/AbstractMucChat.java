/*
 * Keeps the local user's affiliation, role and subscription for a multi-user room alongside the
 * participant map from the base chat class, and turns participant changes into EventBus events and
 * local system messages. addParticipant and removeParticipant update mAllParticipants and post
 * add, update or remove events, refreshing the local user's state when the contact is the local
 * user. leaveRoom resets that state, then appends a left message and, for visit rooms, a
 * visit-ended message. The permission checks derive from myAffiliation, and in visit rooms,
 * recognised by room id, adding participants and managing admins, owners and names are all
 * refused.
 */
package com.ralrolix.al.chat;

import android.content.Context;

import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.bean.GroupChatParticipant;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChatParticipant;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.kit.VSeeEvents;
import com.ralrolix.swig.AffiliationList;
import com.ralrolix.swig.ChatMessageType;
import com.ralrolix.swig.GroupChatRoomRecvAffiliation;
import com.ralrolix.swig.MUCRoomAffiliation;
import com.ralrolix.swig.MUCRoomRole;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.VseeMeeting;
import com.ralrolix.swig.XmppGroupChatRoom;

import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractMucChat extends AbstractChat<GroupChatParticipant> {
    // the user's affiliation/role in this chat
    // will be UNKNOWN if you're not in the room.
    protected VSeeChatParticipant.VSeeAffiliation myAffiliation = VSeeChatParticipant.VSeeAffiliation.NONE;
    protected VSeeChatParticipant.VSeeRole myRole = VSeeChatParticipant.VSeeRole.NONE;
    protected boolean subscribed = false;  // am i a subscribed member of this chat?
    /**
     * Kept so the same message object can be removed later; while it is non-null the message is
     * already in the chat and is not added again.
     */
    private ChatMessage visitChatHasEndedSystemMessage; // locally add a message when a visit chat is over


    protected AbstractMucChat(String roomid) {
        super(roomid);
    }

    @Override
    public List<GroupChatParticipant> getParticipants() {
        return getParticipantsExceptMe();
    }

    @Override
    protected MultipartBody.Builder getHttpBuilder() {
        // The request needs the server reference to the chat room.
        MultipartBody.Builder builder = super.getHttpBuilder();
        VseeMeeting videoCall = VseeMeeting.Instance();

        final String chatRoomJid;
        if (this instanceof InCallChat && videoCall != null) {
            // For in-call chat use the meeting's JID rather than the
            // chat's.
            chatRoomJid = videoCall.MeetingJid();
        } else {
            chatRoomJid = mChatId + "_chat@conference." + NativeFunctions.GetServer();
        }

        builder.addFormDataPart("roomJID", chatRoomJid);
        return builder;
    }

    /*
     * Mark a participant as associated with this chat, or update the participant's
     * affiliation/role/subscription if already associated. If announce is set, a
     * join message is added to the chat.
     */
    public void addParticipant(Contact contact, MUCRoomAffiliation affiliation, MUCRoomRole role,
                               boolean subscribed, boolean onlyInvited, boolean announce) {

        // Participants are keyed by account, so a second call for the same account updates that
        // entry in place and never adds a duplicate.
        GroupChatParticipant vSeeContact = mAllParticipants.get(contact.getAccount());
        if (vSeeContact == null) {
            // the user is not associated with the chat yet.
            LogHelper.d("Chat", "Chat.addParticipant(): Adding %s to chat %s subscribed=%b",
                    contact.getUsername(), mChatId, subscribed);
            vSeeContact = new GroupChatParticipant(contact, affiliation, role, subscribed, onlyInvited, this);

            mAllParticipants.put(contact.getAccount(), vSeeContact);
            VSeeEvents.AddChatParticipant event = new VSeeEvents.AddChatParticipant();
            event.chat = this;
            event.participant = vSeeContact;
            EventBus.getDefault().post(event);

        } else {
            // participant is already here, update the room/subscribed affiliation
            LogHelper.d("Chat", "Chat.addParticipant(): Updating affiliation/role/subscribed for %s in chat %s to %s/%s/%b",
                    contact.getUsername(), mChatId,
                    affiliation.toString(), role.toString(), subscribed);
            // All four fields are overwritten, even when unchanged, and an update event is posted
            // either way.
            vSeeContact.setAffiliation(affiliation);
            vSeeContact.setRole(role);
            vSeeContact.setSubscribed(subscribed);
            vSeeContact.setOnlyInvited(onlyInvited);

            VSeeEvents.UpdateChatParticipant event = new VSeeEvents.UpdateChatParticipant();
            event.chat = this;
            event.participant = vSeeContact;
            EventBus.getDefault().post(event);
        }
        LogHelper.d("Chat", "Chat.addParticipant: %s in room %s affiliation=%s isme=%b",
                contact.getDisplayName(), mChatId, affiliation.toString(), contact.isMe());
        if (contact.isMe()) {
            // update my affiliation
            myAffiliation = vSeeContact.getAffiliation();
            myRole = vSeeContact.getRole();
            this.subscribed = subscribed;
            // if I am now a subscribed member of a visit chat, any "this chat has ended" should go away.
            if (subscribed) {
                removeVisitChatHasEndedMessage();
            }

            // UpdateChat is posted after myAffiliation, myRole and subscribed change, so listeners
            // see the new permissions.
            VSeeEvents.UpdateChat event = new VSeeEvents.UpdateChat();
            event.chat = this;
            EventBus.getDefault().post(event);
        }
        if (announce) {
            // Announcing comes last, after the events; addParticipantJoinMessage itself skips the
            // local user and in-call chats.
            addParticipantJoinMessage(contact);
        }
    }

    /**
     * Remove a participant from the multi-chat; announce
     */
    @Override
    public GroupChatParticipant removeParticipant(VSeeAccount account) {
        GroupChatParticipant participant = super.removeParticipant(account);
        // When super returns null, no event, message or state change follows.
        if(participant != null) {
            VSeeEvents.RemoveChatParticipant event = new VSeeEvents.RemoveChatParticipant();
            event.chat = this;
            event.participant = participant;
            EventBus.getDefault().post(event);
            addParticipantLeftMessage(participant);

            // For the local user, leaveRoom runs after the event and left message; it also appends
            // the local left message and, in visit rooms, the visit-ended message.
            if(participant.isMe()) {
                myAffiliation = VSeeChatParticipant.VSeeAffiliation.UNKNOWN;
                myRole = VSeeChatParticipant.VSeeRole.UNKNOWN;
                leaveRoom();
            }
        }
        return participant;
    }

    /**
     * Sets whether the user is a subscribed participant in this chat.
     */
    public void setSubscribed(boolean subscribed){
        this.subscribed = subscribed;
    }

    /**
     * Return whether the user is a subscribed participant in this chat.
     *
     * @return true if user is a subscribed participant in this chat
     */
    public boolean isSubscribed(){
        return subscribed;
    }


    @Override
    public void clearParticipants() {
        super.clearParticipants();
    }

    private void addParticipantJoinMessage(Contact contact) {
        // No join message is added for the local user or in in-call chats.
        if (!contact.isMe() && !(this instanceof InCallChat)) {
            LogHelper.d("Chat", "Chat.addParticipant(): Adding \"%s\" to group chat \"%s\"",
                    contact.getDisplayName(), mChatId);
            String message = ApplicationHolder.getApplication()
                    .getString(R.string.vsee_kit_user_added_to_chat, contact.getDisplayName());
            ChatMessage joinMessage = new ChatMessage(
                    contact, message, getNextMessageID(),
                    getCurrentDate(), ChatMessageType.chatType_SystemMessage.swigValue(), false, false);
            this.receiveMessage(joinMessage);
        }
    }

    private void addParticipantLeftMessage(VSeeContact chatContact) {
        if (!chatContact.isMe() && !(this instanceof InCallChat)) {
            String message = ApplicationHolder.getApplication()
                    .getString(R.string.vsee_kit_user_removed_from_chat, chatContact.getDisplayName());

            LogHelper.d("Chat", "Chat.removeParticipant(): Removing \"%s\" to group chat \"%s\"",
                    chatContact.getDisplayName(), mChatId);
            // The message names the departed contact as sender and takes a fresh id from
            // getNextMessageID.
            ChatMessage joinMessage = new ChatMessage(
                    chatContact, message, getNextMessageID(),
                    getCurrentDate(), ChatMessageType.chatType_SystemMessage.swigValue(), false, false);
            this.receiveMessage(joinMessage);
        }
    }

    protected void addLocalLeftMessage() {
        String message = ApplicationHolder.getApplication()
                .getString(R.string.vsee_kit_local_removed_from_chat);

        LogHelper.d("Chat", "Chat.removeParticipant(): Removing local user.");
        // Unlike the participant messages, the sender is the logged-in account's contact and no id
        // is drawn from getNextMessageID.
        ChatMessage joinMessage = new ChatMessage(
                VSeeAL.instance().getLoginManager().getCurrentAccountContact(), message, "",
                getCurrentDate(), ChatMessageType.chatType_SystemMessage.swigValue(), false, false);
        this.receiveMessage(joinMessage);
    }

    public void addVisitChatHasEndedMessage() {
        // Only visit rooms get this message, and only once while the field is set;
        // removeVisitChatHasEndedMessage clears it so a later leave can add it again.
        if (XmppGroupChatRoom.IsVisitChatRoomId(mChatId) && visitChatHasEndedSystemMessage == null) {
            Context context = ApplicationHolder.getApplication();

            String message = context.getString(R.string.vsee_kit_visit_chat_has_ended);

            LogHelper.d("Chat", "Chat.addVisitChatHasEndedMessage(): Removing local user.");
            visitChatHasEndedSystemMessage = new ChatMessage(
                    VSeeAL.instance().getLoginManager().getCurrentAccountContact(), message, "visit chat has ended",
                    getCurrentDate(), ChatMessageType.chatType_SystemMessage.swigValue(), false, false);
            visitChatHasEndedSystemMessage.setCustomTextColor(context.getColor(android.R.color.holo_red_dark));
            this.receiveMessage(visitChatHasEndedSystemMessage);
        }
    }

    private void removeVisitChatHasEndedMessage() {
        if(XmppGroupChatRoom.IsVisitChatRoomId(mChatId) && visitChatHasEndedSystemMessage != null) {
            // Removes the exact object added earlier, then clears the field so a later leaveRoom
            // can add a fresh one.
            removeMessage(visitChatHasEndedSystemMessage);
            visitChatHasEndedSystemMessage = null;
        }
    }

    @Override
    public void leaveRoom() {
        // State is reset before super.leaveRoom and before the messages are added, so
        // getMyAffiliation already reports UNKNOWN when they are received.
        myAffiliation = VSeeChatParticipant.VSeeAffiliation.UNKNOWN;
        myRole = VSeeChatParticipant.VSeeRole.UNKNOWN;
        subscribed = false;
        super.leaveRoom();

        // The left message goes first and the visit-ended message second, so visit chats show both
        // in that order.
        addLocalLeftMessage();
        addVisitChatHasEndedMessage();
    }

    // get the current user's affiliation
    public VSeeChatParticipant.VSeeAffiliation getMyAffiliation() { return myAffiliation; }
    public VSeeChatParticipant.VSeeRole getMyRole() { return myRole; }

    public VSeeChatParticipant.VSeeAffiliation getParticipantAffiliation(VSeeContact contact) {
        GroupChatParticipant participant = mAllParticipants.get(contact.getAccount());
        // Accounts missing from the map give UNKNOWN rather than null.
        if (participant == null) {
            return VSeeChatParticipant.VSeeAffiliation.UNKNOWN;
        } else {
            return participant.getAffiliation();
        }
    }

    public VSeeChatParticipant.VSeeRole getParticipantRole(VSeeContact contact) {
        GroupChatParticipant participant = mAllParticipants.get(contact.getAccount());
        // As with affiliation, an account outside the map gives UNKNOWN.
        if (participant == null) {
            return VSeeChatParticipant.VSeeRole.UNKNOWN;
        } else {
            return participant.getRole();
        }
    }

    protected static boolean affiliationListContainsUser(AffiliationList affiliationList, VSeeAccount account) {
        // Linear scan comparing accounts with equals; an empty list gives false.
        for (GroupChatRoomRecvAffiliation affiliation : affiliationList) {
            if (affiliation.getUid().getAccount().equals(account)) {
                return true;
            }
        }
        return false;
    }

    static boolean isUnaffiliated(MUCRoomAffiliation affiliation) {
        // Both none and outcast count as unaffiliated; any other affiliation, such as member, does
        // not.
        return (affiliation == MUCRoomAffiliation.AffiliationNone || affiliation == MUCRoomAffiliation.AffiliationOutcast);
    }

    /**
     * determine whether this user is the sole owner of the chat
     * @return True if I am the only owner
     */
    public boolean isOnlyOwner(){
        return (myAffiliation == VSeeChatParticipant.VSeeAffiliation.OWNER
                && numOwners() == 1);
    }

    /**
     * return the number of owners of this chat
     * @return number of owners of the chat
     */
    public int numOwners(){
        int owners = 0;
        for(VSeeContact participant : mAllParticipants.values())
        {
            // The instanceof test skips values that are not GroupChatParticipant, including null
            // ones.
            if (participant instanceof GroupChatParticipant &&
                    ((GroupChatParticipant)participant).getAffiliation() == VSeeChatParticipant.VSeeAffiliation.OWNER) {
                owners++;
            }
        }
        return owners;
    }

    public boolean canAddParticipants() {
        boolean isVisitChatRoom = XmppGroupChatRoom.IsVisitChatRoomId(mChatId);
        return (!isVisitChatRoom) &&
                (myAffiliation == VSeeChatParticipant.VSeeAffiliation.ADMIN
                || myAffiliation == VSeeChatParticipant.VSeeAffiliation.OWNER);
    }

    public boolean canRemoveParticipant(VSeeChatParticipant participant) {

        // Gate: the room must not be a visit room and the local user must be admin or owner.
        if (!canAddParticipants()) {
            return false;
        }

        if (participant.isMe()) {
            return false;
        }

        // an owner can remove anybody, an admin can remove only those with
        // affiliation member or none
        return (myAffiliation == VSeeChatParticipant.VSeeAffiliation.OWNER ||
                participant.getAffiliation() == VSeeChatParticipant.VSeeAffiliation.MEMBER ||
                participant.getAffiliation() == VSeeChatParticipant.VSeeAffiliation.NONE);
    }

    public boolean canManageAdmins() {
        // canManageAdmins, canManageOwners and canChangeName share the same rule: local owner
        // outside a visit room.
        return (myAffiliation == VSeeChatParticipant.VSeeAffiliation.OWNER &&
                !XmppGroupChatRoom.IsVisitChatRoomId(mChatId));
    }

    public boolean canManageOwners() {
        return (myAffiliation == VSeeChatParticipant.VSeeAffiliation.OWNER &&
                !XmppGroupChatRoom.IsVisitChatRoomId(mChatId));
    }

    public boolean canChangeName() {
        return (myAffiliation == VSeeChatParticipant.VSeeAffiliation.OWNER &&
                !XmppGroupChatRoom.IsVisitChatRoomId(mChatId));
    }
}
