/*
 * Collects the events of one calendar day for CalendarEventAdapter. The day is fixed from the
 * first event's start time. addEventModel does not check later events against that day, and it
 * re-sorts the list by start time after each add. Equality, hash and ordering use the day alone,
 * so two groups for the same date are equal whatever events they hold.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.calendar.model.EventModel;
import com.dortavio.lifeguard.core.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class CalendarEventGroup implements Comparable<CalendarEventGroup> {
    private final List<EventModel> eventModels = new ArrayList<>();
    private final LocalDate date;

    public CalendarEventGroup(EventModel eventModel) {
        eventModels.add(eventModel);
        date = LocalDate.fromDateFields(eventModel.getStartTime());
    }

    public void addEventModel(EventModel eventModel) {
        eventModels.add(eventModel);
        Collections.sort(eventModels, (o1, o2) -> o1.getStartTime().compareTo(o2.getStartTime()));
    }

    public List<EventModel> getEventModels() {
        return eventModels;
    }

    public String getTitle() {
        return getHeader();
    }

    private String getHeader() {
        LocalDate today = LocalDate.now();
        // Today's group gets the Today string and " - " before the medium-style date; every other
        // day shows the date only.
        return (date.isEqual(today) ? App.getContext().getString(R.string.Today) + " - " : "") + DateTimeFormat.mediumDate().print(date);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CalendarEventGroup that = (CalendarEventGroup) o;
        return date.equals(that.date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public int compareTo(CalendarEventGroup o) {
        return date.compareTo(o.date);
    }

    public int daysFromToday() {
        // Takes the absolute value, so yesterday and tomorrow both give 1 and today gives 0.
        return Math.abs(Days.daysBetween(LocalDate.now(), date).getDays());
    }
}
