package com.ralrolix.al.events;

import com.ralrolix.al.chat.AbstractChat;

/**
 * Asks ChatManager to move a chat to the top of the chat list, for example after a message was sent
 * in it.
 */
public class MoveChatToTopEvent {
    private final AbstractChat<?> chat;

    public MoveChatToTopEvent(AbstractChat<?> chat) {
        this.chat = chat;
    }

    public AbstractChat<?> getChat() {
        return chat;
    }
}
