/*
 * Carries the roster data parsed from the "Data" key, returned unchanged by getData and null when
 * the key is absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.HCPRosterData;

public class HCPRosterResp extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private HCPRosterData data;

    public HCPRosterData getData() {
        return data;
    }
}
