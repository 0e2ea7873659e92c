/*
 * Carries one team member's permission set between JSON and the TeamPermission entity. Jackson
 * reads and writes the annotated fields, setupForHcp presets a fixed group of access flags, and
 * toEntity copies the member id and the access flags into a new entity. Email, first and last
 * name, date of birth and code stay on the JSON side, because toEntity does not copy them. Null
 * object fields are left out of the written JSON, but every boolean flag is always written.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.converter.model.PermissionTherapyList;
import com.dortavio.lifeguard.db.model.TeamPermission;
import com.dortavio.lifeguard.model.TherapyFlag;

import java.util.ArrayList;

/**
 * NON_NULL drops a null teamMemberId, email, name, date of birth or code from output. The
 * primitive booleans can never be null, so each flag is written, as false when unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TeamPermissionJson {

    /**
     * On input either FriendshipId or teamMemberId fills this field, but output always uses
     * teamMemberId. The friendship getter, the friendship setter and toEntity all read or write
     * this same field.
     */
    @JsonAlias("FriendshipId")
    @JsonProperty("teamMemberId")
    private Long teamMemberId; //used to be FriendshipId

    @JsonProperty("Email")
    private String email;

    @JsonProperty("HasHealthInfoAccess")
    private boolean hasHealthInfoAccess;

    @JsonProperty("HasCarePlanAccess")
    private boolean hasCarePlanAccess;

    @JsonProperty("HasHistoryAccess")
    private boolean hasHistoryAccess;

    @JsonProperty("HasTrendsAccess")
    private boolean hasTrendsAccess;

    @JsonProperty("HasCircleOfCareAccess")
    private boolean hasCircleOfCareAccess;

    @JsonProperty("HasLocationAccess")
    private boolean hasLocationAccess;

    @JsonProperty("HasLibraryAccess")
    private boolean hasLibraryAccess;

    @JsonProperty("HasProvidersAccess")
    private boolean hasProvidersAccess;

    @JsonProperty("HasTherapyComplianceAccess")
    private boolean hasTherapyComplianceAccess;

    @JsonProperty("HasExpertsAccess")
    private boolean hasExpertsAccess;

    /**
     * Held as the journal flag but written as HasDailyLogAccess. Input accepts both key names.
     */
    @JsonAlias("HasJournalAccess")
    @JsonProperty("HasDailyLogAccess")
    private boolean hasJournalAccess;

    @JsonProperty("HasAppointmentsAccess")
    private boolean hasAppointmentsAccess;

    @JsonProperty("HasRecordActionsAccess")
    private boolean hasRecordActionsAccess;

    @JsonProperty("FirstName")
    private String firstName;

    @JsonProperty("LastName")
    private String lastName;

    @JsonProperty("DateOfBirth")
    private String dateOfBirth;

    @JsonProperty("code")
    private String code;

    /**
     * Starts as an empty list and its setter keeps the same instance, so it is not null unless it
     * is assigned directly.
     */
    @JsonProperty("TherapyComplianceAccessFlags")
    ArrayList<TherapyFlag> therapyCompliancePermissions = new ArrayList<>();

    /**
     * Sets the code and turns on seven flags: health info, care plan, history, trends, library,
     * journal and appointments. The other six flags keep their current values, which are false on
     * a new instance. Returns this so the call can be chained after construction.
     */
    public TeamPermissionJson setupForHcp(String code) {
        this.code = code;
        hasHealthInfoAccess = true;
        hasCarePlanAccess = true;
        hasHistoryAccess = true;
        hasTrendsAccess = true;
        hasLibraryAccess = true;
        hasJournalAccess = true;
        hasAppointmentsAccess = true;
        return this;
    }

    /**
     * Builds a new entity whose friendship id is teamMemberId and copies all thirteen access flags
     * plus the therapy flags.
     */
    public TeamPermission toEntity() {
        TeamPermission teamPermission = new TeamPermission();
        teamPermission.setFriendshipId(teamMemberId);
        teamPermission.setHasHealthInfoAccess(hasHealthInfoAccess);
        teamPermission.setHasCarePlanAccess(hasCarePlanAccess);
        teamPermission.setHasHistoryAccess(hasHistoryAccess);
        teamPermission.setHasTrendsAccess(hasTrendsAccess);
        teamPermission.setHasCircleOfCareAccess(hasCircleOfCareAccess);
        teamPermission.setHasLocationAccess(hasLocationAccess);
        teamPermission.setHasLibraryAccess(hasLibraryAccess);
        teamPermission.setHasJournalAccess(hasJournalAccess);
        teamPermission.setHasRecordActionsAccess(hasRecordActionsAccess);
        teamPermission.setHasAppointmentsAccess(hasAppointmentsAccess);
        teamPermission.setHasExpertsAccess(hasExpertsAccess);
        teamPermission.setHasProvidersAccess(hasProvidersAccess);
        teamPermission.setHasTherapyComplianceAccess(hasTherapyComplianceAccess);
        // The entity takes the therapy flags as a PermissionTherapyList built from this object's
        // list.
        teamPermission.setTherapyCompliancePermissions(new PermissionTherapyList(therapyCompliancePermissions));
        return teamPermission;
    }

    /**
     * Reads the teamMemberId field under the friendship name.
     */
    public Long getFriendshipId() {
        return teamMemberId;
    }

    public void setFriendshipId(Long friendshipId) {
        this.teamMemberId = friendshipId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isHasCarePlanAccess() {
        return hasCarePlanAccess;
    }

    public void setHasCarePlanAccess(boolean hasCarePlanAccess) {
        this.hasCarePlanAccess = hasCarePlanAccess;
    }

    public boolean isHasHistoryAccess() {
        return hasHistoryAccess;
    }

    public void setHasHistoryAccess(boolean hasHistoryAccess) {
        this.hasHistoryAccess = hasHistoryAccess;
    }

    public boolean isHasTrendsAccess() {
        return hasTrendsAccess;
    }

    public void setHasTrendsAccess(boolean hasTrendsAccess) {
        this.hasTrendsAccess = hasTrendsAccess;
    }

    public boolean isHasCircleOfCareAccess() {
        return hasCircleOfCareAccess;
    }

    public void setHasCircleOfCareAccess(boolean hasCircleOfCareAccess) {
        this.hasCircleOfCareAccess = hasCircleOfCareAccess;
    }

    public boolean isHasLocationAccess() {
        return hasLocationAccess;
    }

    public void setHasLocationAccess(boolean hasLocationAccess) {
        this.hasLocationAccess = hasLocationAccess;
    }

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isHasJournalAccess() {
        return hasJournalAccess;
    }

    public void setHasJournalAccess(boolean hasJournalAccess) {
        this.hasJournalAccess = hasJournalAccess;
    }

    public boolean isHasLibraryAccess() {
        return hasLibraryAccess;
    }

    public void setHasLibraryAccess(boolean hasLibraryAccess) {
        this.hasLibraryAccess = hasLibraryAccess;
    }

    public boolean isHasRecordActionsAccess() {
        return hasRecordActionsAccess;
    }

    public void setHasRecordActionsAccess(boolean hasRecordActionsAccess) {
        this.hasRecordActionsAccess = hasRecordActionsAccess;
    }

    /**
     * There is no matching getter, so output relies on the field annotation for this value.
     */
    public void setDateOfBirth(String birthDate) {
        this.dateOfBirth = birthDate;
    }

    public boolean isHasHealthInfoAccess() {
        return hasHealthInfoAccess;
    }

    public void setHasHealthInfoAccess(boolean hasHealthInfoAccess) {
        this.hasHealthInfoAccess = hasHealthInfoAccess;
    }

    public boolean isHasAppointmentsAccess() {
        return hasAppointmentsAccess;
    }

    public void setHasAppointmentsAccess(boolean hasAppointmentsAccess) {
        this.hasAppointmentsAccess = hasAppointmentsAccess;
    }

    public boolean isHasExpertsAccess() {
        return hasExpertsAccess;
    }

    public void setHasExpertsAccess(boolean hasExpertsAccess) {
        this.hasExpertsAccess = hasExpertsAccess;
    }

    public boolean isHasTherapyComplianceAccess() {
        return hasTherapyComplianceAccess;
    }

    public void setHasTherapyComplianceAccess(boolean hasTherapyComplianceAccess) {
        this.hasTherapyComplianceAccess = hasTherapyComplianceAccess;
    }

    public boolean isHasProvidersAccess() {
        return hasProvidersAccess;
    }

    public void setHasProvidersAccess(boolean hasProvidersAccess) {
        this.hasProvidersAccess = hasProvidersAccess;
    }

    /**
     * Returns the live list, so changes made through it change this object and any later toEntity
     * result.
     */
    public ArrayList<TherapyFlag> getTherapyCompliancePermissions() {
        return therapyCompliancePermissions;
    }

    /**
     * Replaces the list's contents instead of the list itself: it clears the list, then copies
     * from the argument. A null argument leaves the list empty. For example, passing [A, B] when
     * the list holds [C] leaves [A, B]. Returns this for chaining.
     */
    public TeamPermissionJson setTherapyCompliancePermissions(ArrayList<TherapyFlag> therapyCompliancePermissions) {
        this.therapyCompliancePermissions.clear();
        if (therapyCompliancePermissions != null) {
            this.therapyCompliancePermissions.addAll(therapyCompliancePermissions);
        }
        return this;
    }

}
