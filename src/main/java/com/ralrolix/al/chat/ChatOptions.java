package com.ralrolix.al.chat;

import com.ralrolix.al.events.AddMenuItemEvent;
import com.ralrolix.al.events.MenuItemType;
import com.ralrolix.al.events.RefreshMenuItemEvent;
import com.ralrolix.al.events.RemoveMenuItemEvent;
import com.ralrolix.al.helpers.menuitems.MenuItemData;
import com.ralrolix.kit.VSeeMenuItemLifecycleCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton holding the chat screen options set through the kit's chat manager, the chat twin of
 * CallOptions. Menu item changes are posted so a running chat screen follows them.
 */
public class ChatOptions {
    private static ChatOptions sInstance;

    private boolean mDisplayHomeAsUpEnabled = false;
    private VSeeMenuItemLifecycleCallback mMenuItemLifecycleCallback;
    private final ArrayList<MenuItemData> mExtraMenuItems = new ArrayList<>();
    // Ids removed through the kit, built-in items included.
    private final Set<Integer> mRemovedMenuItems = new HashSet<>();

    public static synchronized ChatOptions instance() {
        if (sInstance == null) {
            sInstance = new ChatOptions();
        }
        return sInstance;
    }

    private ChatOptions() {
    }

    public boolean isDisplayHomeAsUpEnabled() {
        return mDisplayHomeAsUpEnabled;
    }

    public void setDisplayHomeAsUpEnabled(boolean displayHomeAsUpEnabled) {
        mDisplayHomeAsUpEnabled = displayHomeAsUpEnabled;
    }

    public VSeeMenuItemLifecycleCallback getMenuItemLifecycleCallback() {
        return mMenuItemLifecycleCallback;
    }

    public void setMenuItemLifecycleCallback(VSeeMenuItemLifecycleCallback callback) {
        mMenuItemLifecycleCallback = callback;
    }

    /**
     * A copy, so callers may iterate it while items are added or removed.
     */
    public synchronized ArrayList<MenuItemData> getExtraMenuItemsData() {
        return new ArrayList<>(mExtraMenuItems);
    }

    public synchronized Set<Integer> getRemovedMenuItems() {
        return new HashSet<>(mRemovedMenuItems);
    }

    /**
     * Adding an id again replaces its title.
     */
    public void addMenuItem(int itemId, CharSequence title) {
        MenuItemData data = new MenuItemData(itemId, title);
        synchronized (this) {
            removeExtraMenuItem(itemId);
            mExtraMenuItems.add(data);
            mRemovedMenuItems.remove(itemId);
        }
        EventBus.getDefault().post(new AddMenuItemEvent(MenuItemType.CHAT, data));
    }

    public void removeMenuItem(int itemId) {
        synchronized (this) {
            removeExtraMenuItem(itemId);
            mRemovedMenuItems.add(itemId);
        }
        EventBus.getDefault().post(new RemoveMenuItemEvent(MenuItemType.CHAT, itemId));
    }

    public void refreshMenuItems() {
        EventBus.getDefault().post(new RefreshMenuItemEvent(MenuItemType.CHAT));
    }

    private void removeExtraMenuItem(int itemId) {
        for (int i = mExtraMenuItems.size() - 1; i >= 0; i--) {
            if (mExtraMenuItems.get(i).itemId == itemId) {
                mExtraMenuItems.remove(i);
            }
        }
    }
}
