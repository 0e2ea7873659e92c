/*
 * Read-only holder for a lock status code and the name of the user holding the lock, filled by
 * Jackson through the private fields.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LockStatusJson {

	@JsonProperty(value="LockStatus")
	private int lockStatus;

	@JsonProperty(value="LockedByUserName")
	private String lockedByUserName;

	public int getLockStatus() {
		return lockStatus;
	}

	public String getLockedByUserName() {
		return lockedByUserName;
	}
}
