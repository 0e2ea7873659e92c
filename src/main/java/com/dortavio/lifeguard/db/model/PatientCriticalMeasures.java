/*
 * Pairs a user id with a stored count of critical measures, and fetches that user's
 * CriticalMeasures list from CriticalMeasuresDao the first time it is asked for.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.db.dao.CriticalMeasuresDao;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

public class PatientCriticalMeasures extends BaseModel implements Serializable {

    private long userId;

    private long criticalMeasuresCount;

    private List<CriticalMeasures> criticalMeasures;

    public List<CriticalMeasures> getCriticalMeasures() {
        // Loads once on the first call, using the current userId, and then caches the list, so
        // userId must be set first. Setting the list to null makes the next call query again.
        if(criticalMeasures == null)
            criticalMeasures = CriticalMeasuresDao.getCriticalMeasures(userId);
        return criticalMeasures;
    }

    public void setCriticalMeasures(List<CriticalMeasures> criticalMeasures) {
        this.criticalMeasures = criticalMeasures;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCriticalMeasuresCount() {
        return criticalMeasuresCount;
    }

    public void setCriticalMeasuresCount(long criticalMeasuresCount) {
        this.criticalMeasuresCount = criticalMeasuresCount;
    }
}
