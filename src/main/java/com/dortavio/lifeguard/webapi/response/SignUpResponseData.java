/*
 * One key and value string pair from a sign-up response. Both are read-only once Jackson has
 * filled them in.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SignUpResponseData {

    @JsonProperty("Key")
    private String mKey;

    @JsonProperty("Value")
    private String mValue;

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }
}
