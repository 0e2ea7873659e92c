/*
 * Holds one friendship's access settings as a DBFlow model: an id, a boolean flag per feature area
 * and a held therapy-compliance permission list. The flag accessors only read and write their
 * fields. The list setter copies entries into the object created with the model instead of
 * replacing it, so that object stays the one the model holds.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.db.converter.model.PermissionTherapyList;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class TeamPermission extends BaseModel {
    
    /**
     * Stays 0 until setFriendshipId is called, so a new instance is not tied to any friendship
     * until then.
     */
    private long friendshipId;
    
    /**
     * Java starts every one of these flags as false, so a fresh instance grants no access until a
     * setter turns a flag on.
     */
    private boolean hasCarePlanAccess;
    private boolean hasHistoryAccess;
    private boolean hasTrendsAccess;
    private boolean hasCircleOfCareAccess;
    private boolean hasLocationAccess;
    private boolean hasLibraryAccess;
    private boolean hasJournalAccess;
    private boolean hasRecordActionsAccess;
    private boolean hasHealthInfoAccess;
    private boolean hasAppointmentsAccess;
    private boolean hasExpertsAccess;
    private boolean hasTherapyComplianceAccess;
    private boolean hasProvidersAccess;
    /**
     * Created along with the model and never reassigned in this class, so the getter does not
     * return null unless a subclass or reflection replaces the field.
     */
    private PermissionTherapyList therapyCompliancePermissions = new PermissionTherapyList();

    public long getFriendshipId() {
        return friendshipId;
    }

    public void setFriendshipId(long friendshipId) {
        this.friendshipId = friendshipId;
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

    public boolean isHasLibraryAccess() {
        return hasLibraryAccess;
    }

    public void setHasLibraryAccess(boolean hasLibraryAccess) {
        this.hasLibraryAccess = hasLibraryAccess;
    }

    public boolean isHasJournalAccess() {
        return hasJournalAccess;
    }

    public void setHasJournalAccess(boolean hasJournalAccess) {
        this.hasJournalAccess = hasJournalAccess;
    }

    public boolean isHasRecordActionsAccess() {
        return hasRecordActionsAccess;
    }

    public void setHasRecordActionsAccess(boolean hasRecordActionsAccess) {
        this.hasRecordActionsAccess = hasRecordActionsAccess;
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
     * Returns the held instance itself, not a copy, so changes a caller makes to it change this
     * model's permissions directly.
     */
    public PermissionTherapyList getTherapyCompliancePermissions() {
        return therapyCompliancePermissions;
    }

    /**
     * Unlike the flag setters, this returns the model, so calls can be chained.
     */
    public TeamPermission setTherapyCompliancePermissions(PermissionTherapyList therapyCompliancePermissions) {
        // Passing the held list back in must not wipe it
        if (therapyCompliancePermissions == this.therapyCompliancePermissions) {
            return this;
        }
        // Clearing the held instance and then filling it, rather than assigning the argument,
        // keeps any reference taken earlier from the getter pointing at the current permissions.
        // It also means later changes to the argument do not reach this model.
        this.therapyCompliancePermissions.clear();
        // A null argument skips the copy, so the held list is left cleared rather than set to
        // null.
        if (therapyCompliancePermissions != null) {
            this.therapyCompliancePermissions.addAll(therapyCompliancePermissions);
        }
        return this;
    }
}
