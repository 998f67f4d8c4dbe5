package com.ralrolix.al.events.chat;

import com.ralrolix.kit.VSeeAccount;

/**
 * A one-to-one text message as it arrived from native code.
 */
public class OneToOneChatMessage {
    public String messageID;
    public VSeeAccount user;
    public String message;
    public int type;
    public long elapsedMS;
    public boolean carbonMessage;
    public boolean markable;
    public boolean isHasPriority;
    public int alertIntervalSec;
    public long expireTime;
}
