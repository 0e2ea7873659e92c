/*
 * Deserializes a response carrying one medication under the Data key, extending BaseResponseJson,
 * and exposes it read-only.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.MedicationJson;

public class MedicationsResponseSingleJson extends BaseResponseJson {

    @JsonProperty("Data")
    private MedicationJson medication;

    public MedicationJson getMedication() {
        return medication;
    }
}
