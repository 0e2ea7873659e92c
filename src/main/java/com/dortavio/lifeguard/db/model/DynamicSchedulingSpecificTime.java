/*
 * Holds an hour and minute pair that can be serialized; the setters return this so calls can
 * chain, and none of them checks ranges.
 */
package com.dortavio.lifeguard.db.model;

import java.io.Serializable;

public class DynamicSchedulingSpecificTime implements Serializable {
    private int hour;
    private int minute;

    /**
     * Leaves both fields at 0, meaning 0:00.
     */
    public DynamicSchedulingSpecificTime() {
    }

    public DynamicSchedulingSpecificTime(int hourOfDay, int minute) {
        this.hour = hourOfDay;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public DynamicSchedulingSpecificTime setHour(int hour) {
        this.hour = hour;
        return this;
    }

    public int getMinute() {
        return minute;
    }

    public DynamicSchedulingSpecificTime setMinute(int minute) {
        this.minute = minute;
        return this;
    }
}
