package com.ralrolix.al.events;

/**
 * Posted when the server connection changes or its status message is updated. didConnect stays
 * false for a message-only update.
 */
public class ConnectionStateChangeEvent {
    public boolean didConnect;
}
