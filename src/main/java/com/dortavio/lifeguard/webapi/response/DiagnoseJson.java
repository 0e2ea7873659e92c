/*
 * One diagnosis option with an id and a description; toString yields the description text.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DiagnoseJson {

    @JsonProperty("Id")
    private Double id;

    @JsonProperty("Description")
    private String description;

    /**
     * The id arrives as a Double and is truncated to int, so 12.0 gives 12. A missing id throws
     * NullPointerException.
     */
    public Integer getId() {
        return id.intValue();
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return description;
    }
}
