/*
 * Carries the symptom-info data object parsed from the "Data" key alongside the base response
 * fields.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GetSymptomInfoResponseJson extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private SymptomInfoData data;

    public SymptomInfoData getData() {
        return data;
    }
}
