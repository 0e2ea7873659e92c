/*
 * Wraps the settings object the server returns under "Data". getSettingsJson returns it as parsed,
 * which is null when the key is absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.SettingsJson;

public class GetSettingsResponseJson extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private SettingsJson mSettingsJson;

    public SettingsJson getSettingsJson() {
        return mSettingsJson;
    }
}
