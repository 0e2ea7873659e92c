/*
 * Turns a response list of settings wrappers into db Settings entities.
 */
package com.dortavio.lifeguard.webapi.response;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Settings;
import com.dortavio.lifeguard.webapi.response.general.SettingsJson;
import com.dortavio.lifeguard.webapi.response.general.UserSettinsWrapper;

import java.util.ArrayList;
import java.util.List;

public class AllUsersSettingsResp extends BaseResponseJson {
    @JsonProperty("Data")
    private List<UserSettinsWrapper> data;

    /**
     * Returns a new empty list when "Data" is absent. Otherwise it unwraps each wrapper's
     * settings, drops wrappers whose settings are null, and converts the rest in order; two
     * wrappers with one null give one entity.
     */
    public List<Settings> getSettings() {
        if (data == null) {
            return new ArrayList<>();
        }

        return Stream.of(data)
                .map(UserSettinsWrapper::getSettings)
                .withoutNulls()
                .map(SettingsJson::toEntity)
                .toList();
    }
}
