/*
 * Carries the lock status object parsed from "Data", returned unchanged by getLockStatusJson and
 * null when the key is absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.LockStatusJson;

public class LockStatusResponse extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private LockStatusJson lockStatusJson;

    public LockStatusJson getLockStatusJson() {
        return lockStatusJson;
    }
}
