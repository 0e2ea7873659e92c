// Stand-in for Telerik UI for Android, Chart (com.telerik.widget.chart, com.telerik.android.common),
// which no registry serves. Written for this project: it holds what the project configures and
// draws the chart plainly with android.graphics; it is not the maker's renderer.
package com.telerik.widget.chart.engine.axes.common;

import java.util.Calendar;

/**
 * The unit of a date-time axis step.
 */
public enum TimeInterval {
    HOUR(Calendar.HOUR_OF_DAY),
    DAY(Calendar.DAY_OF_MONTH),
    WEEK(Calendar.WEEK_OF_YEAR),
    MONTH(Calendar.MONTH),
    YEAR(Calendar.YEAR);

    private final int calendarField;

    TimeInterval(int calendarField) {
        this.calendarField = calendarField;
    }

    /** The Calendar field that one unit of this interval adds to. */
    public int calendarField() {
        return calendarField;
    }
}
