package com.ralrolix.al.events;

/**
 * Asks the call or chat screen to prepare its options menu again.
 */
public class RefreshMenuItemEvent {
    private final MenuItemType menuItemType;

    public RefreshMenuItemEvent(MenuItemType menuItemType) {
        this.menuItemType = menuItemType;
    }

    public MenuItemType getMenuItemType() {
        return menuItemType;
    }
}
