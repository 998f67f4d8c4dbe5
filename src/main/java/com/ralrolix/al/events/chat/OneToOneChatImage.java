package com.ralrolix.al.events.chat;

import com.ralrolix.kit.VSeeAccount;

/**
 * A one-to-one image message as it arrived from native code.
 */
public class OneToOneChatImage {
    public String messageID;
    public VSeeAccount user;
    public String imageURL;
    public String altMessage;
    public int type;
    public long elapsedMS;
    public boolean carbonMessage;
    public boolean markable;
}
