/*
 * Carries a single history entry parsed from "Data", returned by getData and null when the key is
 * absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.model.HistoryJson;

public class HistoryItemResp extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private HistoryJson data;

    public HistoryJson getData() {
        return data;
    }
}
