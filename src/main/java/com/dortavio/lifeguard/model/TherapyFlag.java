/*
 * Carries one therapy flag record that Jackson maps to and from JSON: its therapy and department,
 * a designation type, an enabled state and the user it applies to. Setters return this, so a flag
 * can be built in one chained expression. equals and hashCode cover all seven fields, so two flags
 * match only when every field does.
 */
package com.dortavio.lifeguard.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class TherapyFlag {
    /**
     * The JSON keys are capitalized, so Jackson binds them by these explicit names rather than by
     * the field names.
     */
    @JsonProperty(value = "TherapyId")
    private long therapyId;
    @JsonProperty(value = "TherapyName")
    private String therapyName;
    @JsonProperty(value = "DepartmentName")
    private String departmentName;
    @JsonProperty(value = "DepartmentId")
    private long departmentId;
    @JsonProperty(value = "DesignationTypeId")
    private int designationTypeId;
    @JsonProperty(value = "IsEnabled")
    private boolean enabled;

    @JsonProperty(value = "UserId")
    private long userId;

    public long getTherapyId() {
        return therapyId;
    }

    /**
     * Returns this for chaining, as every setter in this class does.
     */
    public TherapyFlag setTherapyId(long therapyId) {
        this.therapyId = therapyId;
        return this;
    }

    public String getTherapyName() {
        return therapyName;
    }

    public TherapyFlag setTherapyName(String therapyName) {
        this.therapyName = therapyName;
        return this;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public TherapyFlag setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
        return this;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public TherapyFlag setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
        return this;
    }

    public int getDesignationTypeId() {
        return designationTypeId;
    }

    public TherapyFlag setDesignationTypeId(int designationTypeId) {
        this.designationTypeId = designationTypeId;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public TherapyFlag setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public long getUserId() {
        return userId;
    }

    public TherapyFlag setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Comparing getClass means a subclass instance never equals a plain TherapyFlag, which
        // keeps equals symmetric.
        if (object == null || getClass() != object.getClass()) return false;
        TherapyFlag that = (TherapyFlag) object;
        // Objects.equals lets two null names compare equal without throwing.
        return therapyId == that.therapyId &&
                departmentId == that.departmentId &&
                designationTypeId == that.designationTypeId &&
                enabled == that.enabled &&
                userId == that.userId &&
                Objects.equals(therapyName, that.therapyName) &&
                Objects.equals(departmentName, that.departmentName);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal flags share a hash code and
        // work as HashSet or HashMap keys.
        return Objects.hash(therapyId, therapyName, departmentName, departmentId, designationTypeId, enabled, userId);
    }
}
