package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of acceptAppointment and declineAppointment: the appointment invitation's item id.
 */
public class AcceptAppointmentJson {
    @JsonProperty("appointmentId")
    private Long appointmentId;

    public AcceptAppointmentJson(Long appointmentId) {
        this.appointmentId = appointmentId;
    }
}
