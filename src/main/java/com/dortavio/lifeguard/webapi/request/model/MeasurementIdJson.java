package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of deleteHistory: the id of the measurement to delete.
 */
public class MeasurementIdJson {
    @JsonProperty("measurementId")
    private long measurementId;

    public MeasurementIdJson(long measurementId) {
        this.measurementId = measurementId;
    }
}
