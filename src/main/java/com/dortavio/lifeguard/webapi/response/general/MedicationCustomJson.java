package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The medication the server made from a custom name (saveCustomMedication).
 */
public class MedicationCustomJson {
    @JsonProperty("DrugId")
    private Long drugId;

    @JsonProperty("ImageUrl")
    private String imageUrl;

    public Long getDrugId() {
        return drugId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
