/*
 * Holds one custom medication under "Data". Unlike most replies here it does not extend
 * BaseResponseJson, and its setter lets code replace the medication after parsing.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.MedicationCustomJson;

public class MedicationCustomResponseJson {
    @JsonProperty(value = "Data")
    private MedicationCustomJson medication;

    public MedicationCustomJson getMedication() {
        return medication;
    }

    public void setMedication(MedicationCustomJson medication) {
        this.medication = medication;
    }
}
