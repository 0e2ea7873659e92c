package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * What the app last loaded for a user (server time, care plan revision, schedule guid), stored in
 * UserDataLastUpdate and sent back so the server returns only what changed.
 */
public class UserDataLastUpdate extends BaseModel {

    private long userId;

    private Long lastUpdate;

    private Long carePlanRevision;

    private String scheduleGuid;

    public UserDataLastUpdate() {
    }

    public UserDataLastUpdate(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public Long getCarePlanRevision() {
        return carePlanRevision;
    }

    public void setCarePlanRevision(Long carePlanRevision) {
        this.carePlanRevision = carePlanRevision;
    }

    public String getScheduleGuid() {
        return scheduleGuid;
    }

    public void setScheduleGuid(String scheduleGuid) {
        this.scheduleGuid = scheduleGuid;
    }
}
