package com.ralrolix.al.helpers;

import android.view.Menu;
import android.view.MenuItem;

import com.ralrolix.al.helpers.menuitems.MenuItemData;
import com.ralrolix.kit.VSeeMenuItemLifecycleCallback;

import java.util.Collection;
import java.util.List;

/**
 * Puts the extra menu items of CallOptions or ChatOptions into an options menu and runs the kit's
 * lifecycle callback on them.
 */
public class MenuItemHelper {

    /**
     * Removes the items the kit removed, adds the extra items the menu lacks (onCreate runs for
     * each one added), then runs onPrepare for every extra item.
     */
    public static void prepareOptionsMenu(Menu menu, List<MenuItemData> extraMenuItems, Collection<Integer> removedMenuItems,
                                          VSeeMenuItemLifecycleCallback lifecycleCallback) {
        for (Integer itemId : removedMenuItems) {
            menu.removeItem(itemId);
        }

        for (MenuItemData data : extraMenuItems) {
            MenuItem item = menu.findItem(data.itemId);
            if (item == null) {
                addMenuItem(data, menu, lifecycleCallback);
            } else if (lifecycleCallback != null) {
                lifecycleCallback.onPrepare(item);
            }
        }
    }

    /**
     * The menu is null until the activity first prepares it; the item is then added by
     * prepareOptionsMenu instead.
     */
    public static void addMenuItem(MenuItemData data, Menu menu, VSeeMenuItemLifecycleCallback lifecycleCallback) {
        if (menu == null || menu.findItem(data.itemId) != null) {
            return;
        }

        MenuItem item = menu.add(Menu.NONE, data.itemId, Menu.NONE, data.title);
        if (lifecycleCallback != null) {
            lifecycleCallback.onCreate(item);
            lifecycleCallback.onPrepare(item);
        }
    }
}
