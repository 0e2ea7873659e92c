/*
 * Response wrapping the experts payload under "Data".
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Expert;

import java.util.ArrayList;
import java.util.List;

public class ExpertsRespJson extends BaseResponseJson {
    @JsonProperty("Data")
    private ExpertsData data;

    /**
     * Returns a new empty list when "Data" is absent; otherwise it returns the payload's entities
     * for this user.
     */
    public List<Expert> getExperts(long userId) {
        return data == null ? new ArrayList<>() : data.getExperts(userId);
    }
}
