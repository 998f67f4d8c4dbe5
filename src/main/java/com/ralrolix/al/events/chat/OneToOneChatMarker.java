package com.ralrolix.al.events.chat;

import com.ralrolix.kit.VSeeAccount;

/**
 * A one-to-one chat marker ("displayed" or "acknowledged").
 */
public class OneToOneChatMarker {
    public String messageID;
    public VSeeAccount user;
    public String marker;
    public long elapsedMS;
    public boolean isCarbonMessage;
    public boolean isWaitingRoom;
}
