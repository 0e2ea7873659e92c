/*
 * Base response that carries a list of TherapyCompliance records under Data.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.TherapyCompliance;

import java.util.ArrayList;
import java.util.List;

public class RosterStatusesRespJson extends BaseResponseJson {
    /**
     * Starts empty, so getData returns an empty list rather than null when Data is absent.
     */
    @JsonProperty("Data")
    private List<TherapyCompliance> data = new ArrayList<>();

    public List<TherapyCompliance> getData() {
        return data;
    }
}
