package com.ralrolix.al.events.chat;

import java.util.Set;

/**
 * Posted once the complete room list has been handled.
 */
public class GroupChatRoomList {
    public Set<String> roomNames;
}
