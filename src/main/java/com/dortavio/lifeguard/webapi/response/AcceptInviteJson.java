/*
 * Holds the single flag carried in an invite acceptance payload.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AcceptInviteJson {
    @JsonProperty("ShowReviewPermissionsPopup")
    public boolean showReviewPermissionsPopup;
}
