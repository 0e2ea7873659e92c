package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A roster member's last shared location (RosterUserJson.Location); timestamp is as the server
 * sent it.
 */
public class LocationJson {
    @JsonProperty("Lat")
    private Double lat;

    @JsonProperty("Lon")
    private Double lon;

    @JsonProperty("Timestamp")
    private String timestamp;

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
