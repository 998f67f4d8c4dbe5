package com.ralrolix.kit;

/**
 * The kind of a VSee notification. Notification bundles carry it by name.
 */
public enum VSeeNotificationType {
    INVALID,
    CALL,
    MISSED_CALL,
    CONTACT_REQUEST,
    ONE_TO_ONE_CHAT,
    GROUP_CHAT,
    GROUP_CHAT_INVITE,
    IN_CALL_CHAT,
    WAITING_ROOM,
    WAITING_ROOM_CHAT,
    MADE_HOST,
    BREAKOUT_ROOM_TRANSFER,
    ALERT
}
