/*
 * Sends a single accept key string under the key "acceptKey".
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HcpRequestJson {
    @JsonProperty("acceptKey")
    String acceptKey;

    public HcpRequestJson(String acceptKey) {
        this.acceptKey = acceptKey;
    }
}
