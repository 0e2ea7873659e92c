/*
 * Holds the appointment id, returned as a string.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AppointmentIdJson {
    @JsonProperty("AppointmentId")
    public String appointmentId;
}
