/*
 * Lets page fragments obtain the host activity's ToolBarAction.
 */
package com.dortavio.lifeguard.ui.main;

public interface MainActivityPresenterManager {
    ToolBarAction getToolBarAction();
}
