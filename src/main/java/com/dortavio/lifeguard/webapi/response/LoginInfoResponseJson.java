/*
 * Carries the login details parsed from "Data", returned by getLoginInfo and null when the key is
 * absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.LoginInfo;

public class LoginInfoResponseJson extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private LoginInfo loginInfo;

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }
}
