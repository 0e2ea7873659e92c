/*
 * Request body for querying appointments for a given user with a list of user filters. Jackson
 * reads the private fields through their annotations, since the class has no getters.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.AppointmentsFilterUser;

import java.util.List;

public class AppointmentFilter {

    /**
     * Both flags default to true, and the constructor does not change them.
     */
    @JsonProperty("includeRepeatedAppointments")
    private boolean includeRepeatedAppointments = true;

    @JsonProperty("excludeRosterAppointments")
    private boolean excludeRosterAppointments = true;

    @JsonProperty("forUserId")
    private Long forUserId;

    @JsonProperty("filters")
    private List<AppointmentsFilterUser> filters;


    public AppointmentFilter(Long forUserId, List<AppointmentsFilterUser> filters) {
        this.forUserId = forUserId;
        this.filters = filters;
    }
}
