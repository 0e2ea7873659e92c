/*
 * JSON model for a dependent, carrying a name and an id under capitalized keys, plus a local
 * checked flag.
 */
package com.dortavio.lifeguard.webapi.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class DependentModel implements Serializable {


    @JsonProperty("DependentName")
    public String DependentName;

    @JsonProperty("Id")
    public Long Id;

    /**
     * The checked flag is excluded from JSON, so it lives only on the client.
     */
    @JsonIgnore
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public DependentModel setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }
}
