/*
 * Base response whose Data array is read into TherapyModel entries. The list starts empty, so a
 * missing Data key gives an empty list.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class TherapiesResp extends BaseResponseJson{
    @JsonProperty("Data")
    private List<TherapyModel> data = new ArrayList<>();

    public List<TherapyModel> getData() {
        return data;
    }
}
