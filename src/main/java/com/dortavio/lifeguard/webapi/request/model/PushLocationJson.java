/*
 * Latitude and longitude sent under the keys lat and lon; the boxed Double fields stay null after
 * the empty constructor used by Jackson.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PushLocationJson implements Serializable {
    @JsonProperty("lat")
    Double latitude;
    @JsonProperty("lon")
    Double longitude;

    public PushLocationJson(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public PushLocationJson() {
        // jackson
    }
}
