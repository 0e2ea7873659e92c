/*
 * Response holding a list of user data records under "Data", along with the shared status fields.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.UserDataJson;

import java.util.List;

public class AllUsersDataRespJson extends BaseResponseJson {
    @JsonProperty("Data")
    private List<UserDataJson> data;

    /**
     * Returns the list as parsed, which is null when the key is absent.
     */
    public List<UserDataJson> getData() {
        return data;
    }
}
