/*
 * Holds one user's preferences and account state as a DBFlow model. It covers push and email
 * notification toggles, a matching flag per toggle marking it disabled in the UI, measurement type
 * ids per regimen item, time-of-day hour and minute pairs, service package and feature flags,
 * connected device tokens, profile names and team roles. Nearly every field is reached through a
 * plain getter and setter, and a few setters return the instance so calls can be chained. The
 * expert settings list is the only lazily loaded state: it is fetched through SettingsDao by
 * userId on first access, so userId must be set before that getter runs. Equality and the hash are
 * computed field by field over one fixed set of fields.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;
import java.util.Objects;

/**
 * Extends DBFlow's BaseModel, which supplies the model's database operations. Every field starts
 * at its Java default (false, 0 or null) until a setter writes it, so an unset time pair reads
 * 0:00 and an unset token reads null.
 */
public class Settings extends BaseModel {
    /**
     * Package-private, unlike every other field, so classes in this package can read or write it
     * directly; isPushDependentsReminders and setPushDependentsReminders reach the same value. It
     * is part of equals and hashCode like the other toggles.
     */
    boolean pushDependentsReminders;
    private long userId;
    /**
     * Push toggles. Each of these four has a matching UIDisabled flag further down, stored
     * separately; setting a toggle never changes its UIDisabled partner, and the reverse holds
     * too, so callers that need both must set both.
     */
    private boolean pushEscalations;
    private boolean pushInvitations;
    private boolean pushMessages;
    private boolean pushReminders;
    /**
     * Email toggles, paired with their UIDisabled flags the same way as the push toggles above.
     * Note the mixed naming, Notification versus Notifications; the accessors follow each field's
     * exact name.
     */
    private boolean emailNotificationCareplans;
    private boolean emailNotificationInvitations;
    private boolean emailNotificationsAlerts;
    private boolean emailNotificationsMessages;
    /**
     * Ids returned by getTypeId for the matching regimen item constant. Until a setter writes one
     * it reads 0, which getTypeId passes through unchanged rather than treating as missing.
     */
    private int bloodGlucoseMeasurementTypeId;
    private int temperatureMeasurementTypeId;
    private int weightMeasurementTypeId;
    private int hydrationMeasurementTypeId;
    private boolean netInboundAlerts;
    private boolean netOutboundAlerts;
    /**
     * Times of day are kept as separate hour and minute ints, one pair per point in the day:
     * morning, bedtime, morning end, evening start and bedtime start. Nothing in this class
     * combines, validates or orders the pairs, so changing a time means setting both fields of its
     * pair.
     */
    private int morningHour;
    private int morningMinute;
    private int bedtimeHour;
    private int bedtimeMinute;
    private int morningEndHour;
    private int morningEndMinute;
    private int eveningStartHour;
    private int eveningStartMinute;
    private int bedtimeStartHour;
    private int bedtimeStartMinute;
    private int snoozeTime;
    private boolean healthLabsAccountConnected;
    private boolean servicePackageActive;
    private boolean servicePackageCanBeUpgraded;
    private int maxNumberOfCaregivers;
    private boolean videoConferences;
    /**
     * The stored value is kept by setIHealthSensor and counted by equals and hashCode, but
     * isIHealthSensor does not read it.
     */
    private boolean IHealthSensor;
    /**
     * One flag per push and email toggle above, named after it with a UIDisabled suffix. They are
     * independent booleans; this class gives them no link to their toggles beyond the name.
     */
    private boolean pushEscalationsUIDisabled;
    private boolean pushInvitationsUIDisabled;
    private boolean pushMessagesUIDisabled;
    private boolean pushRemindersUIDisabled;
    private boolean emailNotificationCareplansUIDisabled;
    private boolean emailNotificationInvitationsUIDisabled;
    private boolean emailNotificationsAlertsUIDisabled;
    private boolean emailNotificationsMessagesUIDisabled;
    private boolean communicationsMessages;
    /**
     * Unlike the other booleans, this field's own name begins with is. Its getter is
     * isTeamMessagingAllowed and it is written only through the chaining setter
     * setTeamMessagingAllowed.
     */
    private boolean isTeamMessagingAllowed;
    private boolean communicationsTrendingAlerts;
    private boolean hcpOffDuty;
    private boolean huddleEnabled;
    private boolean dynamicSchedulingEnabled;
    private boolean hideProfile;
    private boolean deviceHealthConnected;
    private boolean optionalAlertFiltersEnabled;
    /**
     * Connected device credentials, stored and returned exactly as given and null until set. Only
     * the two Fitbit strings take part in equals and hashCode; the three iHealth strings do not
     * affect equality or the hash.
     */
    private String fitbitToken;
    private String fitbitScope;
    private String ihealthToken;
    private String ihealthScope;
    private String ihealthUserId;

    /**
     * Profile name parts; getFullName rebuilds the display name from these two on every call.
     */
    private String firstName;
    private String lastName;
    private String avatarImageUrl;

    /**
     * Role ids. isDependent tests teamRoleId and amIProxy tests managerTeamRoleId, each against a
     * CoreConstants.RosterRole value.
     */
    private int teamRoleId;
    private int managerTeamRoleId;

    /**
     * Cache behind getExpertSettings. Null means "not loaded yet", which is the signal that makes
     * the getter go to SettingsDao.
     */
    private List<ExpertSettings> expertSettings;
    private boolean displayPhoneToMembers;

    /**
     * Computed fresh from firstName and lastName through ProfileUtils.fullName rather than stored,
     * so it reflects setFirstName and setLastName at once.
     */
    public String getFullName() {
        return ProfileUtils.fullName(firstName, lastName);
    }

    /**
     * Lazy load: on the first call, or whenever the field is null, it asks
     * SettingsDao.findExpertsSettings for the current userId and caches the result in the field.
     * Later calls return that same cached list without a new query. If the lookup itself returns
     * null, every later call repeats the query.
     */
    public List<ExpertSettings> getExpertSettings() {
        if (expertSettings == null)
            expertSettings = SettingsDao.findExpertsSettings(userId);
        return expertSettings;
    }

    /**
     * Replaces the cache outright. Passing null makes the next getExpertSettings call query
     * SettingsDao again with whatever userId is set at that moment.
     */
    public void setExpertSettings(List<ExpertSettings> expertSettings) {
        this.expertSettings = expertSettings;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Does not touch the cached expertSettings. getExpertSettings reloads only when that field is
     * null, so a list loaded for an earlier id stays in place after this call.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isPushEscalations() {
        return pushEscalations;
    }

    public void setPushEscalations(boolean pushEscalations) {
        this.pushEscalations = pushEscalations;
    }

    public boolean isPushInvitations() {
        return pushInvitations;
    }

    public void setPushInvitations(boolean pushInvitations) {
        this.pushInvitations = pushInvitations;
    }

    public boolean isPushMessages() {
        return pushMessages;
    }

    public void setPushMessages(boolean pushMessages) {
        this.pushMessages = pushMessages;
    }

    public boolean isPushReminders() {
        return pushReminders;
    }

    public void setPushReminders(boolean pushReminders) {
        this.pushReminders = pushReminders;
    }

    public boolean isEmailNotificationCareplans() {
        return emailNotificationCareplans;
    }

    public void setEmailNotificationCareplans(boolean emailNotificationCareplans) {
        this.emailNotificationCareplans = emailNotificationCareplans;
    }

    public boolean isEmailNotificationInvitations() {
        return emailNotificationInvitations;
    }

    public void setEmailNotificationInvitations(boolean emailNotificationInvitations) {
        this.emailNotificationInvitations = emailNotificationInvitations;
    }

    public boolean isEmailNotificationsAlerts() {
        return emailNotificationsAlerts;
    }

    public void setEmailNotificationsAlerts(boolean emailNotificationsAlerts) {
        this.emailNotificationsAlerts = emailNotificationsAlerts;
    }

    public boolean isEmailNotificationsMessages() {
        return emailNotificationsMessages;
    }

    public void setEmailNotificationsMessages(boolean emailNotificationsMessages) {
        this.emailNotificationsMessages = emailNotificationsMessages;
    }

    public int getBloodGlucoseMeasurementTypeId() {
        return bloodGlucoseMeasurementTypeId;
    }

    public void setBloodGlucoseMeasurementTypeId(int bloodGlucoseMeasurementTypeId) {
        this.bloodGlucoseMeasurementTypeId = bloodGlucoseMeasurementTypeId;
    }

    public int getTemperatureMeasurementTypeId() {
        return temperatureMeasurementTypeId;
    }

    public void setTemperatureMeasurementTypeId(int temperatureMeasurementTypeId) {
        this.temperatureMeasurementTypeId = temperatureMeasurementTypeId;
    }

    public int getWeightMeasurementTypeId() {
        return weightMeasurementTypeId;
    }

    public void setWeightMeasurementTypeId(int weightMeasurementTypeId) {
        this.weightMeasurementTypeId = weightMeasurementTypeId;
    }

    public int getHydrationMeasurementTypeId() {
        return hydrationMeasurementTypeId;
    }

    public void setHydrationMeasurementTypeId(int hydrationMeasurementTypeId) {
        this.hydrationMeasurementTypeId = hydrationMeasurementTypeId;
    }

    public boolean isNetInboundAlerts() {
        return netInboundAlerts;
    }

    public void setNetInboundAlerts(boolean netInboundAlerts) {
        this.netInboundAlerts = netInboundAlerts;
    }

    public boolean isNetOutboundAlerts() {
        return netOutboundAlerts;
    }

    public void setNetOutboundAlerts(boolean netOutboundAlerts) {
        this.netOutboundAlerts = netOutboundAlerts;
    }

    public int getMorningHour() {
        return morningHour;
    }

    public void setMorningHour(int morningHour) {
        this.morningHour = morningHour;
    }

    public int getMorningMinute() {
        return morningMinute;
    }

    public void setMorningMinute(int morningMinute) {
        this.morningMinute = morningMinute;
    }

    public int getBedtimeHour() {
        return bedtimeHour;
    }

    public void setBedtimeHour(int bedtimeHour) {
        this.bedtimeHour = bedtimeHour;
    }

    public int getBedtimeMinute() {
        return bedtimeMinute;
    }

    public void setBedtimeMinute(int bedtimeMinute) {
        this.bedtimeMinute = bedtimeMinute;
    }

    public int getMorningEndHour() {
        return morningEndHour;
    }

    public void setMorningEndHour(int morningEndHour) {
        this.morningEndHour = morningEndHour;
    }

    public int getMorningEndMinute() {
        return morningEndMinute;
    }

    public void setMorningEndMinute(int morningEndMinute) {
        this.morningEndMinute = morningEndMinute;
    }

    public int getEveningStartHour() {
        return eveningStartHour;
    }

    public void setEveningStartHour(int eveningStartHour) {
        this.eveningStartHour = eveningStartHour;
    }

    public int getEveningStartMinute() {
        return eveningStartMinute;
    }

    public void setEveningStartMinute(int eveningStartMinute) {
        this.eveningStartMinute = eveningStartMinute;
    }

    public int getBedtimeStartHour() {
        return bedtimeStartHour;
    }

    public void setBedtimeStartHour(int bedtimeStartHour) {
        this.bedtimeStartHour = bedtimeStartHour;
    }

    public int getBedtimeStartMinute() {
        return bedtimeStartMinute;
    }

    public void setBedtimeStartMinute(int bedtimeStartMinute) {
        this.bedtimeStartMinute = bedtimeStartMinute;
    }

    public int getSnoozeTime() {
        return snoozeTime;
    }

    public void setSnoozeTime(int snoozeTime) {
        this.snoozeTime = snoozeTime;
    }

    public boolean isHealthLabsAccountConnected() {
        return healthLabsAccountConnected;
    }

    public void setHealthLabsAccountConnected(boolean healthLabsAccountConnected) {
        this.healthLabsAccountConnected = healthLabsAccountConnected;
    }

    public boolean isServicePackageActive() {
        return servicePackageActive;
    }

    public void setServicePackageActive(boolean servicePackageActive) {
        this.servicePackageActive = servicePackageActive;
    }

    public boolean isServicePackageCanBeUpgraded() {
        return servicePackageCanBeUpgraded;
    }

    public void setServicePackageCanBeUpgraded(boolean servicePackageCanBeUpgraded) {
        this.servicePackageCanBeUpgraded = servicePackageCanBeUpgraded;
    }

    public int getMaxNumberOfCaregivers() {
        return maxNumberOfCaregivers;
    }

    public void setMaxNumberOfCaregivers(int maxNumberOfCaregivers) {
        this.maxNumberOfCaregivers = maxNumberOfCaregivers;
    }

    public boolean isVideoConferences() {
        return videoConferences;
    }

    public void setVideoConferences(boolean videoConferences) {
        this.videoConferences = videoConferences;
    }

    public boolean isIHealthSensor() {
        // Always off, regardless of the stored value
        return false;
    }

    /**
     * Stores its argument even though isIHealthSensor ignores it. Because equals and hashCode read
     * the field directly, two objects that differ only here are unequal and hash differently.
     */
    public void setIHealthSensor(boolean IHealthSensor) {
        this.IHealthSensor = IHealthSensor;
    }

    public boolean isPushEscalationsUIDisabled() {
        return pushEscalationsUIDisabled;
    }

    public void setPushEscalationsUIDisabled(boolean pushEscalationsUIDisabled) {
        this.pushEscalationsUIDisabled = pushEscalationsUIDisabled;
    }

    public boolean isPushInvitationsUIDisabled() {
        return pushInvitationsUIDisabled;
    }

    public void setPushInvitationsUIDisabled(boolean pushInvitationsUIDisabled) {
        this.pushInvitationsUIDisabled = pushInvitationsUIDisabled;
    }

    public boolean isPushMessagesUIDisabled() {
        return pushMessagesUIDisabled;
    }

    public void setPushMessagesUIDisabled(boolean pushMessagesUIDisabled) {
        this.pushMessagesUIDisabled = pushMessagesUIDisabled;
    }

    public boolean isPushRemindersUIDisabled() {
        return pushRemindersUIDisabled;
    }

    public void setPushRemindersUIDisabled(boolean pushRemindersUIDisabled) {
        this.pushRemindersUIDisabled = pushRemindersUIDisabled;
    }

    public boolean isEmailNotificationCareplansUIDisabled() {
        return emailNotificationCareplansUIDisabled;
    }

    public void setEmailNotificationCareplansUIDisabled(boolean emailNotificationCareplansUIDisabled) {
        this.emailNotificationCareplansUIDisabled = emailNotificationCareplansUIDisabled;
    }

    public boolean isEmailNotificationInvitationsUIDisabled() {
        return emailNotificationInvitationsUIDisabled;
    }

    public void setEmailNotificationInvitationsUIDisabled(boolean emailNotificationInvitationsUIDisabled) {
        this.emailNotificationInvitationsUIDisabled = emailNotificationInvitationsUIDisabled;
    }

    public boolean isEmailNotificationsAlertsUIDisabled() {
        return emailNotificationsAlertsUIDisabled;
    }

    public void setEmailNotificationsAlertsUIDisabled(boolean emailNotificationsAlertsUIDisabled) {
        this.emailNotificationsAlertsUIDisabled = emailNotificationsAlertsUIDisabled;
    }

    public boolean isEmailNotificationsMessagesUIDisabled() {
        return emailNotificationsMessagesUIDisabled;
    }

    public void setEmailNotificationsMessagesUIDisabled(boolean emailNotificationsMessagesUIDisabled) {
        this.emailNotificationsMessagesUIDisabled = emailNotificationsMessagesUIDisabled;
    }

    /**
     * Accessor pair for the package-private field declared at the top of the class.
     */
    public boolean isPushDependentsReminders() {
        return pushDependentsReminders;
    }

    public void setPushDependentsReminders(boolean pushDependentsReminders) {
        this.pushDependentsReminders = pushDependentsReminders;
    }

    public boolean isCommunicationsMessages() {
        return communicationsMessages;
    }

    public void setCommunicationsMessages(boolean communicationsMessages) {
        this.communicationsMessages = communicationsMessages;
    }

    public boolean isTeamMessagingAllowed() {
        return isTeamMessagingAllowed;
    }

    /**
     * Returns this so calls can be chained, as setDeviceHealthConnected and
     * setDisplayPhoneToMembers also do; all other setters here return void. Assigns without a this
     * prefix because the parameter name differs from the field name.
     */
    public Settings setTeamMessagingAllowed(boolean teamMessagingAllowed) {
        isTeamMessagingAllowed = teamMessagingAllowed;
        return this;
    }

    public boolean isCommunicationsTrendingAlerts() {
        return communicationsTrendingAlerts;
    }

    public void setCommunicationsTrendingAlerts(boolean communicationsTrendingAlerts) {
        this.communicationsTrendingAlerts = communicationsTrendingAlerts;
    }

    public boolean isHcpOffDuty() {
        return hcpOffDuty;
    }

    public void setHcpOffDuty(boolean hcpOffDuty) {
        this.hcpOffDuty = hcpOffDuty;
    }

    public boolean isHuddleEnabled() {
        return huddleEnabled;
    }

    public void setHuddleEnabled(boolean huddleEnabled) {
        this.huddleEnabled = huddleEnabled;
    }

    public boolean isDynamicSchedulingEnabled() {
        return dynamicSchedulingEnabled;
    }

    public void setDynamicSchedulingEnabled(boolean dynamicSchedulingEnabled) {
        this.dynamicSchedulingEnabled = dynamicSchedulingEnabled;
    }

    public boolean isHideProfile() {
        return hideProfile;
    }

    public void setHideProfile(boolean hideProfile) {
        this.hideProfile = hideProfile;
    }

    public boolean isDeviceHealthConnected() {
        return deviceHealthConnected;
    }

    /**
     * Chaining setter; returns the same instance after the write.
     */
    public Settings setDeviceHealthConnected(boolean deviceHealthConnected) {
        this.deviceHealthConnected = deviceHealthConnected;
        return this;
    }

    public boolean isOptionalAlertFiltersEnabled() {
        return optionalAlertFiltersEnabled;
    }

    public void setOptionalAlertFiltersEnabled(boolean optionalAlertFiltersEnabled) {
        this.optionalAlertFiltersEnabled = optionalAlertFiltersEnabled;
    }

    /**
     * Returned as stored, so null until setFitbitToken runs.
     */
    public String getFitbitToken() {
        return fitbitToken;
    }

    public void setFitbitToken(String fitbitToken) {
        this.fitbitToken = fitbitToken;
    }

    public String getFitbitScope() {
        return fitbitScope;
    }

    public void setFitbitScope(String fitbitScope) {
        this.fitbitScope = fitbitScope;
    }

    public String getIhealthToken() {
        return ihealthToken;
    }

    public void setIhealthToken(String ihealthToken) {
        this.ihealthToken = ihealthToken;
    }

    public String getIhealthScope() {
        return ihealthScope;
    }

    public void setIhealthScope(String ihealthScope) {
        this.ihealthScope = ihealthScope;
    }

    public String getIhealthUserId() {
        return ihealthUserId;
    }

    public void setIhealthUserId(String ihealthUserId) {
        this.ihealthUserId = ihealthUserId;
    }

    /**
     * Raw value; getFullName is the formatted form built from this and getLastName.
     */
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public int getTeamRoleId() {
        return teamRoleId;
    }

    public void setTeamRoleId(int teamRoleId) {
        this.teamRoleId = teamRoleId;
    }

    public int getManagerTeamRoleId() {
        return managerTeamRoleId;
    }

    public void setManagerTeamRoleId(int managerTeamRoleId) {
        this.managerTeamRoleId = managerTeamRoleId;
    }

    /**
     * True only when managerTeamRoleId equals RosterRole.PRIMARY_CAREGIVER. It reads the manager
     * role field, not teamRoleId, so a user's own role does not change this answer.
     */
    public boolean amIProxy() {
        return managerTeamRoleId == CoreConstants.RosterRole.PRIMARY_CAREGIVER;
    }

    /**
     * True only when teamRoleId equals RosterRole.DEPENDENT. It is independent of amIProxy, which
     * reads a different field, so both can be true at once.
     */
    public boolean isDependent() {
        return teamRoleId == CoreConstants.RosterRole.DEPENDENT;
    }

    public boolean isDisplayPhoneToMembers() {
        return displayPhoneToMembers;
    }

    /**
     * Chaining setter; returns the same instance after the write.
     */
    public Settings setDisplayPhoneToMembers(boolean displayPhoneToMembers) {
        this.displayPhoneToMembers = displayPhoneToMembers;
        return this;
    }

    // Maps a device type to the measurement type id configured for it
    public int getTypeId(int type) {
        // Each case label must be a compile-time int constant, and the four RegimenItem values
        // must be distinct for this to compile. For example, passing RegimenItem.WEIGHT returns
        // weightMeasurementTypeId, which is 0 if setWeightMeasurementTypeId was never called.
        switch (type) {
            case CoreConstants.RegimenItem.HYDRATION:
                return hydrationMeasurementTypeId;
            case CoreConstants.RegimenItem.WEIGHT:
                return weightMeasurementTypeId;
            case CoreConstants.RegimenItem.GLUCOSE:
                return bloodGlucoseMeasurementTypeId;
            case CoreConstants.RegimenItem.BODY_TEMPERATURE:
                return temperatureMeasurementTypeId;
            // Any type without a case gets -1. A caller can therefore tell an unmatched type (-1)
            // from a matched type whose id was left at its default (0).
            default:
                return -1;
        }
    }

    /**
     * Value equality over a fixed field list: primitives with ==, and the strings and the expert
     * list with Objects.equals, which treats two nulls as equal. expertSettings is compared as
     * held in the field, so whether getExpertSettings has already loaded it on either side can
     * change the outcome.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so an instance of any subclass is never equal to
        // a plain Settings, and the check is symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        Settings settings = (Settings) o;
        // userId is compared first, so settings for different users fail on the first comparison.
        // A field added here must also be added to hashCode below to keep equal objects hashing
        // equal.
        return userId == settings.userId &&
                pushDependentsReminders == settings.pushDependentsReminders &&
                pushEscalations == settings.pushEscalations &&
                pushInvitations == settings.pushInvitations &&
                pushMessages == settings.pushMessages &&
                pushReminders == settings.pushReminders &&
                emailNotificationCareplans == settings.emailNotificationCareplans &&
                emailNotificationInvitations == settings.emailNotificationInvitations &&
                emailNotificationsAlerts == settings.emailNotificationsAlerts &&
                emailNotificationsMessages == settings.emailNotificationsMessages &&
                bloodGlucoseMeasurementTypeId == settings.bloodGlucoseMeasurementTypeId &&
                temperatureMeasurementTypeId == settings.temperatureMeasurementTypeId &&
                weightMeasurementTypeId == settings.weightMeasurementTypeId &&
                hydrationMeasurementTypeId == settings.hydrationMeasurementTypeId &&
                netInboundAlerts == settings.netInboundAlerts &&
                netOutboundAlerts == settings.netOutboundAlerts &&
                morningHour == settings.morningHour &&
                morningMinute == settings.morningMinute &&
                bedtimeHour == settings.bedtimeHour &&
                bedtimeMinute == settings.bedtimeMinute &&
                morningEndHour == settings.morningEndHour &&
                morningEndMinute == settings.morningEndMinute &&
                eveningStartHour == settings.eveningStartHour &&
                eveningStartMinute == settings.eveningStartMinute &&
                bedtimeStartHour == settings.bedtimeStartHour &&
                bedtimeStartMinute == settings.bedtimeStartMinute &&
                snoozeTime == settings.snoozeTime &&
                healthLabsAccountConnected == settings.healthLabsAccountConnected &&
                servicePackageActive == settings.servicePackageActive &&
                servicePackageCanBeUpgraded == settings.servicePackageCanBeUpgraded &&
                maxNumberOfCaregivers == settings.maxNumberOfCaregivers &&
                videoConferences == settings.videoConferences &&
                IHealthSensor == settings.IHealthSensor &&
                pushEscalationsUIDisabled == settings.pushEscalationsUIDisabled &&
                pushInvitationsUIDisabled == settings.pushInvitationsUIDisabled &&
                pushMessagesUIDisabled == settings.pushMessagesUIDisabled &&
                pushRemindersUIDisabled == settings.pushRemindersUIDisabled &&
                emailNotificationCareplansUIDisabled == settings.emailNotificationCareplansUIDisabled &&
                emailNotificationInvitationsUIDisabled == settings.emailNotificationInvitationsUIDisabled &&
                emailNotificationsAlertsUIDisabled == settings.emailNotificationsAlertsUIDisabled &&
                emailNotificationsMessagesUIDisabled == settings.emailNotificationsMessagesUIDisabled &&
                communicationsMessages == settings.communicationsMessages &&
                communicationsTrendingAlerts == settings.communicationsTrendingAlerts &&
                hcpOffDuty == settings.hcpOffDuty &&
                huddleEnabled == settings.huddleEnabled &&
                dynamicSchedulingEnabled == settings.dynamicSchedulingEnabled &&
                hideProfile == settings.hideProfile &&
                deviceHealthConnected == settings.deviceHealthConnected &&
                optionalAlertFiltersEnabled == settings.optionalAlertFiltersEnabled &&
                teamRoleId == settings.teamRoleId &&
                managerTeamRoleId == settings.managerTeamRoleId &&
                displayPhoneToMembers == settings.displayPhoneToMembers &&
                Objects.equals(fitbitToken, settings.fitbitToken) &&
                Objects.equals(fitbitScope, settings.fitbitScope) &&
                Objects.equals(firstName, settings.firstName) &&
                Objects.equals(lastName, settings.lastName) &&
                Objects.equals(avatarImageUrl, settings.avatarImageUrl) &&
                Objects.equals(expertSettings, settings.expertSettings);
    }

    /**
     * Draws on exactly the fields that equals compares, which keeps equal objects at equal hashes.
     * Since every one of them is mutable, changing any field after the object is placed in a
     * hash-based set or map leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {

        // Objects.hash boxes each primitive into a varargs array and combines them in order. A
        // null string or a null expertSettings contributes 0. The expert list adds its
        // element-wise List hash, so a loaded list and a null cache give different results.
        return Objects.hash(userId, pushDependentsReminders, pushEscalations, pushInvitations, pushMessages,
                pushReminders, emailNotificationCareplans, emailNotificationInvitations, emailNotificationsAlerts,
                emailNotificationsMessages, bloodGlucoseMeasurementTypeId, temperatureMeasurementTypeId,
                weightMeasurementTypeId, hydrationMeasurementTypeId, netInboundAlerts, netOutboundAlerts,
                morningHour, morningMinute, bedtimeHour, bedtimeMinute, morningEndHour, morningEndMinute,
                eveningStartHour, eveningStartMinute, bedtimeStartHour, bedtimeStartMinute, snoozeTime,
                healthLabsAccountConnected, servicePackageActive, servicePackageCanBeUpgraded,
                maxNumberOfCaregivers, videoConferences, IHealthSensor, pushEscalationsUIDisabled,
                pushInvitationsUIDisabled, pushMessagesUIDisabled, pushRemindersUIDisabled,
                emailNotificationCareplansUIDisabled, emailNotificationInvitationsUIDisabled,
                emailNotificationsAlertsUIDisabled, emailNotificationsMessagesUIDisabled, communicationsMessages,
                communicationsTrendingAlerts, hcpOffDuty, huddleEnabled, dynamicSchedulingEnabled, hideProfile,
                deviceHealthConnected, optionalAlertFiltersEnabled, fitbitToken, fitbitScope, firstName,
                lastName, avatarImageUrl, teamRoleId, managerTeamRoleId, expertSettings, displayPhoneToMembers
        );
    }
}
