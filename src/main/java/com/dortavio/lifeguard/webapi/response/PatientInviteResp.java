/*
 * Deserializes the patient model returned for an invite under Data and exposes it read-only.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.model.PatientEditModel;

public class PatientInviteResp extends BaseResponseJson {

    @JsonProperty("Data")
    private PatientEditModel data;

    public PatientEditModel getData() {
        return data;
    }
}
