/*
 * Wraps the invite acceptance payload under "Data" alongside the shared status fields.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AcceptInviteResp extends BaseResponseJson {
    @JsonProperty("Data")
    private AcceptInviteJson data;

    /**
     * Returns false when the payload is absent, so callers need no null check.
     */
    public boolean showReviewPermissionsPopup() {
        return data != null && data.showReviewPermissionsPopup;
    }
}
