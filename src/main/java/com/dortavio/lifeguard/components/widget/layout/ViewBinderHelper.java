package com.dortavio.lifeguard.components.widget.layout;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the open/closed state of the SwipeableLayout rows of one list by item id, so a recycled
 * row shows the state of the item it now holds. Opening one row closes the others.
 */
public class ViewBinderHelper {

    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeableLayout> layouts = new HashMap<>();

    /**
     * Ties the row to the item id and restores that item's state without animation.
     */
    public void bind(SwipeableLayout layout, String id) {
        // A recycled row drops the id it held before.
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.setOnStateChangeListener(null);
        Boolean open = openStates.get(id);
        if (open != null && open) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setOnStateChangeListener((l, opened) -> onStateChanged(id, opened));
    }

    private void onStateChanged(String id, boolean opened) {
        if (!opened) {
            openStates.remove(id);
            return;
        }
        // Only one row stays open, also among rows that are off screen now.
        openStates.clear();
        openStates.put(id, true);
        for (Map.Entry<String, SwipeableLayout> entry : layouts.entrySet()) {
            if (!entry.getKey().equals(id) && entry.getValue().isOpened()) {
                entry.getValue().close(true);
            }
        }
    }
}
