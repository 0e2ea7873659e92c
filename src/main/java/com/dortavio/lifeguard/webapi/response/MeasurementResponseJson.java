/*
 * Deserializes "Data" straight into database Measurement entities, so no separate JSON type sits
 * between the reply and the entity list.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Measurement;

import java.util.List;

public class MeasurementResponseJson extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private List<Measurement> measurements;

    public List<Measurement> getMeasurements() {
        return measurements;
    }
}
