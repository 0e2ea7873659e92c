/*
 * Reads the "Data" key as a plain string and exposes it as the login URL, alongside the base
 * response fields.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GetIHealthLoginResponseJson extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private String url;

    public String getUrl() {
        return url;
    }
}
