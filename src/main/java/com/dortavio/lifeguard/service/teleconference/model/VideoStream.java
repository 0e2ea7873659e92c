/*
 * Ties a remote OpenTok Stream to the session it arrived in and to the owning user id, with an
 * expired flag that can change.
 */
package com.dortavio.lifeguard.service.teleconference.model;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import java.util.Objects;

public class VideoStream {
  private Session sessionRoom;

  private Stream stream;

  private long userId;

  /**
   * Left out of equals, hashCode and toString. Marking a stream expired therefore does not change
   * its identity or its position inside a hash set.
   */
  private boolean expired;

  public VideoStream(Session sessionRoom, Stream stream, long userId) {
    this.sessionRoom = sessionRoom;
    this.stream = stream;
    this.userId = userId;
  }

  public Session getSessionRoom() {
    return sessionRoom;
  }

  public Stream getStream() {
    return stream;
  }

  public long getUserId() {
    return userId;
  }

  public boolean isExpired() {
    return expired;
  }

  /**
   * Returns this so the flag can be set inline, e.g. new VideoStream(room, stream,
   * 7).setExpired(true).
   */
  public VideoStream setExpired(boolean expired) {
    this.expired = expired;
    return this;
  }

  /**
   * Compares the session, stream and user id only, and ignores expired.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    VideoStream that = (VideoStream) o;
    return userId == that.userId &&
        Objects.equals(sessionRoom, that.sessionRoom) &&
        Objects.equals(stream, that.stream);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sessionRoom, stream, userId);
  }

  @Override
  public String toString() {
    return "VideoStream{" +
        "sessionRoom=" + sessionRoom +
        ", stream=" + stream +
        ", userId=" + userId +
        '}';
  }
}
