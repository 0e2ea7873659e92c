/*
 * Builds the string lists that back the year, month and day pickers, and formats dates and date
 * ranges for display. The month and day lists start with a localized "not set" entry, so a
 * picker's index equals the month or day number and index 0 means no value. The day list depends
 * on the chosen year and month, so it has to be rebuilt whenever either changes.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class HealthInfoUtils {

    /**
     * Joda formats this as, for example, "Mar 05, 2021", with the month abbreviation taken from
     * the default locale.
     */
    private static final String DATE_PATTERN = "MMM dd, YYYY";

    /**
     * The end of range is exclusive, so this holds the 100 years from 1960 to 2059.
     */
    public static final ArrayList<String> YEARS_LIST = new ArrayList<>(
            IntStream.range(1960, 2060)
                    .mapToObj(String::valueOf)
                    .collect(Collectors.toList())
    );

    /**
     * DateFormatSymbols.getMonths returns 13 entries, and the 13th is empty for the Gregorian
     * calendar, so only the first twelve are kept.
     */
    public static final List<String> MONTHS_LIST = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, 12);

    private static final List<String> DEFAULT_DAYS = IntStream.rangeClosed(1, 31)
            .mapToObj(String::valueOf)
            .collect(Collectors.toList());

    public static ArrayList<String> getMonthsList(Context context) {
        ArrayList<String> result = new ArrayList<>();
        result.add(context.getString(R.string.Not_Set));
        result.addAll(MONTHS_LIST);
        return result;
    }

    /**
     * Month 0 is the "not set" index, so all 31 days are offered; months 1 to 12 match Joda's
     * month numbering. For example, year 2024 and month 2 give 29 days plus the leading entry, 30
     * items in all. A month above 12 makes the DateTime constructor throw.
     */
    public static ArrayList<String> getDaysList(Context context, int year, int month) {
        ArrayList<String> result = new ArrayList<>();
        result.add(context.getString(R.string.Not_Set));
        if (month == 0) {
            result.addAll(DEFAULT_DAYS);
            return result;
        }
        List<String> daysList = IntStream.rangeClosed(1, new DateTime(year, month, 1, 1, 0, 0, 0).dayOfMonth().getMaximumValue())
                .mapToObj(String::valueOf)
                .collect(Collectors.toList());
        result.addAll(daysList);
        return result;
    }

    public static String dateToString(Date date) {
        // A missing date yields null rather than an empty string, unlike timeRangeToString.
        if (date == null) {
            return null;
        }
        LocalDate localDate = LocalDate.fromDateFields(date);
        return localDate.toString(DateTimeFormat.forPattern(DATE_PATTERN));
    }

    public static String timeRangeToString(Date dateFrom, Date dateTo) {
        // With no start date the range is blank; with no end date only the start is shown, inside
        // the wrapped_s format.
        if (dateFrom == null) {
            return "";
        }
        if (dateTo == null) {
            return App.getContext().getString(R.string.wrapped_s, dateToString(dateFrom));
        }

        return App.getContext().getString(R.string.s_to_s, dateToString(dateFrom), dateToString(dateTo));
    }
}
