package com.dortavio.lifeguard.ui.menu.sensors.ihealth;

import java.util.Objects;

/**
 * One row of the iHealth settings list: a user (the account owner or a dependent) and whether
 * that user's iHealth account is connected.
 */
public class IHealthUser {

	private final long userId;
	private final String userName;
	private final boolean activated;
	private final boolean iHealthSensor;

	public IHealthUser(long userId, String userName, boolean activated, boolean iHealthSensor) {
		this.userId = userId;
		this.userName = userName;
		this.activated = activated;
		this.iHealthSensor = iHealthSensor;
	}

	public long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public boolean isActivated() {
		return activated;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		IHealthUser that = (IHealthUser) o;
		return userId == that.userId && activated == that.activated && iHealthSensor == that.iHealthSensor
				&& Objects.equals(userName, that.userName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(userId, userName, activated, iHealthSensor);
	}
}
