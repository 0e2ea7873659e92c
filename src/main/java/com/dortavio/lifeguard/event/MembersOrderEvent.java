/*
 * Immutable event with one int order code, read back through getOrder.
 */
package com.dortavio.lifeguard.event;

public class MembersOrderEvent {

    final private int by;

    public MembersOrderEvent(int by) {
        this.by = by;
    }

    public int getOrder() {
        return by;
    }
}
