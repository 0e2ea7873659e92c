/*
 * Immutable event holding one user id, set at construction and read through its getter.
 */
package com.dortavio.lifeguard.ui.main.schedule.event;

public class ScheduleListScrollingEvent {

    private final long userId;

    public ScheduleListScrollingEvent(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

}
