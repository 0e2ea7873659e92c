package com.dortavio.lifeguard.ui.main.notebook.trends.utils;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.Calendar;
import java.util.Locale;

/**
 * Week rules of the charts, following the device locale.
 */
public final class ChartTimeUtils {

    private ChartTimeUtils() {
    }

    /**
     * The first day of the week that holds the date, where weeks start on the locale's first day
     * of the week: Sunday in the US, Monday in most of Europe. For a Wednesday that is the Sunday
     * or the Monday before it; a date that is itself the first day comes back unchanged.
     */
    public static LocalDate findWeekFirstDayLocalized(LocalDate date) {
        final int firstDayOfWeek = toJodaDayOfWeek(Calendar.getInstance(Locale.getDefault()).getFirstDayOfWeek());
        final int daysSinceWeekStart = (date.getDayOfWeek() - firstDayOfWeek + 7) % 7;
        return date.minusDays(daysSinceWeekStart);
    }

    /**
     * Calendar counts Sunday (1) to Saturday (7), Joda Monday (1) to Sunday (7).
     */
    private static int toJodaDayOfWeek(int calendarDayOfWeek) {
        return calendarDayOfWeek == Calendar.SUNDAY ? DateTimeConstants.SUNDAY : calendarDayOfWeek - 1;
    }
}
