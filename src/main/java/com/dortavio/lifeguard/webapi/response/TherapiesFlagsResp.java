/*
 * Base response whose Data array is read into TherapyFlag models.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.model.TherapyFlag;

import java.util.ArrayList;
import java.util.List;

public class TherapiesFlagsResp extends BaseResponseJson{
    /**
     * Starts empty, so a missing Data key gives an empty list rather than null.
     */
    @JsonProperty("Data")
    private List<TherapyFlag> data = new ArrayList<>();

    public List<TherapyFlag> getData() {
        return data;
    }
}
