/*
 * Holds a list of DayTimeJson entries that share one user id and one timezone. getDayTimes turns
 * each entry into a DayTimePart stamped with those shared values.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.DayTimePart;

import java.util.ArrayList;
import java.util.List;

public class DayTimeWithTimeZoneJson {

	@JsonProperty(value = "UserId")
	public long userId;
	@JsonProperty(value = "Timezone")
	public String timezone;
	@JsonProperty(value = "DayTimes")
	private List<DayTimeJson> dayTimes = new ArrayList<>();

	/**
	 * Builds a new list on every call, so edits to the result do not reach dayTimes. An absent
	 * DayTimes key leaves the initial empty list and gives an empty result.
	 */
	public List<DayTimePart> getDayTimes() {
		return Stream.of(dayTimes)
				.map(json -> json.toEntity(userId, timezone))
				.collect(Collectors.toList());
	}
}
