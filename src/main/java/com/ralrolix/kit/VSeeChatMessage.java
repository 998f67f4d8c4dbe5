package com.ralrolix.kit;

import java.util.Date;

public interface VSeeChatMessage {

    enum VSeeChatMessageType {
        TEXT,
        IMAGE,
        FILE,
        INDICATOR
    }

    VSeeContact getSender();

    String getMessageID();

    Date getSentAt();

    VSeeChatMessageType getContentType();

    boolean isSystemMessage();

    boolean isWaitingRoomMessage();

    /**
     * @return The time of day for a message sent today or yesterday, otherwise the full time.
     */
    String getRecentTime();

    /**
     * @return A photo or file notice for image and file messages, otherwise the message text.
     */
    String getDisplayMessage();

    boolean isDelivered();
}
