package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Marks a sensor reading (by user, item type and the reading's time) as already used in a saved
 * action, so it is not offered again. Stored in HealthRecordUsed; the key is derived from those
 * three values, so saving the same reading twice keeps one row.
 */
public class HealthRecordUsed extends BaseModel {

    private long id;

    private Long userId;

    private int itemType;

    private DateTime timestamp;

    public HealthRecordUsed() {
    }

    public HealthRecordUsed(long userId, int itemType, DateTime timestamp) {
        this.userId = userId;
        this.itemType = itemType;
        this.timestamp = timestamp;
        this.id = ((long) Objects.hash(userId, itemType) << 32) ^ (timestamp != null ? timestamp.getMillis() : 0L);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }
}
