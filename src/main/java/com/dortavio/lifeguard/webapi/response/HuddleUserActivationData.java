/*
 * Reads the activation payload under "Data" and exposes its user details through flat getters,
 * each of which guards against a missing payload. When data is null, the object getters return
 * null and getGender returns 0, so callers get defaults instead of a NullPointerException.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HuddleUserActivationData extends BaseResponseJson {
    @JsonProperty("Data")
    private HuddleUserActivationJson data;

    public String getFirstName() {
        return data == null ? null : data.getFirstName();
    }

    public String getLastName() {
        return data == null ? null : data.getLastName();
    }

    public String getEmail() {
        return data == null ? null : data.getEmail();
    }
    public int getGender() {
        return data == null ? 0 : data.getGender();
    }

    public String getMrn() {
        return data == null ? null : data.getMrn();
    }

    public String getPrimaryHcp() {
        return data == null ? null : data.getPrimaryHcp();
    }
    public Long getPrimaryHcpId() {
        return data == null ? null : data.getPrimaryHcpId();
    }
}
