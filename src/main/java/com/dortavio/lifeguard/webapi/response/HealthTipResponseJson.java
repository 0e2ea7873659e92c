/*
 * Holds the health tips under "Data". The list starts empty, so a reply without that key gives an
 * empty list instead of null.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class HealthTipResponseJson extends BaseResponseJson {
    @JsonProperty("Data")
    private List<HealthTipData> mData = new ArrayList<>();

    public List<HealthTipData> getData() {
        return mData;
    }
}
