/*
 * Response whose "Data" is a plain JSON array of numeric dependent ids, read as Long values.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DependentIdsJson extends BaseResponseJson {
    @JsonProperty("Data")
    private List<Long> dependentIds;

    public List<Long> getDependentIds() {
        return dependentIds;
    }
}
