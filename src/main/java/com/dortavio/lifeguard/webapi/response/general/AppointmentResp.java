/*
 * Response envelope carrying one appointment under Data; getData returns null when the payload
 * omits it.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;

import javax.annotation.Nullable;

public class AppointmentResp extends BaseResponseJson {

    @JsonProperty("Data")
    private AppointmentJson data;

    @Nullable
    public AppointmentJson getData() {
        return data;
    }
}
