/*
 * One validation error: the name of the field that failed and its message. getErrorDescription
 * joins the two into a single line.
 */
package com.dortavio.lifeguard.webapi.response;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ValidateInviteError {

    @JsonProperty("Field")
    private String field;

    @JsonProperty("Error")
    private String error;

    public String getField() {
        return field;
    }

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        // Puts the field in front only when it is non-empty. For example, field "email" with error
        // "taken" gives "email : taken", while a null or empty field gives just "taken".
        return (!TextUtils.isEmpty(field) ? field + " : " : "") + error;
    }
}
