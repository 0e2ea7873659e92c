package com.dortavio.lifeguard.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A circle-of-care member who will attend an appointment (AppointmentJson.Attendees, kept with the
 * appointment as JSON text by COCAttendeesConverter).
 */
public class CocAttendee implements Serializable {

    @JsonProperty("UserId")
    private long userId;

    @JsonProperty("UserName")
    private String userName;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
