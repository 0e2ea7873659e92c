/*
 * Wraps the health record parsed from "Data". It is returned as is and must be converted with
 * toEntity before storing.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HealthInfoResponseJson extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private HealthInfoJson healthInfoJson;

    public HealthInfoJson getHealthInfoJson() {
        return healthInfoJson;
    }
}
