package com.ralrolix.al.events;

/**
 * Posted when a menu item is removed from the call or chat screen.
 */
public class RemoveMenuItemEvent {
    private final MenuItemType menuItemType;
    private final int itemId;

    public RemoveMenuItemEvent(MenuItemType menuItemType, int itemId) {
        this.menuItemType = menuItemType;
        this.itemId = itemId;
    }

    public MenuItemType getMenuItemType() {
        return menuItemType;
    }

    public int getItemId() {
        return itemId;
    }
}
