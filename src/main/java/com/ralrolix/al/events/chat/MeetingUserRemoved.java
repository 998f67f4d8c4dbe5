package com.ralrolix.al.events.chat;

import com.ralrolix.kit.VSeeAccount;

/**
 * A user left the meeting.
 */
public class MeetingUserRemoved {
    public VSeeAccount account;
}
