package com.ralrolix.al.events.chat;

import com.ralrolix.kit.VSeeAccount;

/**
 * A read marker of one room member.
 */
public class GroupChatMarkerEvent {
    public String messageID;
    public String roomId;
    public VSeeAccount account;
    public String marker;
    public long elapsedMS;
    public boolean isCarbonMessage;
}
