/*
 * Moves a user's update markers between JSON and the UserDataLastUpdate entity in both directions.
 * The care plan revision maps to Revision and the last update maps to ServerTime.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.UserDataLastUpdate;

public class UserDataLastUpdateJson {

    /**
     * A primitive, so a body without UserId gives 0.
     */
    @JsonProperty("UserId")
    private long userId;

    @JsonProperty("Revision")
    private Long revision;

    @JsonProperty("ServerTime")
    private Long lastUpdate;

    @JsonProperty("ScheduleGuid")
    private String scheduleGuid;

    public UserDataLastUpdateJson() {
    }

    /**
     * Copies the four values from the entity. A null entity throws NullPointerException.
     */
    public UserDataLastUpdateJson(UserDataLastUpdate userDataLastUpdate) {
        userId = userDataLastUpdate.getUserId();
        revision = userDataLastUpdate.getCarePlanRevision();
        lastUpdate = userDataLastUpdate.getLastUpdate();
        scheduleGuid = userDataLastUpdate.getScheduleGuid();
    }

    /**
     * Builds the entity from the user id, then sets the other three values.
     */
    public UserDataLastUpdate toEntity() {
        UserDataLastUpdate userDataLastUpdate = new UserDataLastUpdate(userId);
        userDataLastUpdate.setCarePlanRevision(revision);
        userDataLastUpdate.setScheduleGuid(scheduleGuid);
        userDataLastUpdate.setLastUpdate(lastUpdate);
        return userDataLastUpdate;
    }

    public long getUserId() {
        return userId;
    }

    public Long getRevision() {
        return revision;
    }

    public Long getLastUpdate() {
        return lastUpdate;
    }

    public String getScheduleGuid() {
        return scheduleGuid;
    }
}
