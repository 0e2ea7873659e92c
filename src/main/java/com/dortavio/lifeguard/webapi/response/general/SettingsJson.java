/*
 * Holds a user's settings in the web API's JSON shape and converts them to and from the Settings
 * entity. When a request is read, Jackson uses the no-arg constructor and fills the public fields
 * and the annotated private ones. The Settings-taking constructor builds the response side, and
 * toEntity builds the entity side. The two directions copy different sets of fields. Some flags
 * and limits are written by toEntity but not copied by the constructor, so a JSON object built
 * from an entity keeps Java defaults for them. Expert settings are converted element by element
 * through ExpertSettingsJson in both directions.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.Settings;

import java.util.ArrayList;
import java.util.List;

public class SettingsJson {

    /**
     * Declared as Object, so Jackson stores whatever JSON value arrives here (number, string,
     * object or array) without converting it to a fixed type.
     */
    @JsonProperty("MaxNumberOfRegimens")
    public Object maxNumberOfRegimens;

    @JsonProperty("UserId")
    public long userId;

    @JsonProperty("Push_Escalations")
    public boolean pushEscalations;

    @JsonProperty("Push_Invitations")
    public boolean pushInvitations;

    @JsonProperty("Push_Messages")
    public boolean pushMessages;

    @JsonProperty("Push_Reminders")
    public boolean pushReminders;

    @JsonProperty("EmailNotification_Careplans")
    public boolean emailNotificationCareplans;

    @JsonProperty("EmailNotification_Invitations")
    public boolean emailNotificationInvitations;

    @JsonProperty("EmailNotifications_Alerts")
    public boolean emailNotificationsAlerts;

    @JsonProperty("EmailNotifications_Messages")
    public boolean emailNotificationsMessages;

    /**
     * toEntity writes this flag and the seven UI-disabled flags after it. The constructor from
     * Settings does not copy them, so a JSON object built from an entity has them all false.
     */
    @JsonProperty("Push_Escalations_UIDisabled")
    public boolean pushEscalationsUIDisabled;

    @JsonProperty("Push_Invitations_UIDisabled")
    public boolean pushInvitationsUIDisabled;

    @JsonProperty("Push_Messages_UIDisabled")
    public boolean pushMessagesUIDisabled;

    @JsonProperty("Push_Reminders_UIDisabled")
    public boolean pushRemindersUIDisabled;

    @JsonProperty("EmailNotification_Careplans_UIDisabled")
    public boolean emailNotificationCareplansUIDisabled;

    @JsonProperty("EmailNotification_Invitations_UIDisabled")
    public boolean emailNotificationInvitationsUIDisabled;

    @JsonProperty("EmailNotifications_Alerts_UIDisabled")
    public boolean emailNotificationsAlertsUIDisabled;

    @JsonProperty("EmailNotifications_Messages_UIDisabled")
    public boolean emailNotificationsMessagesUIDisabled;

    /**
     * These four type ids are copied as plain ints in both directions. No lookup or range check
     * happens in this class.
     */
    @JsonProperty("BloodGlucoseMeasurementTypeId")
    public int bloodGlucoseMeasurementTypeId;

    @JsonProperty("TemperatureMeasurementTypeId")
    public int temperatureMeasurementTypeId;

    @JsonProperty("WeightMeasurementTypeId")
    public int weightMeasurementTypeId;

    @JsonProperty("HydrationMeasurementTypeId")
    public int hydrationMeasurementTypeId;

    @JsonProperty("NET_InboundAlerts")
    public boolean nETInboundAlerts;

    @JsonProperty("NET_OutboundAlerts")
    public boolean nETOutboundAlerts;

    @JsonProperty("NET_InboundAlerts_UIDisabled")
    public boolean nETInboundAlertsUIDisabled;

    @JsonProperty("NET_OutboundAlerts_UIDisabled")
    public boolean nETOutboundAlertsUIDisabled;

    /**
     * Each time of day is split into an hour field and a minute field. For example, 07:30 travels
     * as MorningHour 7 and MorningMinute 30. The values pass through both conversions unchanged,
     * with no 0–23 or 0–59 check here.
     */
    @JsonProperty("MorningHour")
    public int morningHour;

    @JsonProperty("MorningMinute")
    public int morningMinute;

    @JsonProperty("BedtimeHour")
    public int bedtimeHour;

    @JsonProperty("BedtimeMinute")
    public int bedtimeMinute;

    @JsonProperty("MorningEndHour")
    public int morningEndHour;

    @JsonProperty("MorningEndMinute")
    public int morningEndMinute;

    @JsonProperty("EveningStartHour")
    public int eveningStartHour;

    @JsonProperty("EveningStartMinute")
    public int eveningStartMinute;

    @JsonProperty("BedtimeStartHour")
    public int bedtimeStartHour;

    @JsonProperty("BedtimeStartMinute")
    public int bedtimeStartMinute;

    @JsonProperty("SnoozeTime")
    public int snoozeTime;

    @JsonProperty("HealthLabsAccountConnected")
    public boolean healthLabsAccountConnected;

    @JsonProperty("Push_Dependents_Reminders")
    public boolean pushDependentsReminders;

    /**
     * The field is private with no accessor, so Jackson reaches it only through this annotation.
     * It starts as an empty list, so a request without ExpertSettings gives the entity an empty
     * list rather than one built from nothing.
     */
    @JsonProperty(value = "ExpertSettings")
    private List<ExpertSettingsJson> expertSettings = new ArrayList<>();

    /**
     * toEntity writes this field and the four after it: the upgrade flag, the caregiver limit,
     * video conferences and the sensor flag. The constructor from Settings leaves them at false or
     * 0.
     */
    @JsonProperty("ServicePackageActive")
    public boolean servicePackageActive;

    @JsonProperty("ServicePackageCanBeUpgraded")
    public boolean servicePackageCanBeUpgraded;

    @JsonProperty("MaxNumberOfCaregivers")
    public int maxNumberOfCaregivers;

    @JsonProperty("VideoConferences")
    public boolean videoConferences;

    @JsonProperty("iHealthSensor")
    public boolean iHealthSensor;

    @JsonProperty("Communications_Messages")
    public boolean communicationsMessages;

    @JsonProperty("IsTeamMessagingAllowed")
    public boolean isTeamMessagingAllowed;

    @JsonProperty("Communications_TrendingAlerts")
    public boolean communicationsTrendingAlerts;

    /**
     * The field is private and has no getter or setter. It is read and written only by Jackson and
     * the two conversions below.
     */
    @JsonProperty("Hcp_OffDuty")
    private boolean hcpOffDuty;

    @JsonProperty("IsHuddleEnabled")
    public boolean huddleEnabled;

    @JsonProperty("IsDynamicSchedulingEnabled")
    public boolean dynamicSchedulingEnabled;

    @JsonProperty("HideProfile")
    public boolean hideProfile;

    @JsonProperty("DeviceHealthConnected")
    public boolean deviceHealthConnected;


    @JsonProperty("IsOptionalAlertFiltersEnabled")
    public boolean optionalAlertFiltersEnabled;

    @JsonProperty("FitbitToken")
    public String fitbitToken;

    @JsonProperty("FitbitScope")
    public String fitbitScope;

    /**
     * These name and avatar fields are private and bound only through their annotations. avatarUrl
     * corresponds to the entity's avatarImageUrl in both directions.
     */
    @JsonProperty("FirstName")
    private String firstName;

    @JsonProperty("LastName")
    private String lastName;

    @JsonProperty("AvatarUrl")
    private String avatarUrl;

    /**
     * Boxed so that the JSON may omit the value or send null. toEntity turns that absence into
     * CoreConstants.INT_NULL before handing it to the entity.
     */
    @JsonProperty("TeamRoleId")
    private Integer teamRoleId;

    @JsonProperty("ManagerTeamRoleId")
    private Integer managerTeamRoleId;

    @JsonProperty("IhealthToken")
    public String ihealthToken;

    @JsonProperty("IhealthScope")
    public String ihealthScope;

    @JsonProperty("IhealthUserId")
    public String ihealthUserId;

    @JsonProperty("DisplayPhoneToMembers")
    public boolean displayPhoneToMembers;

    /**
     * Used by Jackson when reading a request. Fields start at false, 0 or null, except
     * expertSettings, which starts as an empty list.
     */
    public SettingsJson() {
    }

    /**
     * The annotation keeps Jackson from picking this constructor when reading JSON. It copies
     * field by field from the entity for responses. Any field not assigned here keeps its Java
     * default.
     */
    @JsonIgnore
    public SettingsJson(Settings settings) {
        this.userId = settings.getUserId();
        this.pushEscalations = settings.isPushEscalations();
        this.pushInvitations = settings.isPushInvitations();
        this.pushMessages = settings.isPushMessages();
        this.pushReminders = settings.isPushReminders();
        this.emailNotificationCareplans = settings.isEmailNotificationCareplans();
        this.emailNotificationInvitations = settings.isEmailNotificationInvitations();
        this.emailNotificationsAlerts = settings.isEmailNotificationsAlerts();
        this.emailNotificationsMessages = settings.isEmailNotificationsMessages();
        this.bloodGlucoseMeasurementTypeId = settings.getBloodGlucoseMeasurementTypeId();
        this.temperatureMeasurementTypeId = settings.getTemperatureMeasurementTypeId();
        this.weightMeasurementTypeId = settings.getWeightMeasurementTypeId();
        this.hydrationMeasurementTypeId = settings.getHydrationMeasurementTypeId();
        this.nETInboundAlerts = settings.isNetInboundAlerts();
        this.nETOutboundAlerts = settings.isNetOutboundAlerts();
        this.morningHour = settings.getMorningHour();
        this.morningMinute = settings.getMorningMinute();
        this.bedtimeHour = settings.getBedtimeHour();
        this.bedtimeMinute = settings.getBedtimeMinute();
        this.morningEndHour = settings.getMorningEndHour();
        this.morningEndMinute = settings.getMorningEndMinute();
        this.eveningStartHour = settings.getEveningStartHour();
        this.eveningStartMinute = settings.getEveningStartMinute();
        this.bedtimeStartHour = settings.getBedtimeStartHour();
        this.bedtimeStartMinute = settings.getBedtimeStartMinute();
        this.snoozeTime = settings.getSnoozeTime();
        this.healthLabsAccountConnected = settings.isHealthLabsAccountConnected();
        this.pushDependentsReminders = settings.isPushDependentsReminders();
        // Each entity expert setting becomes one ExpertSettingsJson, in the same order, collected
        // into a new list.
        this.expertSettings = Stream.of(settings.getExpertSettings()).map(ExpertSettingsJson::new).toList();
        this.communicationsMessages = settings.isCommunicationsMessages();
        this.isTeamMessagingAllowed = settings.isTeamMessagingAllowed();
        this.communicationsTrendingAlerts = settings.isCommunicationsTrendingAlerts();
        this.hcpOffDuty = settings.isHcpOffDuty();
        this.huddleEnabled = settings.isHuddleEnabled();
        this.dynamicSchedulingEnabled = settings.isDynamicSchedulingEnabled();
        this.hideProfile = settings.isHideProfile();
        this.deviceHealthConnected = settings.isDeviceHealthConnected();
        this.optionalAlertFiltersEnabled = settings.isOptionalAlertFiltersEnabled();
        this.fitbitToken = settings.getFitbitToken();
        this.fitbitScope = settings.getFitbitScope();
        this.firstName = settings.getFirstName();
        this.lastName = settings.getLastName();
        this.avatarUrl = settings.getAvatarImageUrl();
        this.teamRoleId = settings.getTeamRoleId();
        this.managerTeamRoleId = settings.getManagerTeamRoleId();
        this.ihealthToken = settings.getIhealthToken();
        this.ihealthScope = settings.getIhealthScope();
        this.ihealthUserId = settings.getIhealthUserId();
        this.displayPhoneToMembers = settings.isDisplayPhoneToMembers();
    }

    /**
     * Builds a fresh Settings on every call and copies the JSON fields onto it without validation.
     * Unlike the constructor, it also sets the UI-disabled, service-package, caregiver,
     * video-conference and sensor fields.
     */
    @JsonIgnore
    public Settings toEntity() {
        Settings settings = new Settings();
        settings.setUserId(this.userId);
        settings.setPushEscalations(this.pushEscalations);
        settings.setPushInvitations(this.pushInvitations);
        settings.setPushMessages(this.pushMessages);
        settings.setPushReminders(this.pushReminders);
        settings.setEmailNotificationCareplans(this.emailNotificationCareplans);
        settings.setEmailNotificationsMessages(this.emailNotificationsMessages);
        settings.setEmailNotificationInvitations(this.emailNotificationInvitations);
        settings.setEmailNotificationsAlerts(this.emailNotificationsAlerts);
        settings.setBloodGlucoseMeasurementTypeId(this.bloodGlucoseMeasurementTypeId);
        settings.setTemperatureMeasurementTypeId(this.temperatureMeasurementTypeId);
        settings.setWeightMeasurementTypeId(this.weightMeasurementTypeId);
        settings.setHydrationMeasurementTypeId(this.hydrationMeasurementTypeId);
        settings.setNetInboundAlerts(this.nETInboundAlerts);
        settings.setNetOutboundAlerts(this.nETOutboundAlerts);
        settings.setMorningHour(this.morningHour);
        settings.setMorningMinute(this.morningMinute);
        settings.setBedtimeHour(this.bedtimeHour);
        settings.setBedtimeMinute(this.bedtimeMinute);
        settings.setMorningEndHour(this.morningEndHour);
        settings.setMorningEndMinute(this.morningEndMinute);
        settings.setEveningStartHour(this.eveningStartHour);
        settings.setEveningStartMinute(this.eveningStartMinute);
        settings.setBedtimeStartHour(this.bedtimeStartHour);
        settings.setBedtimeStartMinute(this.bedtimeStartMinute);
        settings.setSnoozeTime(this.snoozeTime);
        settings.setHealthLabsAccountConnected(this.healthLabsAccountConnected);
        settings.setServicePackageActive(this.servicePackageActive);
        settings.setServicePackageCanBeUpgraded(this.servicePackageCanBeUpgraded);
        settings.setMaxNumberOfCaregivers(this.maxNumberOfCaregivers);
        settings.setVideoConferences(this.videoConferences);
        settings.setIHealthSensor(this.iHealthSensor);
        settings.setPushEscalationsUIDisabled(this.pushEscalationsUIDisabled);
        settings.setPushInvitationsUIDisabled(this.pushInvitationsUIDisabled);
        settings.setPushMessagesUIDisabled(this.pushMessagesUIDisabled);
        settings.setPushRemindersUIDisabled(this.pushRemindersUIDisabled);
        settings.setEmailNotificationCareplansUIDisabled(this.emailNotificationCareplansUIDisabled);
        settings.setEmailNotificationInvitationsUIDisabled(this.emailNotificationInvitationsUIDisabled);
        settings.setEmailNotificationsAlertsUIDisabled(this.emailNotificationsAlertsUIDisabled);
        settings.setEmailNotificationsMessagesUIDisabled(this.emailNotificationsMessagesUIDisabled);
        settings.setPushDependentsReminders(this.pushDependentsReminders);
        // Reverse of the mapping in the constructor: each ExpertSettingsJson is turned into its
        // entity form, keeping the list order.
        settings.setExpertSettings(Stream.of(this.expertSettings).map(ExpertSettingsJson::toEntity).toList());
        settings.setCommunicationsMessages(this.communicationsMessages);
        settings.setTeamMessagingAllowed(this.isTeamMessagingAllowed);
        settings.setCommunicationsTrendingAlerts(this.communicationsTrendingAlerts);
        settings.setHcpOffDuty(hcpOffDuty);
        settings.setHuddleEnabled(this.huddleEnabled);
        settings.setDynamicSchedulingEnabled(this.dynamicSchedulingEnabled);
        settings.setHideProfile(hideProfile);
        settings.setDeviceHealthConnected(this.deviceHealthConnected);
        settings.setOptionalAlertFiltersEnabled(this.optionalAlertFiltersEnabled);
        settings.setFitbitToken(this.fitbitToken);
        settings.setFitbitScope(this.fitbitScope);
        settings.setIhealthToken(this.ihealthToken);
        settings.setIhealthScope(this.ihealthScope);
        settings.setIhealthUserId(this.ihealthUserId);
        settings.setFirstName(this.firstName);
        settings.setLastName(this.lastName);
        settings.setAvatarImageUrl(this.avatarUrl);
        // Null-to-sentinel step, since the entity takes a plain value here. For example, a request
        // with TeamRoleId 4 stores 4, while a missing or null TeamRoleId stores
        // CoreConstants.INT_NULL. The manager role on the next line follows the same rule.
        settings.setTeamRoleId(this.teamRoleId != null ? this.teamRoleId : CoreConstants.INT_NULL);
        settings.setManagerTeamRoleId(this.managerTeamRoleId != null ? this.managerTeamRoleId : CoreConstants.INT_NULL);
        settings.setDisplayPhoneToMembers(this.displayPhoneToMembers);
        return settings;
    }
}
