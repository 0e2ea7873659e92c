/*
 * Tracks whether a user's status is ready and whether the latest requested data load has finished.
 * It uses two version counters that callers step in order: incrementUserDataLoadingVersion when a
 * load starts, then markUserDataLoaded when it ends. Data counts as ready only while the two
 * counters are equal. Setters return this so calls can be chained. Ordering looks only at userId,
 * while equality and hashing use all four fields.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

public class MemberDataState extends BaseModel implements Serializable, Comparable<MemberDataState> {
  private long userId;

  private boolean userStatusReady;

  /**
   * Version of the last load that completed. It is copied from userDataLoadingVersion by
   * markUserDataLoaded.
   */
  private int userDataLoadedVersion;

  /**
   * Version of the most recently started load. It is raised by incrementUserDataLoadingVersion.
   */
  private int userDataLoadingVersion;

  public MemberDataState() {
  }

  public MemberDataState(long userId) {
    this.userId = userId;
  }

  public long getUserId() {
    return userId;
  }

  public MemberDataState setUserId(long userId) {
    this.userId = userId;

    return this;
  }

  public boolean isUserStatusReady() {
    return userStatusReady;
  }

  public MemberDataState setUserStatusReady(boolean userStatusReady) {
    this.userStatusReady = userStatusReady;

    return this;
  }

  /**
   * Example: with loaded 2 and loading 2, an increment makes loading 3 and this returns false.
   * After markUserDataLoaded both are 3 and it returns true.
   */
  public boolean isUserDataReady() {
    return userDataLoadedVersion == userDataLoadingVersion;
  }

  /**
   * A new instance has both versions at 0, so it is first loading and also counts as data-ready
   * until an increment.
   */
  public boolean isFirstLoading() {
    return userDataLoadedVersion < 1;
  }

  public int getUserDataLoadedVersion() {
    return userDataLoadedVersion;
  }

  public MemberDataState setUserDataLoadedVersion(int userDataLoadedVersion) {
    this.userDataLoadedVersion = userDataLoadedVersion;

    return this;
  }

  public int getUserDataLoadingVersion() {
    return userDataLoadingVersion;
  }

  public MemberDataState setUserDataLoadingVersion(int userDataLoadingVersion) {
    this.userDataLoadingVersion = userDataLoadingVersion;

    return this;
  }

  public void incrementUserDataLoadingVersion() {
    this.userDataLoadingVersion += 1;
  }

  /**
   * Copies the current loading version instead of adding one. A load that started before a newer
   * increment still leaves the data not ready.
   */
  public void markUserDataLoaded() {
    userDataLoadedVersion = userDataLoadingVersion;
  }

  @Override
  public int compareTo(MemberDataState memberDataState) {
    // Sorts ascending by userId only. Two states for the same user compare as 0 even when their
    // flags or versions differ.
    return Comparator.comparingLong(MemberDataState::getUserId).compare(this, memberDataState);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MemberDataState that = (MemberDataState) o;
    // Unlike compareTo, this also compares the status flag and both versions.
    return userId == that.userId && userStatusReady == that.userStatusReady && userDataLoadedVersion == that.userDataLoadedVersion && userDataLoadingVersion == that.userDataLoadingVersion;
  }

  @Override
  public int hashCode() {
    return Objects.hash(userId, userStatusReady, userDataLoadedVersion, userDataLoadingVersion);
  }
}
