/*
 * Carries the disclaimer object parsed from "Data", returned unchanged by getData.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class JournalDisclaimerResp extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private JournalDisclaimerJson data;

    public JournalDisclaimerJson getData() {
        return data;
    }
}
