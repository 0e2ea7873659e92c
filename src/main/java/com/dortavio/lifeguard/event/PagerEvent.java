/*
 * Immutable event holding a single int page value, fixed at construction.
 */
package com.dortavio.lifeguard.event;

public class PagerEvent {

    private final int page;

    public PagerEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
