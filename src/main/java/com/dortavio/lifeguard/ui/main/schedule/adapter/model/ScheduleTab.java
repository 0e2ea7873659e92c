/*
 * Parses a month/day/year date string into a Joda LocalDate and pairs it with a selection flag for
 * a schedule tab. The tab is labelled Today or Yesterday from string resources when the date
 * matches those days, and otherwise by its weekday name in the default locale.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter.model;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;

import java.util.Locale;
import java.util.Objects;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ScheduleTab {

    private static final String DATE_PATTERN = "M/d/yyyy";

    private boolean selected;

    private final String rawDate;

    /**
     * today is captured once per instance, so a tab kept past midnight still compares against the
     * day it was built.
     */
    LocalDate date, today = LocalDate.now();

    public ScheduleTab(String rawDate) {
        this.rawDate = rawDate;
        DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_PATTERN);
        // Joda throws IllegalArgumentException when the string does not match the pattern, so
        // construction fails on malformed input.
        date = formatter.parseLocalDate(rawDate);
    }

    public LocalDate getDate() {
        return date;
    }

    public String getRawDate() {
        return rawDate;
    }

    public String getWeekDay() {
        if (date.equals(today)) {
            return App.getContext().getString(R.string.Today);
        }

        if (date.equals(today.minusDays(1))) {
            return App.getContext().getString(R.string.Yesterday);
        }

        return date.dayOfWeek().getAsText(Locale.getDefault());
    }

    public String printDate() {
        return date.toString(DateTimeFormat.longDate());
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScheduleTab scheduleTab = (ScheduleTab) o;
        // The selection flag is part of equality and the hash, so two tabs for the same date
        // differ once only one of them is selected; rawDate is ignored.
        return selected == scheduleTab.selected &&
                Objects.equals(date, scheduleTab.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, selected);
    }
}
