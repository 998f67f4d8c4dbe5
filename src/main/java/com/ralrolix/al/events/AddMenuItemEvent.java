package com.ralrolix.al.events;

import com.ralrolix.al.helpers.menuitems.MenuItemData;

/**
 * Posted when an extra menu item is added to the call or chat screen.
 */
public class AddMenuItemEvent {
    private final MenuItemType menuItemType;
    private final MenuItemData menuItemData;

    public AddMenuItemEvent(MenuItemType menuItemType, MenuItemData menuItemData) {
        this.menuItemType = menuItemType;
        this.menuItemData = menuItemData;
    }

    public MenuItemType getMenuItemType() {
        return menuItemType;
    }

    public MenuItemData getMenuItemData() {
        return menuItemData;
    }
}
