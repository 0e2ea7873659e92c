/*
 * Response returning the id of a changed appointment.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChangeAppointmentResp extends BaseResponseJson {
    @JsonProperty("Data")
    public AppointmentIdJson data;

    /**
     * Returns null when the payload is absent.
     */
    public String getId() {
        return data == null ? null : data.appointmentId;
    }
}
