/*
 * Maps the "nlmRxImages" array to medications. The field has no initializer, so the getter returns
 * a new empty list whenever the key is missing or null.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.MedicationJson;

import java.util.ArrayList;
import java.util.List;

public class MedicationsResponseRxJson {
    @JsonProperty(value = "nlmRxImages")
    private List<MedicationJson> medications;

    public List<MedicationJson> getMedications() {
        return medications == null ? new ArrayList<>() : medications;
    }
}
