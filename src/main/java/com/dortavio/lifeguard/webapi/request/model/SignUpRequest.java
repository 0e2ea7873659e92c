/*
 * Wraps a SignUp form so it is sent as the object under the JSON key model.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SignUpRequest {
    public SignUpRequest(SignUp model) {
        this.model = model;
    }

    @JsonProperty("model")
    private SignUp model;

    public SignUp getModel() {
        return model;
    }
}
