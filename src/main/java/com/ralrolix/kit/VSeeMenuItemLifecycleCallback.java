package com.ralrolix.kit;

import android.view.MenuItem;

import androidx.annotation.NonNull;

/**
 * Told when a menu item added through addMenuItem of the chat or video manager is created,
 * prepared and selected.
 */
public interface VSeeMenuItemLifecycleCallback {

    void onCreate(@NonNull MenuItem item);

    void onPrepare(@NonNull MenuItem item);

    /**
     * @return true if the selection was handled here, false to let the kit handle it as well.
     */
    boolean onSelect(@NonNull MenuItem item);
}
