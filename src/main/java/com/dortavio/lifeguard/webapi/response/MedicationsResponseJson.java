/*
 * Holds the medication list under "Data". The field starts empty, and the getter still returns a
 * new empty list if the JSON set it to null.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.MedicationJson;

import java.util.ArrayList;
import java.util.List;

public class MedicationsResponseJson extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private List<MedicationJson> medications = new ArrayList<>();

    public List<MedicationJson> getMedications() {
        return medications == null ? new ArrayList<>() : medications;
    }
}
