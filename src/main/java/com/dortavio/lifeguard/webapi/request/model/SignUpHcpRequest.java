/*
 * Wraps a SignUpHcp so it is sent nested under a JSON key named model.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SignUpHcpRequest {
    public SignUpHcpRequest(SignUpHcp model) {
        this.model = model;
    }

    @JsonProperty("model")
    private SignUpHcp model;

    public SignUpHcp getModel() {
        return model;
    }
}
