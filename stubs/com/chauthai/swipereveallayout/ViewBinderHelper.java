/*
 * Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout), which is not served
 * here. Written for this app from its callers: keeps each list item's open or closed state by id,
 * so recycled row layouts show the state of the item they are bound to.
 */
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {

    private final Set<String> mOpenIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> mLayouts = new HashMap<>();

    public ViewBinderHelper() {
    }

    public void bind(SwipeRevealLayout layout, String id) {
        // A recycled layout leaves the item it showed before.
        mLayouts.values().remove(layout);
        mLayouts.put(id, layout);
        layout.setOpened(mOpenIds.contains(id));
        layout.setStateListener(open -> {
            if (open) {
                mOpenIds.add(id);
            } else {
                mOpenIds.remove(id);
            }
        });
    }

    public void closeLayout(String id) {
        mOpenIds.remove(id);
        SwipeRevealLayout layout = mLayouts.get(id);
        if (layout != null) {
            layout.setOpened(false);
        }
    }
}
