package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of saveCustomMedication: the name of a medication the user typed in.
 */
public class CustomMedication {
    @JsonProperty("name")
    private String name;

    public CustomMedication(String name) {
        this.name = name;
    }
}
