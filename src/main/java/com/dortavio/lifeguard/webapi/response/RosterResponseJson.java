/*
 * Base response whose Data object is mapped to a RosterData and returned by getData unchanged.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.RosterData;

public class RosterResponseJson extends BaseResponseJson {

    @JsonProperty("Data")
    private RosterData data;

    public RosterData getData() {
        return data;
    }
}
