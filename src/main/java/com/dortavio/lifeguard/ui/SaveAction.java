/*
 * Single-method callback that a screen implements to run its save command.
 */
package com.dortavio.lifeguard.ui;

public interface SaveAction {
  void performSave();

}
