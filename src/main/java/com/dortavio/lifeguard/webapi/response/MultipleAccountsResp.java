/*
 * Deserializes a list of account index entries under Data, extending BaseResponseJson.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class MultipleAccountsResp extends BaseResponseJson implements Serializable {

    @JsonProperty("Data")
    private List<AccountIndexJson> data;

    public List<AccountIndexJson> getData() {
        return data;
    }

    /**
     * Treats a missing Data key (null) the same as an empty list.
     */
    public boolean isEmpty() {
        return this.data == null || this.data.isEmpty();
    }
}
