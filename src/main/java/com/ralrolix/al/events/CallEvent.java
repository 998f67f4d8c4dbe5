package com.ralrolix.al.events;

/**
 * Posted when a call starts or ends. The type alone is the message; subscribers read the call state
 * from CallManager.
 */
public class CallEvent {
}
