/*
 * Jackson sets name from the "Name" key through the field, since there is no setter.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A therapy by name (TherapiesResp, PatientEditModel.therapies).
 */
public class TherapyModel implements Serializable {
    @JsonProperty("Name")
    private String name;

    public String getName() {
        return name;
    }
}
