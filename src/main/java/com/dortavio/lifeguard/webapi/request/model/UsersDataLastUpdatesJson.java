/*
 * Builds the request body that lists last-update records, converting each db entity into its JSON
 * form. Two option flags travel with the list.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.UserDataLastUpdate;
import com.dortavio.lifeguard.webapi.response.general.UserDataLastUpdateJson;

import java.util.List;

public class UsersDataLastUpdatesJson {
    /**
     * Neither constructor touches these options, so they keep these defaults unless Jackson sets
     * them.
     */
    @JsonProperty("criticalMeasuresForDays")
    int criticalMeasuresForDays = 7;

    @JsonProperty("includeRepeatedAppointments")
    boolean includeRepeatedAppointments = true;

    @JsonProperty("data")
    List<UserDataLastUpdateJson> userDataLastUpdates;

    public UsersDataLastUpdatesJson() {
    }

    /**
     * List order is kept. The no-argument constructor leaves the list null.
     */
    public UsersDataLastUpdatesJson(List<UserDataLastUpdate> updateList) {
        userDataLastUpdates = Stream.of(updateList)
                .map(UserDataLastUpdateJson::new)
                .toList();
    }

}
