/*
 * Carries one hour and minute pair to and from JSON and converts it to a
 * DynamicSchedulingSpecificTime model.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.DynamicSchedulingSpecificTime;

public class DynamicSchedulingSpecificTimeJson {

	@JsonProperty(value = "Hour")
	private int hour;
	@JsonProperty(value = "Minute")
	private int minute;

	/**
	 * Jackson needs this no-argument constructor to create the object before it fills the private
	 * fields.
	 */
	public DynamicSchedulingSpecificTimeJson() {
	}


	public DynamicSchedulingSpecificTimeJson(int hour, int minute) {
		this.hour = hour;
		this.minute = minute;
	}

	public DynamicSchedulingSpecificTime toEntity() {
		return new DynamicSchedulingSpecificTime(hour, minute);
	}
}
