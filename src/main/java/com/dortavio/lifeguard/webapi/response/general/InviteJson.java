/*
 * Carries one invitation as received in JSON and copies it into a new Invite model through
 * toEntity. Every id is a boxed Long, so an absent value stays null instead of zero. The sent date
 * stays a raw string and is not parsed here.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Invite;

public class InviteJson {

	@JsonProperty(value = "InvitationId")
	public Long invitationId;
	@JsonProperty(value = "UserName")
	public String userName;
	@JsonProperty(value = "Email")
	public String email;
	@JsonProperty(value = "InviteCode")
	public String inviteCode;
	@JsonProperty(value = "InviteSentDate")
	public String inviteSentDate;
	@JsonProperty(value = "AvatarImageUrl")
	public String avatarImageUrl;
	@JsonProperty(value = "ForUserId")
	public Long forUserId;
	@JsonProperty(value = "UserId")
	public Long userId;
	@JsonProperty(value = "DepartmentId")
	public Long departmentId;

	/**
	 * Each call creates a separate Invite, so changes to the result do not affect this object's
	 * fields.
	 */
	public Invite toEntity() {
		final Invite invite = new Invite();
		invite.setInvitationId(invitationId);
		invite.setUserName(userName);
		invite.setEmail(email);
		invite.setInviteCode(inviteCode);
		invite.setInviteSentDate(inviteSentDate);
		invite.setAvatarImageUrl(avatarImageUrl);
		invite.setForUserId(forUserId);
		invite.setUserId(userId);
		invite.setDepartmentId(departmentId);
		return invite;
	}
}
