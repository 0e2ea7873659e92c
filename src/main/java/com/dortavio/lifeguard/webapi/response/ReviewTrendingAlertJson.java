/*
 * Base response whose Data object is read into a UserAlertDetailJson and returned by getData.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ReviewTrendingAlertJson extends BaseResponseJson {

    @JsonProperty("Data")
    private UserAlertDetailJson data;

    public UserAlertDetailJson getData() {
        return data;
    }
}
