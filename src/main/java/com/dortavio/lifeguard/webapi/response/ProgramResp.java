/*
 * Deserializes program models under Data. It defaults to an empty list when the key is absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class ProgramResp extends BaseResponseJson {

    @JsonProperty("Data")
    private List<ProgramModel> data = new ArrayList<>();

    public List<ProgramModel> getData() {
        return data;
    }
}
