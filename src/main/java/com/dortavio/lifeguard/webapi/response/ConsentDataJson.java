/*
 * Holds the consent text returned under the "Consent" key, exposed read-only.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ConsentDataJson {
    @JsonProperty("Consent")
    private String mConsent;

    public String getConsent() {
        return mConsent;
    }
}
