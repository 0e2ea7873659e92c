/*
 * Carries one appointment as exchanged in JSON and converts it into the Appointment database
 * entity. Jackson fills the fields, some public and some private, and toEntity copies them across
 * one by one. It adds the owning user id passed in by the caller. The patient id is resolved by
 * searchPatientId rather than copied, and the triage log is attached only when the JSON included
 * one.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Appointment;
import com.dortavio.lifeguard.model.CocAttendee;
import com.dortavio.lifeguard.model.User;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.response.TriageLogData;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class AppointmentJson {
    @JsonProperty("Id")
    private String appointmentId;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("AppointmentTime")
    private DateTime appointmentTime;
    @JsonProperty("EndTime")
    private DateTime endTime;
    @JsonProperty("OrgTimeZone")
    private String orgTimeZone;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("ExtendedTitle")
    private String extendedTitle;
    @JsonProperty("WithWhom")
    private String withWhom;
    @JsonProperty("UserId")
    public long userId;
    @JsonProperty("WithWhomIds")
    private ArrayList<Long> withWhomIds = new ArrayList<>();
    @JsonProperty("Users")
    private ArrayList<User> users = new ArrayList<>();
    @JsonProperty("AppointmentType")
    private Integer type;
    @JsonProperty("UserAvatarUrl")
    private String userAvatarUrl;
    @JsonProperty("UserFirstName")
    private String userFirstName;
    @JsonProperty("UserLastName")
    private String userLastName;
    @JsonProperty("PatientId")
    private Long patientId;
    @JsonProperty("IsHidden")
    private boolean hidden;
    @JsonProperty("OrganizationName")
    public String organizationName;
    @JsonProperty("PhoneNumber")
    public String phoneNumber;
    @JsonProperty("Location")
    public String location;
    @JsonProperty("VisitType")
    public String visitType;
    @JsonProperty("TriageLogs")
    public TriageLogData triageLogs;
    @JsonProperty("WillDriveUserId")
    public Integer willDriveUserId;
    @JsonProperty("WillDriveUserName")
    public String willDriveUserName;
    /**
     * Defaults to true, so an appointment whose JSON omits IsRead is stored as read.
     */
    @JsonProperty("IsRead")
    private boolean isRead = true;
    /**
     * This JSON key begins in lower case, unlike the other keys in this class.
     */
    @JsonProperty("alertGroupGuid")
    private String alertGroupGuid;
    @JsonProperty("AlertGroupDetails")
    public String alertGroupDetails;
    @JsonProperty("IsTeleconferenceInvoked")
    public boolean teleconferenceInvoked;
    @JsonProperty("Attendees")
    public ArrayList<CocAttendee> attendees = new ArrayList<>();

    /**
     * forUserId comes from the argument, not from the JSON, while userId comes from the payload,
     * and both are set on the entity. A new Appointment is built on each call.
     */
    public Appointment toEntity(long forUserId) {
        Appointment appointment = new Appointment();
        appointment.setAppointmentId(appointmentId);
        appointment.setDescription(description);
        appointment.setTimeStart(appointmentTime);
        appointment.setTimeEnd(endTime);
        appointment.setOrgTimeZone(orgTimeZone);
        appointment.setTitle(title);
        appointment.setExtendedTitle(extendedTitle);
        appointment.setWithWhom(withWhom);
        appointment.setWithWhomIds(withWhomIds);
        appointment.setUsers(users);
        appointment.setForUserId(forUserId);
        appointment.setUserId(userId);
        appointment.setType(type);
        appointment.setUserAvatarUrl(userAvatarUrl);
        appointment.setUserFirstName(userFirstName);
        appointment.setUserLastName(userLastName);
        appointment.setHidden(hidden);
        appointment.setOrganizationName(organizationName);
        appointment.setPhoneNumber(phoneNumber);
        appointment.setVisitType(visitType);
        appointment.setLocation(location);
        appointment.setRead(isRead);
        appointment.setCocAttendees(attendees);
        appointment.setWillDriveUserId(willDriveUserId);
        appointment.setWillDriveUserName(willDriveUserName);
        appointment.setAlertGroupGuid(alertGroupGuid);
        appointment.setAlertGroupDetails(alertGroupDetails);
        appointment.setTeleconferenceInvoked(teleconferenceInvoked);
        // The patient id is not taken straight from PatientId; searchPatientId supplies a fallback
        // when it is absent.
        appointment.setPatientId(searchPatientId());

        // TriageLogs may be absent from the JSON. Without this check getDataItems would be called
        // on null and the conversion would fail, so the entity's triage log is left unset instead.
        if (triageLogs != null) {
            appointment.setTriageLog(triageLogs.getDataItems());
        }
        return appointment;
    }

    /**
     * Prefers the explicit PatientId, then the id of the first entry in Users, then null. With
     * PatientId absent and Users holding ids 7 and 9, this returns 7. With both absent it returns
     * null, so the entity gets no patient id.
     */
    private Long searchPatientId() {
        if (patientId != null) {
            return patientId;
        }
        if (Utils.notEmpty(users)) {
            return users.get(0).getId();
        }
        return null;
    }
}
