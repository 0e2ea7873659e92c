/*
 * Holds one user's badge state: a care-plan flag, a warning flag and two unread counters, keyed by
 * userId and saved through DBFlow's BaseModel. Values are plain ints set through the constructor
 * or the setters. Equality and hashing cover all five fields.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Objects;

public class MemberBadges extends BaseModel {
  private long userId;
  private int hasUnreadCarePlan;
  private int hasWarningStatus;
  private int unreadDailyLogEntries;
  private int unreadAppointmentsCount;

  public MemberBadges() {
    // Required by DBFlow
  }

  /**
   * Arguments follow the field order, so callers must pass the two flags before the two counters.
   */
  public MemberBadges(long userId, int hasUnreadCarePlan, int hasWarningStatus, int unreadDailyLogEntries, int unreadAppointmentsCount) {
    this.userId = userId;
    this.hasUnreadCarePlan = hasUnreadCarePlan;
    this.hasWarningStatus = hasWarningStatus;
    this.unreadDailyLogEntries = unreadDailyLogEntries;
    this.unreadAppointmentsCount = unreadAppointmentsCount;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  /**
   * Stored as an int rather than a boolean, so it is read and written as an INTEGER column value.
   */
  public int getHasUnreadCarePlan() {
    return hasUnreadCarePlan;
  }

  public void setHasUnreadCarePlan(int hasUnreadCarePlan) {
    this.hasUnreadCarePlan = hasUnreadCarePlan;
  }

  public int getHasWarningStatus() {
    return hasWarningStatus;
  }

  public void setHasWarningStatus(int hasWarningStatus) {
    this.hasWarningStatus = hasWarningStatus;
  }

  public int getUnreadDailyLogEntries() {
    return unreadDailyLogEntries;
  }

  public void setUnreadDailyLogEntries(int unreadDailyLogEntries) {
    this.unreadDailyLogEntries = unreadDailyLogEntries;
  }

  public int getUnreadAppointmentsCount() {
    return unreadAppointmentsCount;
  }

  public void setUnreadAppointmentsCount(int unreadAppointmentsCount) {
    this.unreadAppointmentsCount = unreadAppointmentsCount;
  }

  /**
   * Two records for the same userId but with different flags or counts are not equal. Any
   * comparison of badge snapshots therefore notices a changed count, not just a changed user.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MemberBadges that = (MemberBadges) o;
    return userId == that.userId &&
        hasUnreadCarePlan == that.hasUnreadCarePlan &&
        hasWarningStatus == that.hasWarningStatus &&
        unreadDailyLogEntries == that.unreadDailyLogEntries &&
        unreadAppointmentsCount == that.unreadAppointmentsCount;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects always give equal hash
    // codes.
    return Objects.hash(userId, hasUnreadCarePlan, hasWarningStatus, unreadDailyLogEntries, unreadAppointmentsCount);
  }
}
