package com.ralrolix.al.chat;

import com.ralrolix.core.helper.LogHelper;
import com.ralrolix.kit.VSeeContact;

import java.util.Collections;
import java.util.List;

/**
 * An inert chat that stands in for an unknown chat id: no participants, no title, input disabled.
 * Notifications of pushes that name no chat are posted through it.
 */
public class EmptyChat extends AbstractChat<VSeeContact> {

    public EmptyChat() {
        super("");
    }

    @Override
    public VSeeChatType getVSeeChatType() {
        return VSeeChatType.UNKNOWN;
    }

    @Override
    public List<VSeeContact> getParticipants() {
        return Collections.emptyList();
    }

    @Override
    public String getDisplayTitle() {
        return "";
    }

    @Override
    public boolean isChatEnabled() {
        return false;
    }

    @Override
    protected void sendChatMessage(ChatMessage message) {
        LogHelper.w("Chat", "EmptyChat.sendChatMessage(): no chat to send message %s to", message.getMessageID());
    }
}
