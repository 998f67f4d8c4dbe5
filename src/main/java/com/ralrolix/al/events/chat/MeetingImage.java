package com.ralrolix.al.events.chat;

import com.ralrolix.kit.VSeeAccount;

/**
 * An in-call chat image message.
 */
public class MeetingImage {
    public VSeeAccount account;
    public String imageURL;
    public String altMessage;
    public String messageID;
}
