package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * One scheduled occurrence of a care plan item (ScheduleJson.toEntity), stored in SCHEDULE_ITEM:
 * the item (guid and type), its date and time as the server sent them, and the instant they
 * stand for in the user's zone. Rows the server marks as deleted are dropped after saving.
 */
public class ScheduleItem extends BaseModel implements Serializable {

    private long id;

    private int itemType;

    private String internalId;

    private String date;

    private String time;

    private Long userId;

    private DateTime dateTime;

    private boolean deleted;

    private int daysRegimenTypeId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getDaysRegimenTypeId() {
        return daysRegimenTypeId;
    }

    public void setDaysRegimenTypeId(int daysRegimenTypeId) {
        this.daysRegimenTypeId = daysRegimenTypeId;
    }
}
