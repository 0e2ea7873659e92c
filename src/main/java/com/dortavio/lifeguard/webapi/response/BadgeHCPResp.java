/*
 * Response that deserializes "Data" straight into the db entity BadgesHCP, with no separate JSON
 * model.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.BadgesHCP;

public class BadgeHCPResp extends BaseResponseJson {
    @JsonProperty("Data")
    private BadgesHCP data;

    public BadgesHCP getData() {
        return data;
    }
}
