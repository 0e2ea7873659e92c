/*
 * Holds one calendar event as a mutable bean whose setters each return the same instance, so a
 * caller can build it in one chained expression. Identity rests on uid alone: equals and hashCode
 * ignore every other field, so two models with the same uid, or both with a null uid, count as the
 * same event in sets and maps. Attendees live in a list the model owns, which setAttendees refills
 * rather than replaces.
 */
package com.dortavio.lifeguard.calendar.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.joda.time.LocalTime;
import org.joda.time.Minutes;

public class EventModel {

    private String uid;
    private String title;
    private String description;
    private Date startTime;
    private Date endTime;
    private TimeZone timeZone;
    private int color;
    private String location;
    /**
     * Created at construction, so the attendee list is non-null from the start.
     */
    private List<EventAttendee> attendees = new ArrayList<>();
    private Long calendarEventId;

    public String getUid() {
        return uid;
    }

    public EventModel setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public Long getCalendarEventId() {
        return calendarEventId;
    }

    public EventModel setCalendarEventId(Long calendarEventId) {
        this.calendarEventId = calendarEventId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public EventModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public EventModel setDescription(String description) {
        this.description = description;
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public EventModel setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public EventModel setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public EventModel setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    public int getColor() {
        return color;
    }

    public EventModel setColor(int color) {
        this.color = color;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public EventModel setLocation(String location) {
        this.location = location;
        return this;
    }

    /**
     * Returns the model's own list rather than a copy, so adding to or removing from it changes
     * this event.
     */
    public List<EventAttendee> getAttendees() {
        return attendees;
    }

    /**
     * Clears the existing list and copies the given entries into it. A null argument leaves the
     * event with no attendees, and later changes to the caller's list do not reach this model.
     */
    public EventModel setAttendees(List<EventAttendee> attendees) {
        this.attendees.clear();
        if (attendees != null) {
            this.attendees.addAll(attendees);
        }
        return this;
    }
    public EventModel addAttendees(EventAttendee attendees) {
        if (this.attendees != null) {
            this.attendees.add(attendees);
        }
        return this;
    }

    /**
     * Compares only times of day, because LocalTime drops the date, and reads the Date in the JVM
     * default zone rather than the timeZone field. The absolute value hides whether the start is
     * past or ahead. Example: start 09:00 and now 10:30 give 90; start 23:50 and now 00:10 give
     * minutesBetween of -1420, reported as 1420. startTime must be set before this is called.
     */
    public int minutesFromNow() {
        LocalTime now = LocalTime.now();
        Minutes minutes = Minutes.minutesBetween(LocalTime.fromDateFields(startTime), now);
        return Math.abs(minutes.getMinutes());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventModel that = (EventModel) o;
        return Objects.equals(uid, that.uid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

    @Override
    public String toString() {
        // Lists every field except calendarEventId.
        return "EventModel{" +
                "uid='" + uid + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", timeZone=" + timeZone +
                ", color=" + color +
                ", location='" + location + '\'' +
                ", attendees=" + attendees +
                '}';
    }
}
