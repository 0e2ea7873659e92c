package com.dortavio.lifeguard.ui;

/**
 * Implemented by screens that react to back navigation.
 */
public interface BackAction {
  /**
   * Called on back navigation action.
   */
  void onNavBackPressed();
}
