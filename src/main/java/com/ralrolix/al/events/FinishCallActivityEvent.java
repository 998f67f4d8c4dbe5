package com.ralrolix.al.events;

/**
 * Asks the call screen to finish, unless its intent carries IGNORE_FINISH_EVENT_KEY.
 */
public class FinishCallActivityEvent {
}
