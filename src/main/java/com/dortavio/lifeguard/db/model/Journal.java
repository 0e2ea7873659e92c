/*
 * Holds one journal record as a DBFlow model: sender details, message text, a creation time kept
 * as a string, numeric type codes, read flags and attachment data. Most members are plain getters
 * and setters. The few that do work convert between forms: they turn the stored attachment JSON
 * into JournalAttachment objects, turn a list of status codes into an array, and turn the creation
 * time string into a check for whether the record is under an hour old.
 */
package com.dortavio.lifeguard.db.model;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.utils.Jsons;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.webapi.response.JournalAttachment;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class Journal extends BaseModel {

    private long id;
    private Long senderId;
    private String senderFullName;
    private String avatarImageUrl;
    private String message;
    /**
     * Kept as text and parsed only by isRecentlyCreated, so a value that TimeUtils.parseDateTime
     * turns into null makes that check return false.
     */
    private String createdDateTime;
    private int messageType;
    private int postItemType;
    private Integer itemId;
    /**
     * isRead is a nullable Boolean and can be unset, while readByMe is a primitive that defaults
     * to false.
     */
    private Boolean isRead;
    private boolean readByMe;
    private Long measurementId;
    private String photoUrl;
    private String changesetGuid;
    private String fileName;
    private Boolean fileIsImage;
    private Long userId;
    /**
     * Stores the attachments as a JSON string, which getAttachmentsList decodes again on each
     * call.
     */
    private String attachments;
    private Integer itemType;
    private Integer[] statusEmoticons;
    private String primaryCaregiverName;
    private boolean isDependent;


    public Journal() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public String getSenderFullName() {
        return senderFullName;
    }

    public void setSenderFullName(String senderFullName) {
        this.senderFullName = senderFullName;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getPostItemType() {
        return postItemType;
    }

    public void setPostItemType(int postItemType) {
        this.postItemType = postItemType;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Boolean isRead() {
        return isRead;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }

    public Long getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(Long measurementId) {
        this.measurementId = measurementId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getChangesetGuid() {
        return changesetGuid;
    }

    public void setChangesetGuid(String changesetGuid) {
        this.changesetGuid = changesetGuid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Boolean isFileIsImage() {
        return fileIsImage;
    }

    public void setFileIsImage(Boolean fileIsImage) {
        this.fileIsImage = fileIsImage;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }


    public List<JournalAttachment> getAttachmentsList() {
        // Builds a new list from the stored text on every call, so changes to the returned list
        // never alter the attachments string.
        return Jsons.toList(this.attachments, JournalAttachment.class);
    }

    public boolean isReadByMe() {
        return readByMe;
    }

    public void setReadByMe(boolean readByMe) {
        this.readByMe = readByMe;
    }

    public Integer[] getStatusEmoticons() {
        return statusEmoticons;
    }

    public void setStatusEmoticons(Integer[] statusEmoticons) {
        this.statusEmoticons = statusEmoticons;
    }

    public void setStatusEmoticonsAsList(List<Integer> statusEmoticons) {
        // A null list stays null instead of becoming an empty array. Otherwise the elements are
        // copied in list order into a new Integer array, so later changes to the list are not
        // reflected here.
        this.statusEmoticons = statusEmoticons == null ? null : Stream.of(statusEmoticons).toArray(Integer[]::new);
    }

    public String getPrimaryCaregiverName() {
        return primaryCaregiverName;
    }

    public void setPrimaryCaregiverName(String primaryCaregiverName) {
        this.primaryCaregiverName = primaryCaregiverName;
    }

    public boolean isDependent() {
        return isDependent;
    }

    public void setDependent(boolean dependent) {
        isDependent = dependent;
    }

    public boolean isRecentlyCreated() {
        // Returns false when parsing yields null. Otherwise both sides are compared as zone-less
        // local times: the parsed value in its own zone against now in the device zone. For
        // example, a record created at 10:30 with the clock at 11:15 gives a cutoff of 10:15, so
        // the result is true; at 11:31 it is false.
        DateTime time = TimeUtils.parseDateTime(this.getCreatedDateTime());
        if (time == null) return false;
        return time.toLocalDateTime().isAfter(LocalDateTime.now().minusHours(1));
    }
}
