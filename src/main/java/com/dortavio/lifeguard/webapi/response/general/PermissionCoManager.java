/*
 * Holds one co-manager's access grants as twelve boolean section flags plus a list of therapy
 * flags, along with three user IDs, and maps them between JSON, the TeamPermission entity and
 * TeamPermissionJson. Data comes in through either copy constructor or through Jackson, and leaves
 * through toEntity or through serialization under the lower camel case keys given in the
 * annotations. The three user IDs are never set by the constructors and never read by toEntity, so
 * they exist only on this object and in its JSON. Every setter returns this, so calls can be
 * chained after construction.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.converter.model.PermissionTherapyList;
import com.dortavio.lifeguard.db.model.TeamPermission;
import com.dortavio.lifeguard.model.TherapyFlag;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are package-private and have no Jackson creator, so Jackson fills them through the
 * annotated fields or setters after calling the no-argument constructor.
 */
public class PermissionCoManager {
    /**
     * This ID and the two below stay null unless set through a setter or present in the incoming
     * JSON, because neither copy constructor assigns them.
     */
    @JsonProperty("currentUserId")
    Long currentUserId;
    @JsonProperty("coManagerUserId")
    Long coManagerUserId;
    @JsonProperty("forUserId")
    Long forUserId;
    @JsonProperty("hasCarePlanAccess")
    boolean hasCarePlanAccess;
    @JsonProperty("hasHistoryAccess")
    boolean hasHistoryAccess;
    @JsonProperty("hasTrendsAccess")
    boolean hasTrendsAccess;
    @JsonProperty("hasLibraryAccess")
    boolean hasLibraryAccess;
    /**
     * Reading accepts both "hasJournalAccess" and "hasDailyLogAccess", but writing always uses
     * "hasDailyLogAccess"; for example, an input of {"hasJournalAccess":true} is written back as
     * {"hasDailyLogAccess":true}.
     */
    @JsonAlias({"hasJournalAccess"})
    @JsonProperty("hasDailyLogAccess")
    boolean hasJournalAccess;
    @JsonProperty("hasRecordActionsAccess")
    boolean hasRecordActionsAccess;
    @JsonProperty("hasHealthInfoAccess")
    boolean hasHealthInfoAccess;
    @JsonProperty("hasAppointmentsAccess")
    boolean hasAppointmentsAccess;
    @JsonProperty("hasTherapyComplianceAccess")
    boolean hasTherapyComplianceAccess;
    @JsonProperty("hasProvidersAccess")
    boolean hasProvidersAccess;
    @JsonProperty("hasExpertsAccess")
    boolean hasExpertsAccess;
    @JsonProperty("hasLocationAccess")
    boolean hasLocationAccess;
    /**
     * Starts as an empty list so that an object built by the no-argument constructor, with no
     * flags in the JSON, still hands toEntity a list to wrap; both copy constructors replace it
     * with whatever their source returns.
     */
    @JsonProperty("therapyComplianceAccessFlags")
    List<TherapyFlag> therapyComplianceAccessFlags = new ArrayList<>();

    /**
     * Needed by Jackson, which creates the object this way and then sets the fields; booleans
     * start false and IDs start null.
     */
    public PermissionCoManager() {
    }

    /**
     * Copies all twelve access booleans and the therapy flag list from the stored permission,
     * leaving the three user IDs null.
     */
    public PermissionCoManager(TeamPermission permission) {
        this.hasCarePlanAccess = permission.isHasCarePlanAccess();
        this.hasHistoryAccess = permission.isHasHistoryAccess();
        this.hasTrendsAccess = permission.isHasTrendsAccess();
        this.hasLibraryAccess = permission.isHasLibraryAccess();
        this.hasJournalAccess = permission.isHasJournalAccess();
        this.hasRecordActionsAccess = permission.isHasRecordActionsAccess();
        this.hasHealthInfoAccess = permission.isHasHealthInfoAccess();
        this.hasAppointmentsAccess = permission.isHasAppointmentsAccess();
        this.hasTherapyComplianceAccess = permission.isHasTherapyComplianceAccess();
        this.hasProvidersAccess = permission.isHasProvidersAccess();
        this.hasExpertsAccess = permission.isHasExpertsAccess();
        this.hasLocationAccess = permission.isHasLocationAccess();
        // The list from the entity is assigned directly, so later changes made through this
        // object's flag list act on that same list object.
        this.therapyComplianceAccessFlags = permission.getTherapyCompliancePermissions();
    }

    /**
     * Same twelve-flag copy as the entity constructor, but read from the JSON form of a team
     * permission; keep the two constructors in step when a flag is added.
     */
    public PermissionCoManager(TeamPermissionJson permission) {
        this.hasCarePlanAccess = permission.isHasCarePlanAccess();
        this.hasHistoryAccess = permission.isHasHistoryAccess();
        this.hasTrendsAccess = permission.isHasTrendsAccess();
        this.hasLibraryAccess = permission.isHasLibraryAccess();
        this.hasJournalAccess = permission.isHasJournalAccess();
        this.hasRecordActionsAccess = permission.isHasRecordActionsAccess();
        this.hasHealthInfoAccess = permission.isHasHealthInfoAccess();
        this.hasAppointmentsAccess = permission.isHasAppointmentsAccess();
        this.hasTherapyComplianceAccess = permission.isHasTherapyComplianceAccess();
        this.hasProvidersAccess = permission.isHasProvidersAccess();
        this.hasExpertsAccess = permission.isHasExpertsAccess();
        this.hasLocationAccess = permission.isHasLocationAccess();
        this.therapyComplianceAccessFlags = permission.getTherapyCompliancePermissions();
    }

    /**
     * Builds a new TeamPermission from the twelve flags and the therapy flags only; the user IDs
     * are not carried over, so a caller that needs them on the entity must set them separately.
     */
    public TeamPermission toEntity() {
        TeamPermission perm = new TeamPermission();
        perm.setHasHealthInfoAccess(hasHealthInfoAccess);
        perm.setHasCarePlanAccess(hasCarePlanAccess);
        perm.setHasHistoryAccess(hasHistoryAccess);
        perm.setHasTrendsAccess(hasTrendsAccess);
        perm.setHasLocationAccess(hasLocationAccess);
        perm.setHasLibraryAccess(hasLibraryAccess);
        perm.setHasJournalAccess(hasJournalAccess);
        perm.setHasRecordActionsAccess(hasRecordActionsAccess);
        perm.setHasAppointmentsAccess(hasAppointmentsAccess);
        perm.setHasExpertsAccess(hasExpertsAccess);
        perm.setHasProvidersAccess(hasProvidersAccess);
        perm.setHasTherapyComplianceAccess(hasTherapyComplianceAccess);
        // The entity stores therapy permissions as a PermissionTherapyList, so the plain list is
        // wrapped here rather than passed as is.
        perm.setTherapyCompliancePermissions(new PermissionTherapyList(therapyComplianceAccessFlags));

        return perm;
    }

    public Long getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Like every setter in this class, returns this so several fields can be set in one chained
     * expression.
     */
    public PermissionCoManager setCurrentUserId(Long currentUserId) {
        this.currentUserId = currentUserId;
        return this;
    }

    public Long getCoManagerUserId() {
        return coManagerUserId;
    }

    public PermissionCoManager setCoManagerUserId(Long coManagerUserId) {
        this.coManagerUserId = coManagerUserId;
        return this;
    }

    public Long getForUserId() {
        return forUserId;
    }

    public PermissionCoManager setForUserId(Long forUserId) {
        this.forUserId = forUserId;
        return this;
    }

    public boolean isHasCarePlanAccess() {
        return hasCarePlanAccess;
    }

    public PermissionCoManager setHasCarePlanAccess(boolean hasCarePlanAccess) {
        this.hasCarePlanAccess = hasCarePlanAccess;
        return this;
    }

    public boolean isHasHistoryAccess() {
        return hasHistoryAccess;
    }

    public PermissionCoManager setHasHistoryAccess(boolean hasHistoryAccess) {
        this.hasHistoryAccess = hasHistoryAccess;
        return this;
    }

    public boolean isHasTrendsAccess() {
        return hasTrendsAccess;
    }

    public PermissionCoManager setHasTrendsAccess(boolean hasTrendsAccess) {
        this.hasTrendsAccess = hasTrendsAccess;
        return this;
    }

    public boolean isHasLibraryAccess() {
        return hasLibraryAccess;
    }

    public PermissionCoManager setHasLibraryAccess(boolean hasLibraryAccess) {
        this.hasLibraryAccess = hasLibraryAccess;
        return this;
    }

    public boolean isHasJournalAccess() {
        return hasJournalAccess;
    }

    public PermissionCoManager setHasJournalAccess(boolean hasJournalAccess) {
        this.hasJournalAccess = hasJournalAccess;
        return this;
    }

    public boolean isHasRecordActionsAccess() {
        return hasRecordActionsAccess;
    }

    public PermissionCoManager setHasRecordActionsAccess(boolean hasRecordActionsAccess) {
        this.hasRecordActionsAccess = hasRecordActionsAccess;
        return this;
    }

    public boolean isHasHealthInfoAccess() {
        return hasHealthInfoAccess;
    }

    public PermissionCoManager setHasHealthInfoAccess(boolean hasHealthInfoAccess) {
        this.hasHealthInfoAccess = hasHealthInfoAccess;
        return this;
    }

    public boolean isHasAppointmentsAccess() {
        return hasAppointmentsAccess;
    }

    public PermissionCoManager setHasAppointmentsAccess(boolean hasAppointmentsAccess) {
        this.hasAppointmentsAccess = hasAppointmentsAccess;
        return this;
    }

    public boolean isHasTherapyComplianceAccess() {
        return hasTherapyComplianceAccess;
    }

    public PermissionCoManager setHasTherapyComplianceAccess(boolean hasTherapyComplianceAccess) {
        this.hasTherapyComplianceAccess = hasTherapyComplianceAccess;
        return this;
    }

    public boolean isHasProvidersAccess() {
        return hasProvidersAccess;
    }

    public PermissionCoManager setHasProvidersAccess(boolean hasProvidersAccess) {
        this.hasProvidersAccess = hasProvidersAccess;
        return this;
    }

    public boolean isHasExpertsAccess() {
        return hasExpertsAccess;
    }

    public PermissionCoManager setHasExpertsAccess(boolean hasExpertsAccess) {
        this.hasExpertsAccess = hasExpertsAccess;
        return this;
    }

    public boolean isHasLocationAccess() {
        return hasLocationAccess;
    }

    public PermissionCoManager setHasLocationAccess(boolean hasLocationAccess) {
        this.hasLocationAccess = hasLocationAccess;
        return this;
    }

    public List<TherapyFlag> getTherapyComplianceAccessFlags() {
        return therapyComplianceAccessFlags;
    }

    /**
     * Replaces the list reference outright; toEntity later wraps whatever list is held here at the
     * time it is called.
     */
    public PermissionCoManager setTherapyComplianceAccessFlags(List<TherapyFlag> therapyComplianceAccessFlags) {
        this.therapyComplianceAccessFlags = therapyComplianceAccessFlags;
        return this;
    }
}
