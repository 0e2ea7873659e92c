/*
 * Holds the journal disclaimer text and whether the disclaimer was confirmed. A missing
 * "IsDisclaimerConfirmed" key leaves the primitive flag at false.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class JournalDisclaimerJson {
    @JsonProperty(value = "IsDisclaimerConfirmed")
    private boolean disclaimerConfirmed;
    @JsonProperty(value = "DisclaimerText")
    private String disclaimerText;

    public boolean isDisclaimerConfirmed() {
        return disclaimerConfirmed;
    }

    public String getDisclaimerText() {
        return disclaimerText;
    }
}
