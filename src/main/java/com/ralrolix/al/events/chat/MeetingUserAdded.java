package com.ralrolix.al.events.chat;

import com.ralrolix.kit.VSeeAccount;

/**
 * A user joined the meeting.
 */
public class MeetingUserAdded {
    public VSeeAccount account;
}
