package com.ralrolix.al.events.chat;

import com.ralrolix.kit.VSeeAccount;

/**
 * An in-call chat text message.
 */
public class MeetingMessage {
    public VSeeAccount account;
    public String message;
    public String messageID;
}
