/*
 * Exposes the consent text from the "Data" object directly, returning null when that object is
 * missing.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class InformedConsentResponseJson extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private ConsentDataJson mData;

    public String getConsent() {
        return mData == null ? null : mData.getConsent();
    }
}
