/*
 * Adds the symptom-info payload read from the JSON "Data" key to the fields inherited from the
 * base response.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GetCTCAESymptomInfoResponse extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private SymptomInfoDataJson data;

    public SymptomInfoDataJson getData() {
        return data;
    }
}
