/*
 * Two drawer commands, lock and open, for a host to implement.
 */
package com.dortavio.lifeguard.ui.main;

public interface DrawerAction {
    void lockDrawer(boolean lock);
    void openDrawer();
}
