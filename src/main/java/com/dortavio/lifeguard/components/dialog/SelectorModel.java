package com.dortavio.lifeguard.components.dialog;

/**
 * One row of a SelectorDialog: the title shown and the value handed back when it is chosen.
 */
public class SelectorModel {

    private final String title;
    private final int value;

    public SelectorModel(String title, int value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }
}
