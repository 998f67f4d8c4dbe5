package com.ralrolix.al.events.chat;

import com.ralrolix.kit.VSeeAccount;

/**
 * A delivery event (for example a server acknowledgement) for a one-to-one message.
 */
public class OneToOneChatEvent {
    public String messageID;
    public VSeeAccount user;
    public int type;

    @Override
    public String toString() {
        return "OneToOneChatEvent{messageID=" + messageID + ", type=" + type + "}";
    }
}
