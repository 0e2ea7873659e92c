package com.dortavio.lifeguard.calendar.model;

/**
 * A person attending a calendar event: the name shown in the calendar and, when known, an email.
 */
public class EventAttendee {

    private final String name;
    private final String email;

    public EventAttendee(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }
}
