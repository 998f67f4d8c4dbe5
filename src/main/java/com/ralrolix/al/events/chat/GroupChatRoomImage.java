package com.ralrolix.al.events.chat;

/**
 * A group chat image message as it arrived from native code.
 */
public class GroupChatRoomImage {
    public String roomId;
    public String username;
    public String imageURL;
    public String altMessage;
    public String messageID;
}
