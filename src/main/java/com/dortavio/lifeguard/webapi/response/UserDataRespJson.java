/*
 * Base response whose Data object is read into a UserDataJson and returned by getData unchanged.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.UserDataJson;

public class UserDataRespJson extends BaseResponseJson {

    @JsonProperty("Data")
    private UserDataJson data;

    public UserDataJson getData() {
        return data;
    }
}
