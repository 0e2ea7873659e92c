package com.dortavio.lifeguard.components.model;

import com.dortavio.lifeguard.core.App;

/**
 * One row of a checkable list: the value it stands for, the name shown, whether it is checked and
 * whether it may be tapped.
 */
public class CheckableModel {

    private final int value;
    private final String name;
    private boolean checked;
    private boolean enabled = true;

    public CheckableModel(int value, String name, boolean checked) {
        this.value = value;
        this.name = name;
        this.checked = checked;
    }

    /**
     * The name is a string resource, resolved once here.
     */
    public CheckableModel(int value, int nameRes, boolean checked, boolean enabled) {
        this(value, App.getContext().getString(nameRes), checked);
        this.enabled = enabled;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
