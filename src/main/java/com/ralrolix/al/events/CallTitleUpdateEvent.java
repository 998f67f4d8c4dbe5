package com.ralrolix.al.events;

/**
 * Asks the call screen to redraw its title from CallOptions.
 */
public class CallTitleUpdateEvent {
}
