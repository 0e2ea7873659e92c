/*
 * Request body holding only a patient id; the empty constructor leaves it 0, and the setter
 * returns this so it can be chained.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PatientIdJson {
    @JsonProperty("patientId")
    private long patientId;

    public PatientIdJson() { }

    public PatientIdJson(long patientId) {
        this.patientId = patientId;
    }

    public long getPatientId() {
        return patientId;
    }

    public PatientIdJson setPatientId(long patientId) {
        this.patientId = patientId;
        return this;
    }
}
