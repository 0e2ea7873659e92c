/*
 * Result of validating an invite: a message, a list of field errors, and the Ask and Prescribe
 * flags. It is used as the Data of ValidateInviteResponse.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ValidateInvite {

    @JsonProperty("Message")
    private String message;

    /**
     * Null when the payload omits Errors. Each entry can give a readable line through
     * getErrorDescription.
     */
    @JsonProperty("Errors")
    private List<ValidateInviteError> errors;

    /**
     * Primitive booleans, so a missing Ask or Prescribe key reads as false.
     */
    @JsonProperty("Ask")
    private boolean ask;

    @JsonProperty("Prescribe")
    private boolean prescribe;

    public ValidateInvite() {
    }

    public List<ValidateInviteError> getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public boolean isAsk() {
        return ask;
    }

    public boolean isPrescribe() {
        return prescribe;
    }
}
