/*
 * Payload of an appointment list, with the appointments under Appointments and the filter users
 * under Filters. Both lists stay null when their key is absent, since neither is initialized.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.AppointmentsFilterUser;

import java.util.List;

public class AppointmentsData {
    @JsonProperty("Appointments")
    private List<AppointmentJson> appointments;
    @JsonProperty("Filters")
    private List<AppointmentsFilterUser> users;

    public List<AppointmentJson> getAppointments() {
        return appointments;
    }

    public List<AppointmentsFilterUser> getUsers() {
        return users;
    }
}
