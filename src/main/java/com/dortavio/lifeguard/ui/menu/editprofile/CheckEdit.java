/*
 * Contract for a screen that can report unsaved edits and save them.
 */
package com.dortavio.lifeguard.ui.menu.editprofile;

public interface CheckEdit {

    boolean isChangedData();

    void saveData();

}
