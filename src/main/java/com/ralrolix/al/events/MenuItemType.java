package com.ralrolix.al.events;

/**
 * Names the screen whose options menu a menu item event is meant for.
 */
public enum MenuItemType {
    CALL,
    CHAT
}
