/*
 * Deserializes the edited patient model under the Data key and exposes it read-only, null if
 * absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.model.PatientEditModel;

public class PatientEditResp extends BaseResponseJson {

    @JsonProperty("Data")
    private PatientEditModel data;

    public PatientEditModel getData() {
        return data;
    }
}
