/*
 * Deserialises one journal entry: a message or post with its sender, item, measurement, file and
 * attachment details. toEntity turns it into a Journal model and copies most fields one to one.
 * The exceptions are the post item type, which is replaced for the symptom item type, and the
 * attachments, which are stored through Jsons.fromList rather than as objects. The owning user id
 * comes from the caller, not the JSON.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.Journal;
import com.dortavio.lifeguard.utils.Jsons;
import com.dortavio.lifeguard.webapi.response.JournalAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JournalJson {

	@JsonProperty(value = "Id")
	private Long id;
	@JsonProperty(value = "SenderId")
	private Long senderId;
	@JsonProperty(value = "SenderFullName")
	private String senderFullName;
	@JsonProperty(value = "PrimaryCaregiverName")
	private String primaryCaregiverName;
	@JsonProperty(value = "AvatarImageUrl")
	private String avatarImageUrl;
	@JsonProperty(value = "IsDependent")
	private boolean isDependent;
	@JsonProperty(value = "Message")
	private String message;
	@JsonProperty(value = "CreatedDateTime")
	private String createdDateTime;
	@JsonProperty(value = "MessageType")
	private int messageType;
	@JsonProperty(value = "PostItemType")
	private int postItemType;
	/**
	 * ItemTypeId and ItemId are boxed Integers, so a missing value stays null, and toEntity relies
	 * on that when it compares itemTypeId.
	 */
	@JsonProperty(value = "ItemTypeId")
	private Integer itemTypeId;
	@JsonProperty(value = "ItemId")
	private Integer itemId;
	@JsonProperty(value = "IsRead")
	private Boolean isRead;
	@JsonProperty(value = "IsReadByMe")
	private boolean isReadByMe;
	@JsonProperty(value = "MeasurementId")
	private Long measurementId;
	@JsonProperty(value = "PhotoUrl")
	private String photoUrl;
	@JsonProperty(value = "ChangesetGuid")
	private String changesetGuid;
	@JsonProperty(value = "FileName")
	private String fileName;
	@JsonProperty(value = "FileIsImage")
	private Boolean fileIsImage;
	@JsonProperty(value = "StatusEmoticons")
	private Integer[] statusEmoticons;

	/**
	 * Public and initialised empty, so an absent Attachments key still hands a list to
	 * Jsons.fromList.
	 */
	@JsonProperty(value = "Attachments")
	public List<JournalAttachment> attachments = new ArrayList<>();

	/**
	 * userId comes from the caller and is stored alongside senderId, which comes from the JSON.
	 */
	public Journal toEntity(long userId) {
		final Journal journal = new Journal();
		journal.setId(id);
		journal.setSenderId(senderId);
		journal.setSenderFullName(senderFullName);
		journal.setAvatarImageUrl(avatarImageUrl);
		journal.setMessage(message);
		journal.setCreatedDateTime(createdDateTime);
		journal.setMessageType(messageType);
		// item type 61 is always shown as post item type 1
		if (Objects.equals(itemTypeId, Integer.valueOf(CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE))) {
			journal.setPostItemType(CoreConstants.JournalPostType.SYMPTOM);
		} else {
			journal.setPostItemType(postItemType);
		}
		journal.setItemType(itemTypeId);
		journal.setItemId(itemId);
		journal.setRead(isRead);
		journal.setMeasurementId(measurementId);
		journal.setPhotoUrl(photoUrl);
		journal.setChangesetGuid(changesetGuid);
		journal.setFileName(fileName);
		journal.setFileIsImage(fileIsImage);
		journal.setUserId(userId);
		journal.setAttachments(Jsons.fromList(attachments));
		journal.setReadByMe(isReadByMe);
		journal.setStatusEmoticons(statusEmoticons);
		journal.setPrimaryCaregiverName(primaryCaregiverName);
		journal.setDependent(isDependent);
		return journal;
	}
}
