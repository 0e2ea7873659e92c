/*
 * Identifies a diagnosis to remove for a user. The optional term stays null when the two-argument
 * constructor is used.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DiagnosisDeleteJson {
    @JsonProperty("userId")
    private long userId;
    @JsonProperty("diagnosisId")
    private long diagnosisId;

    @JsonProperty("term")
    private String term;

    /**
     * Leaves term null; use the three-argument form when the term must be sent too.
     */
    public DiagnosisDeleteJson(long userId, long diagnosisId) {
        this.userId = userId;
        this.diagnosisId = diagnosisId;
    }

    public DiagnosisDeleteJson(long userId, long diagnosisId, String term) {
        this.userId = userId;
        this.diagnosisId = diagnosisId;
        this.term = term;
    }

    public DiagnosisDeleteJson() {
    }
}
