/*
 * Stores call-screen settings in one process-wide instance, with two linked menu collections:
 * extra items added by id, and ids marked removed. The flags and the title are plain fields. The
 * menu collections are guarded by the instance lock and handed out as copies. Changes to the title
 * or the menu post an EventBus event after the state is updated, so a subscriber that reads back
 * through the getters sees the new values.
 */
package com.ralrolix.al.video;

import android.graphics.drawable.Drawable;

import com.ralrolix.al.events.AddMenuItemEvent;
import com.ralrolix.al.events.CallTitleUpdateEvent;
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
 * Singleton holding the call screen options set through the kit's video manager. CallActivity reads
 * them; changes to the title and menu items are posted so a running CallActivity follows them.
 */
public class CallOptions {
    private static CallOptions sInstance;

    /**
     * By default the add-participants control is shown and app share is displayed automatically.
     * Every other flag starts false, and the title, background and callback start null.
     */
    private boolean mShowAddParticipants = true;
    private boolean mConfirmEndCall = false;
    private boolean mShowCloseBeforeCall = false;
    private boolean mSuppressDialingLayout = false;
    private boolean mDisplayHomeAsUpEnabled = false;
    private boolean mAutoDisplayAppShare = true;
    private String mTitle;
    private Drawable mBackgroundDrawable;
    private VSeeMenuItemLifecycleCallback mMenuItemLifecycleCallback;
    private final ArrayList<MenuItemData> mExtraMenuItems = new ArrayList<>();
    // Ids removed through the kit, built-in items included; they are taken out of every menu build.
    private final Set<Integer> mRemovedMenuItems = new HashSet<>();

    public static synchronized CallOptions instance() {
        if (sInstance == null) {
            sInstance = new CallOptions();
        }
        return sInstance;
    }

    private CallOptions() {
    }

    public boolean isShowAddParticipants() {
        return mShowAddParticipants;
    }

    public void setShowAddParticipants(boolean showAddParticipants) {
        mShowAddParticipants = showAddParticipants;
    }

    public boolean isConfirmEndCall() {
        return mConfirmEndCall;
    }

    public void setConfirmEndCall(boolean confirmEndCall) {
        mConfirmEndCall = confirmEndCall;
    }

    public boolean isShowCloseBeforeCall() {
        return mShowCloseBeforeCall;
    }

    public void setShowCloseBeforeCall(boolean showCloseBeforeCall) {
        mShowCloseBeforeCall = showCloseBeforeCall;
    }

    public boolean isSuppressDialingLayout() {
        return mSuppressDialingLayout;
    }

    public void setSuppressDialingLayout(boolean suppressDialingLayout) {
        mSuppressDialingLayout = suppressDialingLayout;
    }

    public boolean isDisplayHomeAsUpEnabled() {
        return mDisplayHomeAsUpEnabled;
    }

    public void setDisplayHomeAsUpEnabled(boolean displayHomeAsUpEnabled) {
        mDisplayHomeAsUpEnabled = displayHomeAsUpEnabled;
    }

    public boolean isAutoDisplayAppShare() {
        return mAutoDisplayAppShare;
    }

    public void setAutoDisplayAppShare(boolean autoDisplayAppShare) {
        mAutoDisplayAppShare = autoDisplayAppShare;
    }

    /**
     * Null or empty means the default call title.
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * The event carries no title, so a subscriber has to call getTitle to get the new one.
     */
    public void setTitle(String title) {
        mTitle = title;
        EventBus.getDefault().post(new CallTitleUpdateEvent());
    }

    public Drawable getBackgroundDrawable() {
        return mBackgroundDrawable;
    }

    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        mBackgroundDrawable = backgroundDrawable;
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

    /**
     * This is a copy, like the extra items, so callers cannot change the stored set.
     */
    public synchronized Set<Integer> getRemovedMenuItems() {
        return new HashSet<>(mRemovedMenuItems);
    }

    /**
     * Adding an id again replaces its title.
     */
    public void addMenuItem(int itemId, CharSequence title) {
        MenuItemData data = new MenuItemData(itemId, title);
        synchronized (this) {
            // Dropping any entry with the same id first keeps one entry per id. Taking the id off
            // the removed set lets a hidden id appear again. For example, removeMenuItem(5) then
            // addMenuItem(5, "Notes") leaves one item 5, and 5 is no longer in the removed set.
            removeExtraMenuItem(itemId);
            mExtraMenuItems.add(data);
            mRemovedMenuItems.remove(itemId);
        }
        // The event is posted after the lock is released, so subscribers run without this
        // instance's lock held.
        EventBus.getDefault().post(new AddMenuItemEvent(MenuItemType.CALL, data));
    }

    public void removeMenuItem(int itemId) {
        synchronized (this) {
            removeExtraMenuItem(itemId);
            // The id is recorded whether or not an extra item had it, so the set can also hold ids
            // this class never added.
            mRemovedMenuItems.add(itemId);
        }
        EventBus.getDefault().post(new RemoveMenuItemEvent(MenuItemType.CALL, itemId));
    }

    public void refreshMenuItems() {
        // This changes no state; it only asks listeners to rebuild the call menu.
        EventBus.getDefault().post(new RefreshMenuItemEvent(MenuItemType.CALL));
    }

    private void removeExtraMenuItem(int itemId) {
        // The loop walks backwards, so removing at i does not shift items still to be checked, and
        // it removes every match, not only the first. Callers hold the instance lock.
        for (int i = mExtraMenuItems.size() - 1; i >= 0; i--) {
            if (mExtraMenuItems.get(i).itemId == itemId) {
                mExtraMenuItems.remove(i);
            }
        }
    }
}
