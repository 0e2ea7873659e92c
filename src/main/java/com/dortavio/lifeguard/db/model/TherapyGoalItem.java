/*
 * Holds one therapy goal item: an itemId and four header/text pairs (patient problems, goals and
 * changes, required treatments, arrangements) that Jackson maps from JSON keys through
 * @JsonProperty. categoryId, userId and therapyId are @JsonIgnore, so they never come from or go
 * into JSON and have to be set by the caller to tie the item to its category, user and therapy
 * before it is stored. As a DBFlow BaseModel it is persisted through TherapyGoalItem_Table, and
 * Comparable orders items by itemId.
 */
package com.dortavio.lifeguard.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.utils.Digits;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class TherapyGoalItem extends BaseModel implements Serializable, Comparable<TherapyGoalItem> {

    /**
     * Local row key; stays 0 until TherapyGoalItem_Table's updateAutoIncrement stores the
     * generated id, and exists treats 0 as not yet saved.
     */
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @JsonProperty("ItemId")
    public Long itemId;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    @JsonProperty("PatientProblemsHeader")
    private String patientProblemsHeader;

    public String getPatientProblemsHeader() {
        return patientProblemsHeader;
    }

    public void setPatientProblemsHeader(String patientProblemsHeader) {
        this.patientProblemsHeader = patientProblemsHeader;
    }

    @JsonProperty("PatientProblems")
    private String patientProblems;

    public String getPatientProblems() {
        return patientProblems;
    }

    public void setPatientProblems(String patientProblems) {
        this.patientProblems = patientProblems;
    }

    @JsonProperty("GoalsChangesHeader")
    private String goalsChangesHeader;

    public String getGoalsChangesHeader() {
        return goalsChangesHeader;
    }

    public void setGoalsChangesHeader(String goalsChangesHeader) {
        this.goalsChangesHeader = goalsChangesHeader;
    }

    @JsonProperty("GoalsChanges")
    private String goalsChanges;

    public String getGoalsChanges() {
        return goalsChanges;
    }

    public void setGoalsChanges(String goalsChanges) {
        this.goalsChanges = goalsChanges;
    }

    @JsonProperty("RequiredTreatmentsHeader")
    private String requiredTreatmentsHeader;

    public String getRequiredTreatmentsHeader() {
        return requiredTreatmentsHeader;
    }

    public void setRequiredTreatmentsHeader(String requiredTreatmentsHeader) {
        this.requiredTreatmentsHeader = requiredTreatmentsHeader;
    }

    @JsonProperty("RequiredTreatments")
    private String requiredTreatments;

    public String getRequiredTreatments() {
        return requiredTreatments;
    }

    public void setRequiredTreatments(String requiredTreatments) {
        this.requiredTreatments = requiredTreatments;
    }

    @JsonProperty("ArrangementsHeader")
    private String arrangementsHeader;

    public String getArrangementsHeader() {
        return arrangementsHeader;
    }

    public void setArrangementsHeader(String arrangementsHeader) {
        this.arrangementsHeader = arrangementsHeader;
    }

    @JsonProperty("ArrangementsForTreatments")
    private String arrangementsForTreatments;

    public String getArrangementsForTreatments() {
        return arrangementsForTreatments;
    }

    public void setArrangementsForTreatments(String arrangementsForTreatments) {
        this.arrangementsForTreatments = arrangementsForTreatments;
    }

    @JsonIgnore
    public Long categoryId;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    @JsonIgnore
    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @JsonIgnore
    public long therapyId;

    public long getTherapyId() {
        return therapyId;
    }

    public void setTherapyId(long therapyId) {
        this.therapyId = therapyId;
    }

    @Override
    public int compareTo(TherapyGoalItem o) {
        // Both items need a non-null itemId, since longValue unboxes it and a null throws
        // NullPointerException; the ordering itself comes from Digits.compare.
        return Digits.compare(itemId.longValue(), o.itemId.longValue());
    }
}
