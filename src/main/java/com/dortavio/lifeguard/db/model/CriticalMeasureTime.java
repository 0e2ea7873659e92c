/*
 * Holds one point in time linked to a measures record through measuresId, with its own id. It is
 * Serializable, so instances can travel as serialized objects. time is public as well as reachable
 * through getTime and setTime.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

import org.joda.time.DateTime;

public class CriticalMeasureTime extends BaseModel implements Serializable {

    private long id;

    private long measuresId;

    public DateTime time;

    public CriticalMeasureTime() {
    }

    public CriticalMeasureTime(final DateTime time) {
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public long getMeasuresId() {
        return measuresId;
    }

    public void setMeasuresId(final long measuresId) {
        this.measuresId = measuresId;
    }

    public DateTime getTime() {
        return time;
    }

    public void setTime(DateTime time) {
        this.time = time;
    }
}
