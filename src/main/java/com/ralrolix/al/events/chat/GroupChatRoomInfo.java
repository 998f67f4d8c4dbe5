package com.ralrolix.al.events.chat;

/**
 * The name and persistence of a group chat room.
 */
public class GroupChatRoomInfo {
    public String roomId;
    public String roomName;
    public boolean persistent;
}
