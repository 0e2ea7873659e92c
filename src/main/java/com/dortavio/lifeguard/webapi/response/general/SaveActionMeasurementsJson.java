/*
 * Holds the "Data" payload returned after saving action measurements: measurement values, clinical
 * and screening alert lists, an optional severity type ID and expert info.
 * SaveActionMeasurementsResp reads it through these getters and through the public expertInfo
 * field.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.model.ExpertInfo;

import java.util.ArrayList;
import java.util.List;

public class SaveActionMeasurementsJson {
    @JsonProperty("Measurements")
    private List<Integer> measurements = new ArrayList<>();

    @JsonProperty("ProofOfScreeningSeverityTypeId")
    private Integer proofOfScreeningSeverityTypeId;

    @JsonProperty("ClinicalAlerts")
    private List<NotificationJson> clinicalAlerts = new ArrayList<>();

    /**
     * Unlike clinicalAlerts, this list has no default, so it stays null when the key is absent;
     * SaveActionMeasurementsResp turns that null into an empty list.
     */
    @JsonProperty("ScreeningAlerts")
    public List<NotificationJson> screeningAlerts;

    @JsonProperty("ExpertInfo")
    public ExpertInfo expertInfo;

    public List<Integer> getMeasurements() {
        return measurements;
    }

    public void setMeasurements(List<Integer> measurements) {
        this.measurements = measurements;
    }

    public List<NotificationJson> getClinicalAlerts() {
        return clinicalAlerts;
    }

    public List<NotificationJson> getScreeningAlerts() {
        return screeningAlerts;
    }

    public Integer getProofOfScreeningSeverityTypeId() {
        return proofOfScreeningSeverityTypeId;
    }
}
