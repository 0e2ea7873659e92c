/*
 * Single-method callback that a screen implements to run its delete command.
 */
package com.dortavio.lifeguard.ui;

public interface DeleteAction {
  void performDelete();

}
