/*
 * Request body naming a user by id and email together with eleven boolean access flags and a list
 * of therapy compliance flags, written to and read from JSON by Jackson under the keys in the
 * field annotations. An instance is built either empty, for Jackson or for setter chaining, or
 * from a TeamPermissionJson whose flags are copied one by one. Every setter returns this, so calls
 * can be chained. Primitive flags default to false when a key is absent from incoming JSON.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.model.TherapyFlag;
import com.dortavio.lifeguard.webapi.response.general.TeamPermissionJson;

import java.util.ArrayList;
import java.util.List;

public class InviteCoManager {
    /**
     * Boxed, so it can be null after the empty constructor or when the key is missing; the other
     * constructor always fills it from a primitive long.
     */
    @JsonProperty("userId")
    Long userId;
    @JsonProperty("email")
    String email;
    @JsonProperty("hasCarePlanAccess")
    boolean hasCarePlanAccess;
    @JsonProperty("hasHistoryAccess")
    boolean hasHistoryAccess;
    @JsonProperty("hasTrendsAccess")
    boolean hasTrendsAccess;
    @JsonProperty("hasLibraryAccess")
    boolean hasLibraryAccess;
    /**
     * Serialized under the capitalized key HasDailyLogAccess; when reading, Jackson also accepts
     * HasJournalAccess, so either spelling sets this field. Under Jackson's default case-sensitive
     * matching, a lowercase hasDailyLogAccess key would not bind here.
     */
    @JsonAlias({"HasJournalAccess"})
    @JsonProperty("HasDailyLogAccess")
    boolean hasJournalAccess;
    @JsonProperty("hasRecordActionsAccess")
    boolean hasRecordActionsAccess;
    @JsonProperty("hasHealthInfoAccess")
    boolean hasHealthInfoAccess;
    @JsonProperty("hasLocationAccess")
    boolean hasLocationAccess;
    @JsonProperty("hasTherapyComplianceAccess")
    boolean hasTherapyComplianceAccess;
    @JsonProperty("hasProvidersAccess")
    boolean hasProvidersAccess;
    @JsonProperty("hasExpertsAccess")
    boolean hasExpertsAccess;
    /**
     * Starts as an empty mutable list rather than null, so a fresh instance serializes an empty
     * array; the setter or the copying constructor replaces the reference, and a null passed in is
     * kept as null.
     */
    @JsonProperty("TherapyComplianceAccessFlags")
    List<TherapyFlag> therapyComplianceAccessFlags = new ArrayList<>();

    public InviteCoManager() {

    }

    /**
     * Copies each flag from permissionJson through the setters, in the same order as the fields;
     * permissionJson must not be null or the first getter call on it throws NullPointerException.
     * The userId long is boxed into the Long field.
     */
    public InviteCoManager(TeamPermissionJson permissionJson, String email, long userId) {
        setUserId(userId);
        setEmail(email);
        setHasCarePlanAccess(permissionJson.isHasCarePlanAccess());
        setHasHistoryAccess(permissionJson.isHasHistoryAccess());
        setHasTrendsAccess(permissionJson.isHasTrendsAccess());
        setHasLibraryAccess(permissionJson.isHasLibraryAccess());
        setHasJournalAccess(permissionJson.isHasJournalAccess());
        setHasRecordActionsAccess(permissionJson.isHasRecordActionsAccess());
        setHasHealthInfoAccess(permissionJson.isHasHealthInfoAccess());
        setHasLocationAccess(permissionJson.isHasLocationAccess());
        setHasTherapyComplianceAccess(permissionJson.isHasTherapyComplianceAccess());
        setHasProvidersAccess(permissionJson.isHasProvidersAccess());
        setHasExpertsAccess(permissionJson.isHasExpertsAccess());
        // The list returned by getTherapyCompliancePermissions is stored by reference, with no
        // copy made here, so anyone else holding that same list sees changes made through
        // getTherapyComplianceAccessFlags.
        setTherapyComplianceAccessFlags(permissionJson.getTherapyCompliancePermissions());
    }

    public Long getUserId() {
        return userId;
    }

    public InviteCoManager setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public InviteCoManager setEmail(String email) {
        this.email = email;
        return this;
    }

    public boolean isHasCarePlanAccess() {
        return hasCarePlanAccess;
    }

    public InviteCoManager setHasCarePlanAccess(boolean hasCarePlanAccess) {
        this.hasCarePlanAccess = hasCarePlanAccess;
        return this;
    }

    public boolean isHasHistoryAccess() {
        return hasHistoryAccess;
    }

    public InviteCoManager setHasHistoryAccess(boolean hasHistoryAccess) {
        this.hasHistoryAccess = hasHistoryAccess;
        return this;
    }

    public boolean isHasTrendsAccess() {
        return hasTrendsAccess;
    }

    public InviteCoManager setHasTrendsAccess(boolean hasTrendsAccess) {
        this.hasTrendsAccess = hasTrendsAccess;
        return this;
    }

    public boolean isHasLibraryAccess() {
        return hasLibraryAccess;
    }

    public InviteCoManager setHasLibraryAccess(boolean hasLibraryAccess) {
        this.hasLibraryAccess = hasLibraryAccess;
        return this;
    }

    public boolean isHasJournalAccess() {
        return hasJournalAccess;
    }

    public InviteCoManager setHasJournalAccess(boolean hasJournalAccess) {
        this.hasJournalAccess = hasJournalAccess;
        return this;
    }

    public boolean isHasRecordActionsAccess() {
        return hasRecordActionsAccess;
    }

    public InviteCoManager setHasRecordActionsAccess(boolean hasRecordActionsAccess) {
        this.hasRecordActionsAccess = hasRecordActionsAccess;
        return this;
    }

    public boolean isHasHealthInfoAccess() {
        return hasHealthInfoAccess;
    }

    public InviteCoManager setHasHealthInfoAccess(boolean hasHealthInfoAccess) {
        this.hasHealthInfoAccess = hasHealthInfoAccess;
        return this;
    }

    public boolean isHasLocationAccess() {
        return hasLocationAccess;
    }

    public InviteCoManager setHasLocationAccess(boolean hasLocationAccess) {
        this.hasLocationAccess = hasLocationAccess;
        return this;
    }

    public boolean isHasTherapyComplianceAccess() {
        return hasTherapyComplianceAccess;
    }

    public InviteCoManager setHasTherapyComplianceAccess(boolean hasTherapyComplianceAccess) {
        this.hasTherapyComplianceAccess = hasTherapyComplianceAccess;
        return this;
    }

    public boolean isHasProvidersAccess() {
        return hasProvidersAccess;
    }

    public InviteCoManager setHasProvidersAccess(boolean hasProvidersAccess) {
        this.hasProvidersAccess = hasProvidersAccess;
        return this;
    }

    public boolean isHasExpertsAccess() {
        return hasExpertsAccess;
    }

    public InviteCoManager setHasExpertsAccess(boolean hasExpertsAccess) {
        this.hasExpertsAccess = hasExpertsAccess;
        return this;
    }

    /**
     * Returns the stored list itself, so callers that add or remove flags change what this object
     * will serialize.
     */
    public List<TherapyFlag> getTherapyComplianceAccessFlags() {
        return therapyComplianceAccessFlags;
    }

    public InviteCoManager setTherapyComplianceAccessFlags(List<TherapyFlag> therapyComplianceAccessFlags) {
        this.therapyComplianceAccessFlags = therapyComplianceAccessFlags;
        return this;
    }
}
