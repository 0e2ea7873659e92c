/*
 * Wrapper, not based on the base response, that reads a list of SymptomInfoJson from Data; getJson
 * returns it, or null if absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.SymptomInfoJson;

import java.util.List;

public class SymptomInfoData {

    @JsonProperty("Data")
    private List<SymptomInfoJson> symptomInfo;

    public List<SymptomInfoJson> getJson() {
        return symptomInfo;
    }
}
