/*
 * Jackson-bound data for one titled time-of-day span, with a start and end hour and minute and an
 * adjusted flag. toEntity copies it field by field into a DayTimePart model. The owning user id
 * and the timezone are not in the JSON, so the caller must supply them.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.DayTimePart;

public class DayTimeJson {

	@JsonProperty(value = "Id")
	public long id;
	@JsonProperty(value = "Title")
	public String title;
	@JsonProperty(value = "StartHour")
	public int startHour;
	@JsonProperty(value = "StartMinute")
	public int startMinute;
	@JsonProperty(value = "EndHour")
	public int endHour;
	@JsonProperty(value = "EndMinute")
	public int endMinute;
	@JsonProperty(value = "IsAdjusted")
	public boolean isAdjusted;

	/**
	 * Each call builds a new DayTimePart and checks no ranges, so out-of-range hours or minutes
	 * are copied unchanged.
	 */
	public DayTimePart toEntity(long userId, String timezone) {
		final DayTimePart dayTimePart = new DayTimePart();
		dayTimePart.setId(id);
		dayTimePart.setTitle(title);
		dayTimePart.setStartHour(startHour);
		dayTimePart.setStartMinute(startMinute);
		dayTimePart.setEndHour(endHour);
		dayTimePart.setEndMinute(endMinute);
		dayTimePart.setAdjusted(isAdjusted);
		dayTimePart.setUserId(userId);
		dayTimePart.setTimezone(timezone);
		return dayTimePart;
	}
}
