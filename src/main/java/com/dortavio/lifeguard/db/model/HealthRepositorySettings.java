/*
 * Holds one settings entry for a health repository provider: account, user, provider type, item
 * type, companion id, and an enabled flag. HealthRepositorySettings_Table maps it to a database
 * row, and the no-argument constructor lets that adapter create empty instances before filling
 * them.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Objects;

public class HealthRepositorySettings extends BaseModel implements Serializable {
  /**
   * Package-private with no accessor, so the table adapter in this package reads and writes it
   * directly. It stays 0 until the database assigns an id on insert.
   */
  long uid;
  private Long accountId;
  private Long userId;
  private HealthRepositoryType providerType;

  private int itemType;
  private String companionId;
  private boolean enabled;

  public HealthRepositorySettings() {
  }

  public HealthRepositorySettings(Long accountId, Long userId, HealthRepositoryType providerType, int itemType) {
    this.accountId = accountId;
    this.userId = userId;
    this.providerType = providerType;
    this.itemType = itemType;
  }

  public Long getAccountId() {
    return accountId;
  }

  public void setAccountId(Long accountId) {
    this.accountId = accountId;
  }

  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public HealthRepositoryType getProviderType() {
    return providerType;
  }

  public void setProviderType(HealthRepositoryType providerType) {
    this.providerType = providerType;
  }

  public int getItemType() {
    return itemType;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  public String getCompanionId() {
    return companionId;
  }

  /**
   * Unlike the other setters, this one returns the object so that calls can be chained.
   */
  public HealthRepositorySettings setCompanionId(String companionId) {
    this.companionId = companionId;
    return this;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    HealthRepositorySettings settings = (HealthRepositorySettings) o;
    // uid takes part in the comparison. As a result, an unsaved object (uid 0) never equals a
    // loaded copy that has the same settings. hashCode hashes the same seven fields.
    return uid == settings.uid &&
        providerType == settings.providerType &&
        itemType == settings.itemType &&
        enabled == settings.enabled &&
        Objects.equals(accountId, settings.accountId) &&
        Objects.equals(companionId, settings.companionId) &&
        Objects.equals(userId, settings.userId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uid, accountId, userId, providerType, itemType, companionId, enabled);
  }
}
