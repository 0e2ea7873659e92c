package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Common envelope. StatusCode 0 means success, and a missing StatusCode counts as failure.
 */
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

    public boolean responseOK() {
        return statusCode != null && statusCode == 0;
    }

    /**
     * Always the exact opposite of responseOK().
     */
    public boolean responseFailed() {
        return statusCode == null || statusCode != 0;
    }

    /**
     * A 102 status is also a failure under responseFailed().
     */
    public boolean accessDenied() {
        return statusCode != null && 102 == statusCode;
    }
}
