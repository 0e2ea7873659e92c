/*
 * Base response whose Data object maps straight onto the TeamDetails model, returned by getData.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.TeamDetails;

public class TeamDetailJson extends BaseResponseJson {

    @JsonProperty("Data")
    private TeamDetails data;

    public TeamDetails getData() {
        return data;
    }
}
