/*
 * Base response that maps Data onto a UserAddressJson. The setter lets a caller replace the
 * address after parsing.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.UserAddressJson;

public class UserAddressResponseJson extends BaseResponseJson{

    @JsonProperty("Data")
    private UserAddressJson address;

    public UserAddressJson getAddress() {
        return address;
    }

    public void setAddress(UserAddressJson address) {
        this.address = address;
    }

}
