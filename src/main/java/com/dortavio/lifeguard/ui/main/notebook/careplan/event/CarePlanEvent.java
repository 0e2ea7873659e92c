/*
 * Immutable holder for one text value, set once at construction and read through getText.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.event;

public class CarePlanEvent {

    private final String text;

    public CarePlanEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
