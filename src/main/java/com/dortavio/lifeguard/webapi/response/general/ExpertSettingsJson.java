/*
 * Maps expert settings both ways. The constructor copies an ExpertSettings model into these JSON
 * fields, and toEntity copies them back into a new model.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.ExpertSettings;

public class ExpertSettingsJson {

	@JsonProperty(value="Id")
	private long id;
	@JsonProperty(value="ForUserId")
	private long forUserId;
	@JsonProperty(value="ForUserName")
	private String forUserName;
	@JsonProperty(value="Title")
	private String title;
	/**
	 * isEnabled and isUnread are boxed Booleans, so an absent JSON value stays null rather than
	 * becoming false.
	 */
	@JsonProperty(value="IsEnabled")
	private Boolean isEnabled;
	@JsonProperty(value="IsUnread")
	private Boolean isUnread;
	/**
	 * The JSON key is spelled UnnreadLinkIds, and it must match the payload exactly for this field
	 * to be filled.
	 */
	@JsonProperty(value="UnnreadLinkIds")
	private Long[] unnreadLinkIds = null;

	/**
	 * Jackson needs this no-argument constructor to build the object before it fills the private
	 * fields.
	 */
	public ExpertSettingsJson() {
	}

	public ExpertSettingsJson(ExpertSettings expertSettings) {
		this.id = expertSettings.getId();
		this.forUserId = expertSettings.getForUserId();
		this.forUserName = expertSettings.getForUserName();
		this.title = expertSettings.getTitle();
		this.isEnabled = expertSettings.isEnabled();
		this.isUnread = expertSettings.isUnread();
		this.unnreadLinkIds = expertSettings.getUnreadLinkIds();
	}

	public ExpertSettings toEntity() {
		final ExpertSettings expertSettings = new ExpertSettings();
		expertSettings.setId(id);
		expertSettings.setForUserId(forUserId);
		expertSettings.setForUserName(forUserName);
		expertSettings.setTitle(title);
		expertSettings.setEnabled(isEnabled);
		expertSettings.setUnread(isUnread);
		expertSettings.setUnreadLinkIds(unnreadLinkIds);
		return expertSettings;
	}
}
