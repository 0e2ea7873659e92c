/*
 * Response envelope holding an AppointmentsData under Data, alongside the fields inherited from
 * BaseResponseJson.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;

public class AppointmentsResp extends BaseResponseJson {

    @JsonProperty("Data")
    private AppointmentsData data;

    public AppointmentsData getData() {
        return data;
    }
}
