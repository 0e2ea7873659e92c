package com.dortavio.lifeguard.components.dialog;

/**
 * One row of a CheckableDialog: the title shown and whether it is checked.
 */
public class CheckableModel {

    private final String title;
    private final boolean checked;

    public CheckableModel(String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }
}
