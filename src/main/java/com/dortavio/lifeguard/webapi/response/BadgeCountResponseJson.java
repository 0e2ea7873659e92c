/*
 * Response whose "Data" object holds badge counts. The getter returns it as parsed, or null when
 * the key is absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.BadgeDataJson;

public class BadgeCountResponseJson extends BaseResponseJson {
    @JsonProperty("Data")
    private BadgeDataJson badgeData;

    public BadgeDataJson getBadgeData() {
        return badgeData;
    }
}
