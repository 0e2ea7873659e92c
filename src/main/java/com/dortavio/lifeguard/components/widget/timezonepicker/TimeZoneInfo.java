package com.dortavio.lifeguard.components.widget.timezonepicker;

import java.util.Locale;
import java.util.TimeZone;

/**
 * One time zone as the picker lists it: its id and its offset from GMT at the picker's time.
 */
public class TimeZoneInfo {

    public final String mTzId;
    public final int mGmtOffset;
    public final String mDisplayName;

    public TimeZoneInfo(TimeZone timeZone, long time) {
        mTzId = timeZone.getID();
        mGmtOffset = timeZone.getOffset(time);
        mDisplayName = timeZone.getDisplayName(timeZone.inDaylightTime(new java.util.Date(time)), TimeZone.LONG, Locale.getDefault());
    }

    /**
     * E.g. "GMT+01:00 Europe/Berlin (Central European Standard Time)".
     */
    @Override
    public String toString() {
        int minutes = Math.abs(mGmtOffset) / 60000;
        return String.format(Locale.US, "GMT%s%02d:%02d %s (%s)", mGmtOffset < 0 ? "-" : "+",
                minutes / 60, minutes % 60, mTzId, mDisplayName);
    }
}
