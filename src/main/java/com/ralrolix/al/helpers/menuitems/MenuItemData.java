package com.ralrolix.al.helpers.menuitems;

/**
 * An extra options-menu item added through the kit: its id and title.
 */
public class MenuItemData {
    public final int itemId;
    public final CharSequence title;

    public MenuItemData(int itemId, CharSequence title) {
        this.itemId = itemId;
        this.title = title;
    }
}
