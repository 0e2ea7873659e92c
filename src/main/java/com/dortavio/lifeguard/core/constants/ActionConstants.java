package com.dortavio.lifeguard.core.constants;

/**
 * Hour thresholds counted from now. The pending window (3) must not exceed the past-due window
 * (12).
 */
public class ActionConstants {

    /**
     * pending hours - count of hours from now to consider action as pending (for user)
     */
    public static final int PENDING_HOURS = 3;
    /**
     * pastDue hours - count of hours from now to consider action as pastDue
     * Should be greater than or equal pending hours
     */
    public static final int PAST_DUE_HOURS = 12;
}
