/*
 * One diagnosis as a concept id and its term text.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DiagnosisJson {

    @JsonProperty("ConceptId")
    private Integer conceptId;

    @JsonProperty("Term")
    private String term;

    /**
     * Takes a primitive int, so instances built here always have a non-null concept id; only the
     * empty constructor leaves it null.
     */
    public DiagnosisJson(int conceptId, String term) {
        this.conceptId = conceptId;
        this.term = term;
    }

    public DiagnosisJson() {

    }
}
