package com.ralrolix.al.events.chat;

/**
 * A room event; eventType is a swig GroupChatRoomEventType value.
 */
public class GroupChatRoomEvent {
    public String roomId;
    public int eventType;
}
