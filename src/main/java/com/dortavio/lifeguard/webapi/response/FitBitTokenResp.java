/*
 * Jackson maps the server's token reply onto this class: a status flag, the token payload and an
 * error text. Callers can use hasToken to confirm a usable token exists before reading it.
 */
package com.dortavio.lifeguard.webapi.response;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class FitBitTokenResp {
    @JsonProperty("StatusIsOk")
    private boolean statusIsOk;
    @JsonProperty(value = "Data")
    private FitBitTokenData data;
    @JsonProperty(value = "ErrorMessage")
    private String errorMessage;

    public boolean isStatusIsOk() {
        return statusIsOk;
    }

    public FitBitTokenData getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * True only when Data arrived and its token is neither null nor empty, so callers need no
     * separate null check on getData.
     */
    @JsonIgnore
    public boolean hasToken() {
        return data != null && !TextUtils.isEmpty(data.getToken());
    }
}
