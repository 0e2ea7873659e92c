/*
 * Holds one batch of action records for a user. Jackson serializes it under the JSON names shown,
 * and DBFlow stores it as a BaseModel. The constructor tags the batch with a random persistence
 * GUID, and setRecords stamps that GUID onto each record, which links the records to their batch.
 * The id, persistenceGuid, isPending and createdBy fields stay out of the JSON.
 */
package com.dortavio.lifeguard.db.model;

import android.location.Location;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.dao.DayTimesDao;
import com.dortavio.lifeguard.webapi.request.model.PushLocationJson;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SaveActions extends BaseModel implements Serializable {

  @JsonIgnore
  private long id;

  @JsonProperty("timezoneName")
  private String timezoneName;

  @JsonProperty("userId")
  private Long userId;

  @JsonProperty("data")
  private Set<ActionRecord> records = new HashSet<>();

  @JsonProperty("sendPushMessagesToSelf")
  private boolean sendPushMessagesToSelf;

  @JsonProperty("Location")
  private PushLocationJson location;


  @JsonIgnore
  private String persistenceGuid;

  @JsonIgnore
  private boolean isPending;

  @JsonIgnore
  private String createdBy;


  /**
   * Leaves persistenceGuid, userId and timezoneName unset. The DBFlow adapter's newInstance calls
   * it before filling fields from a row, and Jackson can call it when reading JSON.
   */
  @Deprecated
  public SaveActions() {

  }

  public SaveActions(Long userId, Location location) {

    persistenceGuid  = UUID.randomUUID().toString();

    this.userId = userId;
    // The zone comes from the user's stored setting through DayTimesDao and is kept as its ID
    // string. A null location leaves the location field null.
    this.timezoneName = DayTimesDao.getUserTimeZone(userId).getID();
    if (location != null) {
      this.location = new PushLocationJson(location.getLatitude(), location.getLongitude());
    }
  }


  public Set<ActionRecord> getRecords() {
    return records;
  }

  /**
   * Replaces the contents of the existing set rather than the reference, so duplicates collapse by
   * ActionRecord equality. Each record gets the batch's current GUID, so a GUID changed afterwards
   * through setPersistenceGuid is not carried to records already set.
   */
  public void setRecords(List<ActionRecord> records) {
    this.records.clear();
    this.records.addAll(records);


    records.forEach(c->c.setPersistenceGuid(persistenceGuid));
  }

  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getTimezoneName() {
    return timezoneName;
  }

  public void setTimezoneName(String timezoneZone) {
    this.timezoneName = timezoneZone;
  }

  public boolean isSendPushMessagesToSelf() {
    return sendPushMessagesToSelf;
  }

  public void setSendPushMessagesToSelf(boolean sendPushMessagesToSelf) {
    this.sendPushMessagesToSelf = sendPushMessagesToSelf;
  }

  public PushLocationJson getLocation() {
    return location;
  }

  public void setLocation(PushLocationJson location) {
    this.location = location;
  }

  public String getPersistenceGuid() {
    return persistenceGuid;
  }

  public void setPersistenceGuid(String persistenceGuid) {
    this.persistenceGuid = persistenceGuid;
  }

  public boolean isPending() {
    return isPending;
  }

  public void setPending(boolean pending) {
    isPending = pending;
  }

}
