/*
 * Response wrapping the daily care log payload under "Data", along with the shared status fields.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DailyLogResponseJson extends BaseResponseJson {
    @JsonProperty("Data")
    private DailyLogDataJson data;

    public DailyLogDataJson getData() {
        return data;
    }
}
