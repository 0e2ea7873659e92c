/*
 * Deserialises one notification with its sender, item, group, consent, appointment and call
 * details, and toEntity converts it into a Notification model. Most fields copy across directly.
 * The timestamp and the last call-now date are parsed by TimeUtils.parseDateTime, and the
 * appointment time by Joda's ISO parser. The user id and avatar lists are stored through
 * Jsons.fromList.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.utils.Jsons;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.util.List;

import org.joda.time.format.ISODateTimeFormat;

public class NotificationJson {

	@JsonProperty(value = "NotificationId")
	private Long notificationId;
	@JsonProperty(value = "Code")
	private String code;
	@JsonProperty(value = "Title")
	private String title;
	@JsonProperty(value = "SubTitle")
	private String subTitle;
	@JsonProperty(value = "ImageUrl")
	private String imageUrl;
	@JsonProperty(value = "Content")
	private String content;
	@JsonProperty(value = "Timestamp")
	private String timestamp;
	@JsonProperty(value = "ItemId")
	private Long itemId;
	@JsonProperty(value = "ItemTypeId")
	private Integer itemTypeId;
	@JsonProperty(value = "Level")
	private Integer level;
	@JsonProperty(value = "TypeId")
	private Integer typeId;
	@JsonProperty(value = "TypeDescription")
	private String typeDescription;
	@JsonProperty(value = "AcceptKey")
	private String acceptKey;
	@JsonProperty(value = "FromUserId")
	private Long fromUserId;
	@JsonProperty(value = "FromUserName")
	private String fromUserName;
	@JsonProperty(value = "FromUserAvatarUrl")
	private String fromUserAvatarUrl;
	@JsonProperty(value = "GroupGuid")
	private String groupGuid;
	/**
	 * Stays null when the key is absent. toEntity checks for that and passes null on without
	 * calling Jsons.fromList.
	 */
	@JsonProperty(value = "UserIds")
	private List<Integer> userIds;
	@JsonProperty(value = "Avatars")
	private List<ChatUser> avatars;
	@JsonProperty(value = "IconTitle")
	private String iconTitle;
	@JsonProperty(value = "WarningType")
	private Integer warningType;
	@JsonProperty(value = "IsRead")
	private Boolean isRead;
	@JsonProperty(value = "IsConsentAccepted")
	private Boolean isConsentAccepted;
	@JsonProperty(value = "InvitationText")
	private String invitationText;
	@JsonProperty(value = "AppointmentDateTime")
	private String appointmentDateTime;
	@JsonProperty(value = "AlertGroupGuid")
	private String alertGroupGuid;
	/**
	 * This field, programInvitation and allowPhoneCall are primitive booleans, so they default to
	 * false when the key is absent. The boxed Boolean fields stay null instead.
	 */
	@JsonProperty(value = "IsCallNowTriggered")
	private boolean callNowTriggered;
	@JsonProperty(value = "LastCallNowTriggerDate")
	private String lastCallNowTriggerDate;
	@JsonProperty(value = "InformedConsent")
	private String informedConsent;
	@JsonProperty(value = "IsProgramInvitation")
	private boolean programInvitation;
	@JsonProperty(value = "TeamId")
	private Long teamId;
	@JsonProperty(value = "AllowPhoneCall")
	private boolean allowPhoneCall;

	public Notification toEntity() {
		final Notification notification = new Notification();
		// The JSON NotificationId becomes the model's id.
		notification.setId(notificationId);
		notification.setCode(code);
		notification.setTitle(title);
		notification.setSubTitle(subTitle);
		notification.setImageUrl(imageUrl);
		notification.setContent(content);
		notification.setTimestamp(TimeUtils.parseDateTime(timestamp));
		notification.setItemTypeId(itemTypeId);
		notification.setItemId(itemId);
		notification.setLevel(level);
		notification.setTypeId(typeId);
		notification.setTypeDescription(typeDescription);
		notification.setAcceptKey(acceptKey);
		notification.setFromUserId(fromUserId);
		notification.setFromUserName(fromUserName);
		notification.setFromUserAvatarUrl(fromUserAvatarUrl);
		notification.setGroupGuid(groupGuid);
		// An absent list stays null on the model. Only a present list, even an empty one, is
		// passed to Jsons.fromList.
		notification.setUserIds(userIds == null ? null : Jsons.fromList(userIds));
		notification.setAvatars(avatars == null ? null : Jsons.fromList(avatars));
		notification.setIconTitle(iconTitle);
		notification.setWarningType(warningType);
		notification.setRead(isRead);
		notification.setConsentAccepted(isConsentAccepted);
		notification.setInvitationText(invitationText);
		// dateTimeNoMillis accepts an ISO 8601 date and time with seconds and an offset or Z, but
		// no fractional seconds. A value with milliseconds makes Joda throw
		// IllegalArgumentException, which is not caught here. A null value skips parsing and
		// leaves the appointment time null.
		notification.setAppointmentDateTime(appointmentDateTime != null ? ISODateTimeFormat.dateTimeNoMillis().parseDateTime(appointmentDateTime) : null);
		notification.setAlertGroupGuid(alertGroupGuid);
		notification.setCallNowTriggered(callNowTriggered);
		notification.setLastCallNowTriggerDate(TimeUtils.parseDateTime(lastCallNowTriggerDate));
		notification.setInformedConsent(informedConsent);
		notification.setProgramInvite(programInvitation);
		notification.setTeamId(teamId);
		notification.setAllowPhoneCall(allowPhoneCall);
		return notification;
	}
}
