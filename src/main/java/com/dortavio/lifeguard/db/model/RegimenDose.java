/*
 * Holds one medication dose regimen as a DBFlow model that can also travel through Java
 * serialization. Most fields have plain getters and setters. The three schedule lists (days,
 * dayTimes, specificTimes) are kept as strings and converted through Jsons on every get and set.
 * needRegenerateSchedule compares this record with a previous one over the fields that shape the
 * schedule, while equals and hashCode cover a wider set. The lists are compared in their stored
 * string form, so two records match on them only when the encoded strings match exactly.
 */
package com.dortavio.lifeguard.db.model;

import com.google.common.base.Objects;
import com.dortavio.lifeguard.utils.Jsons;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RegimenDose extends BaseModel implements Serializable {

    /**
     * Not part of equals, hashCode or needRegenerateSchedule, so two records with different ids
     * can still be equal.
     */
    private long id;

    /**
     * Boxed, so it may be null; equals compares it but hashCode leaves it out, which still keeps
     * equal records hashing alike.
     */
    private Long userId;

    private String name;

    private Date startDate;

    private Date endDate;

    // JSON-encoded integer lists
    String days;

    /**
     * Same string form as days; read and written through the List getter and setter below, though
     * code in this package can reach the raw string directly.
     */
    String dayTimes;

    /**
     * Compared as a raw string by needRegenerateSchedule and equals, not as a decoded list.
     */
    String specificTimes;

    private Integer complianceRuleValue;

    private boolean hasReminders;

    private String description;

    private String doseTitle;

    private Double doseValue;

    private String doseName;

    private boolean dosePrescriptionFilled;

    /**
     * Both asNeeded and quantityAsNeeded are checked by needRegenerateSchedule, so toggling either
     * one makes it return true.
     */
    private boolean asNeeded;
    private boolean quantityAsNeeded;

    private String instructions;

    /**
     * Package-private and outside equals, hashCode and needRegenerateSchedule; changing it alone
     * leaves a record equal to its previous state.
     */
    DynamicSchedulingSpecificTime dynamicSchedulingSpecificTime;

    /**
     * Its setter returns this for chaining, unlike the void setters of the other fields.
     */
    private int daysRegimenTypeId;

    private boolean enableDynamicScheduling;

    private boolean dynamicSchedulingControlsEnabled;

    private String updatedByUser;

    private boolean readOnly;

    private String careplanGuid;
    private String itemGuid;

    private Long createdByUserId;
    private Long createdByUserOrganizationId;
    private String createdBy;

    public String getItemGuid() {
        return itemGuid;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }

    public String getCareplanGuid() {
        return careplanGuid;
    }

    public void setCareplanGuid(String careplanGuid) {
        this.careplanGuid = careplanGuid;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getUpdatedByUser() {
        return updatedByUser;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Long getCreatedByUserId() {
        return createdByUserId;
    }

    public void setCreatedByUserId(Long createdByUserId) {
        this.createdByUserId = createdByUserId;
    }

    public Long getCreatedByUserOrganizationId() {
        return createdByUserOrganizationId;
    }

    public void setCreatedByUserOrganizationId(Long createdByUserOrganizationId) {
        this.createdByUserOrganizationId = createdByUserOrganizationId;
    }

    public void setUpdatedByUser(String updatedByUser) {
        this.updatedByUser = updatedByUser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored Date itself, so changing it in place changes this record without going
     * through the setter.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Integer getComplianceRuleValue() {
        return complianceRuleValue;
    }

    public void setComplianceRuleValue(Integer complianceRuleValue) {
        this.complianceRuleValue = complianceRuleValue;
    }

    public boolean isHasReminders() {
        return hasReminders;
    }

    public void setHasReminders(boolean hasReminders) {
        this.hasReminders = hasReminders;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDoseTitle() {
        return doseTitle;
    }

    public void setDoseTitle(String doseTitle) {
        this.doseTitle = doseTitle;
    }

    public Double getDoseValue() {
        return doseValue;
    }

    public void setDoseValue(Double doseValue) {
        this.doseValue = doseValue;
    }

    public String getDoseName() {
        return doseName;
    }

    public void setDoseName(String doseName) {
        this.doseName = doseName;
    }

    public boolean isDosePrescriptionFilled() {
        return dosePrescriptionFilled;
    }

    public void setDosePrescriptionFilled(boolean dosePrescriptionFilled) {
        this.dosePrescriptionFilled = dosePrescriptionFilled;
    }

    public boolean isAsNeeded() {
        return asNeeded;
    }

    public void setAsNeeded(boolean asNeeded) {
        this.asNeeded = asNeeded;
    }

    public boolean isQuantityAsNeeded() {
        return quantityAsNeeded;
    }

    public void setQuantityAsNeeded(boolean quantityAsNeeded) {
        this.quantityAsNeeded = quantityAsNeeded;
    }

    /**
     * Decodes the stored string on each call; editing the returned list does not touch the stored
     * field, so changes must be written back with setDays.
     */
    public List<Integer> getDays() {
        return Jsons.toIntList(days);
    }

    /**
     * Encodes the list into the string field, which is what needRegenerateSchedule and equals
     * compare.
     */
    public void setDays(List<Integer> days) {
        this.days = Jsons.fromList(days);
    }

    public List<Integer> getDayTimes() {
        return Jsons.toIntList(dayTimes);
    }

    public void setDayTimes(List<Integer> dayTimes) {
        this.dayTimes = Jsons.fromList(dayTimes);
    }

    public List<Integer> getSpecificTimes() {
        return Jsons.toIntList(specificTimes);
    }

    public void setSpecificTimes(List<Integer> specificTimes) {
        this.specificTimes = Jsons.fromList(specificTimes);
    }

    public boolean isEnableDynamicScheduling() {
        return enableDynamicScheduling;
    }

    public void setEnableDynamicScheduling(boolean enableDynamicScheduling) {
        this.enableDynamicScheduling = enableDynamicScheduling;
    }

    public boolean isDynamicSchedulingControlsEnabled() {
        return dynamicSchedulingControlsEnabled;
    }

    public void setDynamicSchedulingControlsEnabled(
            boolean dynamicSchedulingControlsEnabled) {
        this.dynamicSchedulingControlsEnabled = dynamicSchedulingControlsEnabled;
    }

    public DynamicSchedulingSpecificTime getDynamicSchedulingSpecificTime() {
        return dynamicSchedulingSpecificTime;
    }

    public void setDynamicSchedulingSpecificTime(
            DynamicSchedulingSpecificTime dynamicSchedulingSpecificTime) {
        this.dynamicSchedulingSpecificTime = dynamicSchedulingSpecificTime;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public int getDaysRegimenTypeId() {
        return daysRegimenTypeId;
    }

    /**
     * Returns this so the call can be chained, e.g. new RegimenDose().setDaysRegimenTypeId(2).
     */
    public RegimenDose setDaysRegimenTypeId(int daysRegimenTypeId) {
        this.daysRegimenTypeId = daysRegimenTypeId;
        return this;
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

    /**
     * Returns true when previous is null or when any dose, date, list or as-needed field differs,
     * stopping at the first difference. Example: a record that differs only in description or
     * instructions returns false, while one whose doseValue goes from 1.0 to 2.0 returns true.
     * Every field checked here is also compared in equals, so a record equal to previous never
     * needs a rebuild.
     */
    public boolean needRegenerateSchedule(RegimenDose previous) {
        if (previous == null)
            return true;
        if (!Objects.equal(this.doseName, previous.doseName))
            return true;
        if (!Objects.equal(this.doseTitle, previous.doseTitle))
            return true;
        if (!Objects.equal(this.doseValue, previous.doseValue))
            return true;
        // The three schedule lists count as changed whenever their encoded strings differ.
        if (!Objects.equal(this.days, previous.days))
            return true;
        if (!Objects.equal(this.dayTimes, previous.dayTimes))
            return true;
        if (!Objects.equal(this.specificTimes, previous.specificTimes))
            return true;
        if (!Objects.equal(this.startDate, previous.startDate))
            return true;
        if (!Objects.equal(this.endDate, previous.endDate))
            return true;
        // Guava Objects.equal boxes these primitive booleans, giving the same result as a plain !=
        // check.
        if (!Objects.equal(this.asNeeded, previous.asNeeded))
            return true;
        if (!Objects.equal(this.quantityAsNeeded, previous.quantityAsNeeded))
            return true;

        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass rather than instanceof, so a subclass instance is never equal to a plain
        // RegimenDose.
        if (o == null || getClass() != o.getClass())
            return false;
        RegimenDose that = (RegimenDose) o;

        // Covers twenty fields but skips id, instructions, the dynamic scheduling fields,
        // daysRegimenTypeId and the createdBy fields, so records differing only in those compare
        // equal.
        return Objects.equal(this.days, that.days)
                && Objects.equal(this.asNeeded, that.asNeeded)
                && Objects.equal(this.dayTimes, that.dayTimes)
                && Objects.equal(this.specificTimes, that.specificTimes)
                && Objects.equal(this.startDate, that.startDate)
                && Objects.equal(this.endDate, that.endDate)
                && Objects.equal(this.itemGuid, that.itemGuid)
                && Objects.equal(this.careplanGuid, that.careplanGuid)
                && Objects.equal(this.readOnly, that.readOnly)
                && Objects.equal(this.updatedByUser, that.updatedByUser)
                && Objects.equal(this.name, that.name)
                && Objects.equal(this.complianceRuleValue, that.complianceRuleValue)
                && Objects.equal(this.hasReminders, that.hasReminders)
                && Objects.equal(this.description, that.description)
                && Objects.equal(this.doseTitle, that.doseTitle)
                && Objects.equal(this.doseValue, that.doseValue)
                && Objects.equal(this.doseName, that.doseName)
                && Objects.equal(this.dosePrescriptionFilled, that.dosePrescriptionFilled)
                && Objects.equal(this.userId, that.userId)
                && Objects.equal(this.quantityAsNeeded, that.quantityAsNeeded);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals except userId; since each hashed field is also compared
        // in equals, equal records always get equal hashes.
        return Objects.hashCode(days, dayTimes, specificTimes, startDate, endDate, itemGuid, careplanGuid, readOnly, updatedByUser, name, complianceRuleValue, hasReminders, description, doseTitle, doseValue, doseName, dosePrescriptionFilled, asNeeded, quantityAsNeeded);
    }
}
