package com.ralrolix.al.events.chat;

/**
 * A group chat text message as it arrived from native code.
 */
public class GroupChatRoomMessage {
    public String roomId;
    public String username;
    public String message;
    public String messageID;
}
