/*
 * No-argument callback invoked when something becomes visible.
 */
package com.dortavio.lifeguard.core.listener;

public interface OnVisibleListener {
    void onVisible();
}
