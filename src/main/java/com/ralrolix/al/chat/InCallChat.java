package com.ralrolix.al.chat;

import com.ralrolix.al.manager.CallManager;
import com.ralrolix.al.sl.VSeeAL;
import com.ralrolix.applicationlayer.R;
import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.core.utilities.ApplicationHolder;
import com.ralrolix.swig.VseeMeetingChatService;

/**
 * The chat of the current meeting. There is one shared instance, kept by ChatManager; its
 * participants are the meeting users that support meeting chat.
 */
public class InCallChat extends AbstractMucChat {
    public static final String IN_CALL_CHAT_ID = "__VSee__InCallChat__";

    public InCallChat() {
        super(IN_CALL_CHAT_ID);
    }

    @Override
    public VSeeChatType getVSeeChatType() {
        return VSeeChatType.IN_CALL;
    }

    @Override
    public String getDisplayTitle() {
        return ApplicationHolder.getApplication().getString(R.string.vsee_kit_in_call_chat_label);
    }

    /**
     * Enabled only while other meeting users can chat.
     */
    @Override
    public synchronized boolean isChatEnabled() {
        return !mAllParticipants.isEmpty();
    }

    /**
     * Cannot be deleted during a call.
     */
    @Override
    public boolean canDelete() {
        return !CallManager.instance().isInCall();
    }

    @Override
    protected void sendChatMessage(ChatMessage message) {
        switch (message.getContentType()) {
            case IMAGE:
                LogHelper.d("Chat", "ChatManager.SendMeetingImage()");
                VseeMeetingChatService.Instance().SendMeetingImage(mChatId, message.getXHTML_URL(), message.getAltMessage(), message.getMessageID());
                break;
            case FILE:
                LogHelper.d("Chat", "ChatManager.SendMeetingFile()");
                VseeMeetingChatService.Instance().SendMeetingFile(mChatId, message.getXHTML_URL(), message.getFileName(), message.getFileType(), message.getFileSize(), message.getMessageID());
                break;
            default:
                LogHelper.d("Chat", "ChatManager.sendMeetingChat(): Content Length:%d messageId:%s", message.getMessage().length(), message.getMessageID());
                // In-call text goes out under the current account name rather than the chat id.
                VseeMeetingChatService.Instance().SendMeetingChat(VSeeAL.instance().getLoginManager().getCurrentAccount().getAccountName(), message.getMessage(), message.getMessageID());
                break;
        }
    }
}
