/*
 * Integer codes naming the different ways an action's value can be checked against its range. The
 * constants form a plain int set rather than an enum, so callers compare them directly. The codes
 * run from 0 to 10 in low/high pairs, plus two codes well outside that run.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter;

/**
 * Different methods of computing whether or not a pojo is in range.
 */
public class ActionValidationType {

    /**
     * Set to the largest int so it cannot collide with any of the small validation codes below.
     */
    public static final int VALUE_OUT_OF_RANGE          = Integer.MAX_VALUE;
    public static final int DEFAULT                     = 0;
    public static final int TEMPERATURE_HIGH            = 1;
    public static final int GLUCOSE_LOW                 = 2;
    public static final int GLUCOSE_HIGH                = 3;
    public static final int HEART_RATE_LOW              = 4;
    public static final int HEART_RATE_HIGH             = 5;
    public static final int PULSE_OXIMETRY_LOW          = 6;
    public static final int BLOOD_PRESSURE_LOW          = 7;
    public static final int BLOOD_PRESSURE_HIGH         = 8;
    public static final int RESPIRATORY_RATE_LOW        = 9;
    public static final int RESPIRATORY_RATE_HIGH       = 10;
    public static final int HEART_RATE_HIGH_CONCERNED   = 105;
}
