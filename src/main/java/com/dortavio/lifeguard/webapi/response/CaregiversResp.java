/*
 * Response listing roster users under "Data".
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.RosterUserJson;

import java.util.List;

public class CaregiversResp extends BaseResponseJson {
    @JsonProperty("Data")
    private List<RosterUserJson> data;

    /**
     * Returns the parsed list directly, which is null when the key is absent.
     */
    public List<RosterUserJson> getDataList() {
        return data;
    }
}
