/*
 * Converts one symptom's critical readings from JSON into a CriticalMeasures entity for a user,
 * wrapping each measurement DateTime in its own CriticalMeasureTime.
 */
package com.dortavio.lifeguard.webapi.response.model;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.CriticalMeasureTime;
import com.dortavio.lifeguard.db.model.CriticalMeasures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class SymptomDetailsData implements Serializable {
    @JsonProperty("SymptomName")
    public String symptomName;

    @JsonProperty("Measurements")
    public List<DateTime> measurements = new ArrayList<>();

    public CriticalMeasures toEntity(long userId) {
        CriticalMeasures entity = new CriticalMeasures();

        entity.setUserId(userId);
        entity.setSymptomName(symptomName);
        entity.setMeasurementTimes(toMeasures());

        return entity;
    }

    private List<CriticalMeasureTime> toMeasures() {
        // Produces one CriticalMeasureTime per DateTime, in list order; an empty measurements list
        // gives an empty result.
        return Stream.of(measurements).map(CriticalMeasureTime::new).toList();
    }
}
