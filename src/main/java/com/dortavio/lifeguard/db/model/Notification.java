/*
 * Holds one notification as a DBFlow model that is also Serializable and sortable. Plain getters
 * and setters carry its fields, and a few derived readers add to them: they shift stored Joda
 * DateTime values into the device's default time zone, parse the user-id and avatar text through
 * Jsons, and test typeId or subTitle. compareTo orders notifications newest first by timestamp,
 * and equals and hashCode agree on one shared field set. The setters for informedConsent,
 * programInvite, teamId and allowPhoneCall return this so they can be chained; the rest return
 * void.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.utils.Jsons;
import com.dortavio.lifeguard.webapi.response.general.ChatUser;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public class Notification extends BaseModel implements Serializable, Comparable<Notification> {

    private long id;
    private String code;
    private String title;
    private String subTitle;
    private String imageUrl;
    private String content;
    /**
     * compareTo reads this instant on both sides, so it must be set on any notification that is
     * sorted.
     */
    private DateTime timestamp;
    private Integer itemTypeId;
    private Long itemId;
    private Integer level;
    private Integer typeId;
    private String typeDescription;
    private String acceptKey;
    private Long fromUserId;
    private String fromUserName;
    private String fromUserAvatarUrl;
    private String groupGuid;
    /**
     * Text form of a user-id list, turned into integers by getUserIdList.
     */
    private String userIds;
    /**
     * Text form of a list of ChatUser entries, turned into objects by getAvatarList.
     */
    private String avatars;
    private String iconTitle;
    private Integer warningType;
    private boolean read;
    private boolean consentAccepted;
    private String informedConsent;
    private String invitationText;
    private DateTime appointmentDateTime;
    private String alertGroupGuid;
    private boolean callNowTriggered;
    private DateTime lastCallNowTriggerDate;
    private boolean programInvite;
    private Long teamId;
    private boolean allowPhoneCall;
    /**
     * Kept out of equals and hashCode, as are informedConsent and programInvite, so toggling it
     * changes neither equality nor the hash.
     */
    private boolean marked;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public LocalDateTime timestampLocal(){
        // Shifts the stored instant into the device's default zone, then drops the zone; for 12:00
        // UTC on a device at UTC+2 the result is 14:00. A null timestamp gives null rather than
        // throwing.
        return timestamp == null ? null : timestamp.withZone(DateTimeZone.getDefault()).toLocalDateTime();
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(Integer itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public boolean isTypeId(int typeId) {
        // Checks for null first so unboxing this.typeId cannot throw. With typeId null every
        // argument gives false, and with typeId 3 only isTypeId(3) gives true.
        return this.typeId != null && typeId == this.typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public String getAcceptKey() {
        return acceptKey;
    }

    public void setAcceptKey(String acceptKey) {
        this.acceptKey = acceptKey;
    }

    public Long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(Long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getFromUserAvatarUrl() {
        return fromUserAvatarUrl;
    }

    public void setFromUserAvatarUrl(String fromUserAvatarUrl) {
        this.fromUserAvatarUrl = fromUserAvatarUrl;
    }

    public String getGroupGuid() {
        return groupGuid;
    }

    public void setGroupGuid(String groupGuid) {
        this.groupGuid = groupGuid;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getAvatars() {
        return avatars;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public Integer getWarningType() {
        return warningType;
    }

    public void setWarningType(Integer warningType) {
        this.warningType = warningType;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isConsentAccepted() {
        return consentAccepted;
    }

    public void setConsentAccepted(boolean consentAccepted) {
        this.consentAccepted = consentAccepted;
    }

    public String getInvitationText() {
        return invitationText;
    }

    public void setInvitationText(String invitationText) {
        this.invitationText = invitationText;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public String getAlertGroupGuid() {
        return alertGroupGuid;
    }

    public void setAlertGroupGuid(String alertGroupGuid) {
        this.alertGroupGuid = alertGroupGuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain Notification.
        if (o == null || getClass() != o.getClass()) return false;
        Notification that = (Notification) o;
        // Compares exactly the fields that hashCode hashes, so equal notifications always share a
        // hash. The Joda DateTime fields use their own equals, which also weighs the time zone, so
        // the same instant held in two zones counts as unequal.
        return id == that.id &&
                read == that.read &&
                consentAccepted == that.consentAccepted &&
                callNowTriggered == that.callNowTriggered &&
                Objects.equals(code, that.code) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subTitle, that.subTitle) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(content, that.content) &&
                Objects.equals(timestamp, that.timestamp) &&
                Objects.equals(itemTypeId, that.itemTypeId) &&
                Objects.equals(itemId, that.itemId) &&
                Objects.equals(level, that.level) &&
                Objects.equals(typeId, that.typeId) &&
                Objects.equals(typeDescription, that.typeDescription) &&
                Objects.equals(acceptKey, that.acceptKey) &&
                Objects.equals(fromUserId, that.fromUserId) &&
                Objects.equals(fromUserName, that.fromUserName) &&
                Objects.equals(fromUserAvatarUrl, that.fromUserAvatarUrl) &&
                Objects.equals(groupGuid, that.groupGuid) &&
                Objects.equals(userIds, that.userIds) &&
                Objects.equals(avatars, that.avatars) &&
                Objects.equals(iconTitle, that.iconTitle) &&
                Objects.equals(warningType, that.warningType) &&
                Objects.equals(invitationText, that.invitationText) &&
                Objects.equals(appointmentDateTime, that.appointmentDateTime) &&
                Objects.equals(alertGroupGuid, that.alertGroupGuid) &&
                Objects.equals(teamId, that.teamId) &&
                Objects.equals(allowPhoneCall, that.allowPhoneCall) &&
                Objects.equals(lastCallNowTriggerDate, that.lastCallNowTriggerDate);
    }

    @Override
    public int hashCode() {
        // Boxes the primitives and hashes the same fields that equals compares. Adding a field to
        // one of the two lists without the other breaks HashSet and HashMap lookups.
        return Objects.hash(id, code, title, subTitle, imageUrl, content, timestamp, itemTypeId, itemId, level, typeId, typeDescription, acceptKey, fromUserId, fromUserName, fromUserAvatarUrl, groupGuid, userIds, avatars, iconTitle, warningType, read, consentAccepted, invitationText, appointmentDateTime, alertGroupGuid, callNowTriggered, lastCallNowTriggerDate, teamId, allowPhoneCall);
    }

    public List<Integer> getUserIdList() {
        // A null userIds yields a new empty list instead of calling Jsons, so callers can iterate
        // without a null check.
        return userIds == null ? new ArrayList<>() : Jsons.toIntList(userIds);
    }

    public List<ChatUser> getAvatarList() {
        // Passes avatars straight to Jsons.toList without the null guard used in getUserIdList, so
        // what a null avatars yields depends on Jsons.
        return Jsons.toList(avatars, ChatUser.class);
    }


    public DateTime getAppointmentDateTime() {
        return appointmentDateTime;
    }

    public LocalDateTime appointmentLocalTime(){
        // Same conversion as timestampLocal: the wall time in the default zone, or null when no
        // appointment is set.
        return appointmentDateTime == null ? null : appointmentDateTime.withZone(DateTimeZone.getDefault()).toLocalDateTime();
    }

    public void setAppointmentDateTime(DateTime appointmentDateTime) {
        this.appointmentDateTime = appointmentDateTime;
    }

    public boolean isCallNowTriggered() {
        return callNowTriggered;
    }

    public void setCallNowTriggered(boolean callNowTriggered) {
        this.callNowTriggered = callNowTriggered;
    }

    public DateTime getLastCallNowTriggerDate() {
        return lastCallNowTriggerDate;
    }

    public LocalDateTime callNowTriggerLocalDateTime(){
        // Same zone conversion for the last call-now trigger, giving null when it has never been
        // set.
        return lastCallNowTriggerDate == null ? null : lastCallNowTriggerDate.withZone(DateTimeZone.getDefault()).toLocalDateTime();
    }

    public void setLastCallNowTriggerDate(DateTime lastCallNowTriggerDate) {
        this.lastCallNowTriggerDate = lastCallNowTriggerDate;
    }

    public boolean isClinicalPhoneAvailable(){
        String subTitle = getSubTitle();
        // Trims before checking, so a subTitle made only of spaces counts as unavailable: "  "
        // gives false and " 12 " gives true.
        return subTitle != null && !subTitle.trim().isEmpty();
    }

    public String getInformedConsent() {
        return informedConsent;
    }

    /**
     * Returns this so the call can be chained with the other fluent setters.
     */
    public Notification setInformedConsent(String informedConsent) {
        this.informedConsent = informedConsent;
        return this;
    }

    public boolean isProgramInvite() {
        return programInvite;
    }

    public Notification setProgramInvite(boolean programInvite) {
        this.programInvite = programInvite;
        return this;
    }

    @Override
    public int compareTo(Notification notification) {
        // Compares the argument's timestamp against this one, which reverses the natural order so
        // later timestamps sort first: a notification at 10:00 comes before one at 09:00. A null
        // timestamp on either side throws NullPointerException.
        return notification.timestamp.compareTo(timestamp);
    }

    public Long getTeamId() {
        return teamId;
    }

    public Notification setTeamId(Long teamId) {
        this.teamId = teamId;
        return this;
    }

    public boolean isAllowPhoneCall() {
        return allowPhoneCall;
    }

    public Notification setAllowPhoneCall(boolean allowPhoneCall) {
        this.allowPhoneCall = allowPhoneCall;
        return this;
    }
}
