/*
 * Response listing diagnosis options under "Data".
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class DiagnosesResponseJson extends BaseResponseJson {
    @JsonProperty("Data")
    private List<DiagnoseJson> diagnoses;

    /**
     * Returns a new empty list when the key is absent, so callers can iterate without a null
     * check.
     */
    public List<DiagnoseJson> getDiagnoses() {
        return diagnoses == null ? new ArrayList<>() : diagnoses;
    }
}
