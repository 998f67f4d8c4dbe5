package com.ralrolix.al.events.chat;

/**
 * Posted for each archive sync result, before it is applied.
 */
public class SyncChatResult {
    public int requestId;
    public boolean isPrivateChat;
    public boolean isRecentchat;
    public boolean isGroupChat;
}
