package com.ralrolix.al.events.chat;

import com.ralrolix.kit.VSeeAccount;

/**
 * A typing state of the other party; state is a swig ChatState value.
 */
public class OneToOneChatState {
    public VSeeAccount user;
    public int state;
}
