/*
 * Base response whose Data collection of SignUpResponseData pairs is returned as is; it is null
 * when Data is absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collection;

public class SignUpResponseJson extends BaseResponseJson {

    @JsonProperty("Data")
    private Collection<SignUpResponseData> data;

    public Collection<SignUpResponseData> getResponseData() {
        return data;
    }
}
