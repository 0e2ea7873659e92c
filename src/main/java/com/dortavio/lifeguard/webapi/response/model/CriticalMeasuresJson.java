/*
 * Maps a critical-measures response onto a PatientCriticalMeasures entity for one user, turning
 * each SymptomDetailsData in the list into its own entity stamped with the same user id.
 */
package com.dortavio.lifeguard.webapi.response.model;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.PatientCriticalMeasures;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CriticalMeasuresJson implements Serializable {
    @JsonProperty("CriticalMeasuresCount")
    public int criticalMeasuresCount;

    @JsonProperty("SymptomDetailsData")
    public List<SymptomDetailsData> detailsData = new ArrayList<>();

    public PatientCriticalMeasures toEntity(long userId) {
        PatientCriticalMeasures entity = new PatientCriticalMeasures();

        entity.setUserId(userId);
        // The count is copied as received and is not derived from the size of detailsData, so the
        // two can differ.
        entity.setCriticalMeasuresCount(criticalMeasuresCount);
        entity.setCriticalMeasures(Stream.of(detailsData).map(symptomDetailsData -> symptomDetailsData.toEntity(userId)).toList());

        return entity;
    }
}
