/*
 * Response carrying who attends and who drives for an appointment, and copies those values onto an
 * Appointment entity.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Appointment;

public class AppointmentCircleOfCareSupportModel extends BaseResponseJson {
    @JsonProperty("Data")
    public AppointmentSupportAttendeesJson data;

    /**
     * Leaves the appointment untouched when "Data" is missing. Otherwise it passes all three
     * values through, even null driver values.
     */
    public void sync(Appointment appointment) {
        if (data == null) return;

        appointment.setCocAttendees(data.attendees);
        appointment.setWillDriveUserId(data.willDriveUserId);
        appointment.setWillDriveUserName(data.willDriveUserName);
    }
}
