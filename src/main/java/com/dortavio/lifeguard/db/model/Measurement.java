package com.dortavio.lifeguard.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * A recorded value of a scheduled action (UserDataJson.Measurements), stored in MEASUREMENT. It
 * joins a ScheduleItem on item guid, item type, date, time and user. The local key and the owning
 * user are not part of the JSON (ScheduleDao.persistMeasurements sets the user); rows the server
 * marks as deleted are dropped after saving.
 */
public class Measurement extends BaseModel implements Serializable {

    @JsonIgnore
    private long id;

    @JsonProperty("InternalId")
    private String guid;

    @JsonProperty("ItemType")
    private Integer itemType;

    @JsonProperty("Time")
    private String time;

    @JsonProperty("Date")
    private String date;

    @JsonProperty("Status")
    private Integer status;

    @JsonProperty("Value")
    private Double value;

    @JsonProperty("UnitId")
    private Integer unitId;

    @JsonProperty("IsDeleted")
    private boolean delete;

    @JsonIgnore
    private long userId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
