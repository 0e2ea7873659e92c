/*
 * Response wrapping one chat payload under "Data"; a null from getData means the key was absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChatResponse extends BaseResponseJson {
    @JsonProperty("Data")
    private ChatDataJson data;

    public ChatDataJson getData() {
        return data;
    }
}
