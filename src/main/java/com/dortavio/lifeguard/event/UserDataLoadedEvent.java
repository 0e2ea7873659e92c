/*
 * Immutable event carrying one user id, fixed when it is constructed.
 */
package com.dortavio.lifeguard.event;

public class UserDataLoadedEvent {

    private final long userId;

    public UserDataLoadedEvent(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }
}
