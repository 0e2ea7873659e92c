/*
 * Pairs a user id with the OpenTok Connection and Session it belongs to. The fields are set only
 * in the constructor and never changed afterwards.
 */
package com.dortavio.lifeguard.service.teleconference.model;

import com.opentok.android.Connection;
import com.opentok.android.Session;

import java.util.Objects;

public class OnlineUser {
  private long userId;

  private Connection connection;

  private Session session;

  public OnlineUser(long userId, Connection connection, Session session) {
    this.userId = userId;
    this.connection = connection;
    this.session = session;
  }

  public long getUserId() {
    return userId;
  }

  public Connection getConnection() {
    return connection;
  }

  public Session getSession() {
    return session;
  }

  /**
   * Equal only when id, connection and session all match, using the equals that the OpenTok
   * classes define. The same user on another connection counts as a different entry.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    OnlineUser that = (OnlineUser) o;
    return userId == that.userId &&
        Objects.equals(connection, that.connection) &&
        Objects.equals(session, that.session);
  }

  /**
   * Hashes exactly the three fields that equals compares, which keeps hash-based collections
   * consistent.
   */
  @Override
  public int hashCode() {
    return Objects.hash(userId, connection, session);
  }

  @Override
  public String toString() {
    // Labels itself "UserConnection" rather than the class name.
    return "UserConnection{" +
        "userId=" + userId +
        ", connection=" + connection +
        ", session=" + session +
        '}';
  }
}
