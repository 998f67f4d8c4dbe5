package com.ralrolix.al.chat;

import com.ralrolix.al.bean.Contact;
import com.ralrolix.al.contacts.AddressBookManager;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.kit.VSeeAccount;
import com.ralrolix.kit.VSeeChatParticipant;
import com.ralrolix.kit.VSeeContact;
import com.ralrolix.swig.GroupChatRoomOccupant;
import com.ralrolix.swig.GroupChatRoomOccupantChange;
import com.ralrolix.swig.MUCRoomAffiliation;
import com.ralrolix.swig.MessageArchiveService;
import com.ralrolix.swig.NativeFunctions;
import com.ralrolix.swig.VSeeMessageArchiveService;
import com.ralrolix.swig.XmppGroupChatRoom;
import com.ralrolix.swig.XmppGroupChatRoomService;

/**
 * A persistent multi-user chat room, including the visit chat rooms of clinic visits.
 */
public class GroupChat extends AbstractMucChat {

    public GroupChat(String roomId) {
        super(roomId);
    }

    @Override
    public VSeeChatType getVSeeChatType() {
        return VSeeChatType.GROUP;
    }

    /**
     * Applies one occupant change from the room. The first occupant list arrives as existing
     * occupants and adds no join lines.
     */
    public void updateParticipant(GroupChatRoomOccupant occupant, GroupChatRoomOccupantChange change) {
        VSeeAccount account = occupant.getUid().getAccount();
        if (change == GroupChatRoomOccupantChange.OccupantRemove) {
            LogHelper.d("Chat", "Chat.updateParticipant(): Removing %s", account.getLogID());
            removeParticipant(account);
        } else if (change != GroupChatRoomOccupantChange.OccupantNotChanged) {
            LogHelper.d("Chat", "Chat.updateParticipant(): Adding or updating %s", account.getLogID());
            Contact contact = AddressBookManager.instance().getOrCreateContact(account);
            MUCRoomAffiliation affiliation = occupant.getAffiliation();
            // Affiliated occupants are members of the room; the others are only present.
            addParticipant(contact, affiliation, occupant.getRole(), !isUnaffiliated(affiliation), false,
                    change == GroupChatRoomOccupantChange.OccupantAddNew);
        }
    }

    /**
     * This is the title that would be appropriate to be shown in the UI
     */
    @Override
    public synchronized String getDisplayTitle() {
        MessageArchiveService mas = VSeeMessageArchiveService.Instance();
        // Persistent rooms show their stored name and a member count. The count includes this
        // user, unlike getParticipants.
        if (mas.GetGroupChatPersistent(getArchiveChatId())) {
            return mas.GetGroupChatName(getArchiveChatId()) + " " + ApplicationHolder.getApplication().getString(R.string.vsee_kit_number_of_participants, mAllParticipants.size());
        }
        String nobody = ApplicationHolder.getApplication().getString(R.string.vsee_kit_empty_group_chat_label);
        if (isChatEnabled()) {
            if (getParticipants().isEmpty()) {
                return nobody;
            }
            StringBuilder title = new StringBuilder();
            for (VSeeContact contact : getParticipants()) {
                if (title.length() > 0) {
                    title.append(",");
                }
                title.append(contact.getDisplayName());
            }
            return title.toString();
        }
        // Once all participants have left, the names come from the native room member list, with
        // nobody as the fallback text.
        return NativeFunctions.GetAllChatRoomMembersString(getChatID(), nobody);
    }

    /**
     * Enabled only while the room has participants; leaving clears them.
     */
    @Override
    public synchronized boolean isChatEnabled() {
        return !mAllParticipants.isEmpty();
    }

    @Override
    public boolean canArchive() {
        return true;
    }

    @Override
    public boolean canLeave() {
        return isChatEnabled();
    }

    /**
     * Only an owner can delete a group.
     */
    @Override
    public boolean canDelete() {
        return myAffiliation == VSeeChatParticipant.VSeeAffiliation.OWNER;
    }

    /**
     * A visit chat this user is no longer subscribed to can be joined again until the visit ends.
     */
    @Override
    public boolean canRejoin() {
        return XmppGroupChatRoom.IsVisitChatRoomId(mChatId) && !isSubscribed() && !hasEnded();
    }

    @Override
    protected void sendChatMessage(ChatMessage message) {
        XmppGroupChatRoom service = XmppGroupChatRoomService.Instance();
        switch (message.getContentType()) {
            case IMAGE:
                LogHelper.d("Chat", "ChatManager.SendGroupChatRoomImage()");
                service.SendImage(mChatId, message.getXHTML_URL(), message.getAltMessage(), message.getMessageID());
                break;
            case FILE:
                LogHelper.d("Chat", "ChatManager.sendGroupChatFileMessage()");
                service.SendFile(mChatId, message.getXHTML_URL(), message.getFileName(), message.getFileType(), message.getFileSize(), message.getMessageID());
                break;
            default:
                LogHelper.d("Chat", "ChatManager.sendGroupChatRoomChat()");
                service.SendMessage(mChatId, message.getMessage(), message.getMessageID());
                break;
        }
    }
}
