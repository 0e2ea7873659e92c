/*
 * Holds one family history row with plain accessors, and only relationshipTypeId and value decide
 * identity and order. The id, user, relative name, order and editable flag travel with the row
 * without affecting equals, hashCode or compareTo. Sorting compares the type numbers first and
 * then the text, ignoring case.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.core.CoreConstants;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Objects;

/**
 * A condition in the user's family medical history: which relative (CoreConstants
 * .FamilyRelationshipType) and what condition, stored in FAMILY_MEDICAL_HISTORY. Two entries are
 * equal when they name the same condition for the same relative; lists sort by relative, then by
 * condition.
 */
public class FamilyMedicalHistory extends BaseModel implements Serializable, Comparable<FamilyMedicalHistory> {

    private long id;

    private Long userId;

    private int relationshipTypeId;

    private String relationshipName;

    private String value;

    /**
     * Carried for storage only; compareTo does not use it, so sorting ignores this order.
     */
    private int orderId;

    /**
     * Defaults to false; no constructor sets it.
     */
    private boolean editable;

    public FamilyMedicalHistory() {
    }

    public FamilyMedicalHistory(long userId, int relationshipTypeId, String relationshipName, String value, int orderId) {
        this.userId = userId;
        this.relationshipTypeId = relationshipTypeId;
        this.relationshipName = relationshipName;
        this.value = value;
        this.orderId = orderId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getRelationshipTypeId() {
        return relationshipTypeId;
    }

    public void setRelationshipTypeId(int relationshipTypeId) {
        this.relationshipTypeId = relationshipTypeId;
    }

    /**
     * The relative's label in the app's language.
     */
    public String getRelationshipTypeTitle() {
        // Derived from relationshipTypeId on each call; relationshipName is not consulted.
        return CoreConstants.FamilyRelationshipType.asString(relationshipTypeId);
    }

    public String getRelationshipName() {
        return relationshipName;
    }

    public void setRelationshipName(String relationshipName) {
        this.relationshipName = relationshipName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FamilyMedicalHistory that = (FamilyMedicalHistory) o;
        // Case matters here but not in compareTo: "Asthma" and "asthma" for the same relative
        // compare as 0 yet are not equal.
        return relationshipTypeId == that.relationshipTypeId && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal entries hash alike in sets and maps.
        return Objects.hash(relationshipTypeId, value);
    }

    @Override
    public int compareTo(FamilyMedicalHistory other) {
        // For example, relative type 1 against type 3 returns a negative number before the text is
        // looked at; a null value counts as an empty string.
        int byType = Integer.compare(relationshipTypeId, other.relationshipTypeId);
        if (byType != 0) {
            return byType;
        }
        String mine = value != null ? value : "";
        String theirs = other.value != null ? other.value : "";
        return mine.compareToIgnoreCase(theirs);
    }
}
