/*
 * Deserializes one roster user under Data and hands it out as a Member entity.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.webapi.response.general.RosterUserJson;

public class PatientDetails extends BaseResponseJson {

    @JsonProperty("Data")
    private RosterUserJson data;

    /**
     * Converts on each call through toEntity. It needs a present payload, so check isEmpty first.
     */
    public Member getData() {
        return data.toEntity();
    }

    public boolean isEmpty() {
        return data == null;
    }
}
