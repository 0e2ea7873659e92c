/*
 * Sends a patient's user id with a list of diagnoses, each a concept id and term. The list can be
 * built in the constructor or grown through addDiagnosis.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class DiagnosesAddRequest {

    @JsonProperty("userId")
    private long userId;

    @JsonProperty("diagnoses")
    private List<DiagnosisJson> diagnoses;

    public DiagnosesAddRequest() {
    }

    /**
     * Leaves the list null, so getDiagnoses returns null until addDiagnosis is called.
     */
    public DiagnosesAddRequest(long patientId) {
        this.userId = patientId;
    }

    /**
     * Starts with a one-item list; id must not be null because DiagnosisJson takes a primitive
     * int.
     */
    public DiagnosesAddRequest(long patientId, Integer id, String term) {
        this.userId = patientId;
        this.diagnoses = new ArrayList<>();
        this.diagnoses.add(new DiagnosisJson(id, term));
    }

    public List<DiagnosisJson> getDiagnoses() {
        return diagnoses;
    }

    /**
     * Creates the list on first use, so this works after any constructor; duplicates are not
     * checked.
     */
    public void addDiagnosis(DiagnosisJson diagnosisJson) {
        if (this.diagnoses == null)
            this.diagnoses = new ArrayList<>();
        this.diagnoses.add(diagnosisJson);
    }
}
