/*
 * Request body holding a note's text and the patient id it belongs to; both fields are public and
 * mutable.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NewNoteJson {

    @JsonProperty("patientId")
    public long patientId;
    @JsonProperty("note")
    public String note;

    public NewNoteJson(long patientId, String note) {
        this.patientId = patientId;
        this.note = note;
    }
}
