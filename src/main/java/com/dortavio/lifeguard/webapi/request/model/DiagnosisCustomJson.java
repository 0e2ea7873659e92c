/*
 * Sends a free-text diagnosis with the user id it belongs to; the empty constructor lets Jackson
 * create an instance.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DiagnosisCustomJson {
    @JsonProperty("diagnosis")
    private String diagnosis;
    @JsonProperty("userId")
    private long userId;

    public DiagnosisCustomJson(String diagnosis, long userId) {
        this.diagnosis = diagnosis;
        this.userId = userId;
    }

    public DiagnosisCustomJson() {
    }
}
