package com.dortavio.lifeguard.ui.main.schedule;

/**
 * Callback taking a view id and a date string for a clicked schedule day.
 */
public interface ScheduleDayClickListener {

    void onClick(int viewId, String date);

}
