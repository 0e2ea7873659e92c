/*
 * Holds one page of roster users together with its pager.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class HCPRosterData {

	@JsonProperty("Roster")
	private List<RosterUserJson> roster;

	@JsonProperty("Pager")
	public PatientsPager pager;


	/**
	 * An absent Roster gives a new empty list, and getPager likewise gives a blank pager, so
	 * callers need no null check.
	 */
	public List<RosterUserJson> getUsers() {
		return roster == null ? new ArrayList<>() : roster;
	}

	public PatientsPager getPager() {
		return pager == null ? new PatientsPager() : pager;
	}
}
