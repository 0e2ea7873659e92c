/*
 * Payload of appointment attendees plus the driving user's id and name.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.model.CocAttendee;

import java.util.ArrayList;

public class AppointmentSupportAttendeesJson {
    /**
     * Starts as an empty list, so it is non-null when the key is absent.
     */
    @JsonProperty("Attendees")
    public ArrayList<CocAttendee> attendees = new ArrayList<>();

    @JsonProperty("WillDriveUserId")
    public Integer willDriveUserId;

    @JsonProperty("WillDriveUserName")
    public String willDriveUserName;
}
