/*
 * Adds to BaseResponseJson a Data payload, read into an HcpReportsResetResponseModel and returned
 * by getModel.
 */
package com.dortavio.lifeguard.webapi.response.reset;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;

public class HcpReportsResetResponse extends BaseResponseJson {
    @JsonProperty("Data")
    private HcpReportsResetResponseModel model;

    public HcpReportsResetResponseModel getModel() {
        return model;
    }
}
