package com.ralrolix.al.events.chat;

import com.ralrolix.kit.VSeeChat;

/**
 * Posted when a chat is closed, so its messages count as read.
 */
public class MarkMessageRead {
    public String chatId;
    public VSeeChat.VSeeChatType chatType;
}
