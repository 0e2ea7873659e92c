/*
 * Converts between the four integer activity codes and their display labels, read from string
 * resources through the app context. toString gives the resource label for the three fixed codes,
 * the caller's name for CUSTOM and an empty string for any other code.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.content.Context;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;

class ActivityType {
    static final int APPOINTMENT = 1;
    static final int TRANSPORTATION = 2;
    static final int PHARMACY_PICKUP = 3;
    static final int CUSTOM = 4;

    public static String toString(int activityType, String name) {
        Context context = App.getContext();
        switch (activityType) {
            case APPOINTMENT: return context.getString(R.string.Appointment);
            case TRANSPORTATION: return context.getString(R.string.Transportation);
            case PHARMACY_PICKUP: return context.getString(R.string.Pharmacy_Pickup);
            case CUSTOM: return name;
        }
        return "";
    }

    /**
     * Null yields -1, and any text matching none of the three labels yields CUSTOM; for example
     * "Dentist" gives CUSTOM, and toString(CUSTOM, "Dentist") returns "Dentist" again.
     */
    public static int fromName(String name) {
        if (name == null) {
            return -1;
        }

        Context context = App.getContext();
        if (context.getString(R.string.Appointment).equals(name))
            return APPOINTMENT;
        if (context.getString(R.string.Transportation).equals(name))
            return TRANSPORTATION;
        if (context.getString(R.string.Pharmacy_Pickup).equals(name))
            return PHARMACY_PICKUP;
        return CUSTOM;
    }
}
