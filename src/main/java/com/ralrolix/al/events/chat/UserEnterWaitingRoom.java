package com.ralrolix.al.events.chat;

import com.ralrolix.kit.VSeeAccount;

/**
 * A patient entered a waiting room. Posted from the native message callback (all fields) or from a
 * push notification (only the user id, and only when the push carries one).
 */
public class UserEnterWaitingRoom {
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

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
