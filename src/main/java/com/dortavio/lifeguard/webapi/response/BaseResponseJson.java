/*
 * Holds the status fields shared by every response, with checks that compare the status code
 * against the constants in CoreConstants.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.core.CoreConstants;

public class BaseResponseJson {
    @JsonProperty("StatusCode")
    private Integer statusCode;

    @JsonProperty("StatusDescription")
    private String statusDescription;

    @JsonProperty("Message")
    private String message;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A null code counts as not OK.
     */
    public boolean responseOK() {
        return statusCode != null && statusCode == CoreConstants.ResponseCode.SUCCESS;
    }

    /**
     * Exact negation of responseOK: true for a null code or for any code other than success.
     */
    public boolean responseFailed() {
        return statusCode == null || statusCode != CoreConstants.ResponseCode.SUCCESS;
    }

    /**
     * Checked apart from failure. A denied response also counts as failed unless the two constants
     * are equal.
     */
    public boolean accessDenied() {
        return statusCode != null && CoreConstants.ResponseCode.ACCESS_DENIED == statusCode;
    }
}
