package com.dortavio.lifeguard.components.model;

import com.dortavio.lifeguard.core.App;

/**
 * One choice of a selector: the label shown and the number stored for it.
 */
public class Unit {

    private final String name;
    private final int value;

    public Unit(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The label is a string resource, resolved once here.
     */
    public Unit(int nameRes, int value) {
        this(App.getContext().getString(nameRes), value);
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
