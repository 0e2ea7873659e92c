/*
 * Holds one regimen phase with its symptom-survey settings as a DBFlow model that is also
 * Serializable. Like the dose model, it stores the days, dayTimes and specificTimes lists as
 * strings and converts them through Jsons on every get and set. needRegenerateSchedule checks the
 * schedule and symptom fields against a previous record, while equals and hashCode use a different
 * set of nine fields. Because the two sets differ, two phases can be equal and still need a
 * schedule rebuild.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.utils.Jsons;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class RegimenPhase extends BaseModel implements Serializable {

    private long id;

    /**
     * Primitive long, yet getUserId returns Long and setUserId takes Long, so setUserId(null)
     * throws NullPointerException on unboxing and the getter never returns null.
     */
    private long userId;

    private String name;

    private Date startDate;

    private Date endDate;

    // JSON-encoded integer lists
    String days;

    /**
     * Same string form as days; other classes in this package can read the raw string directly.
     */
    String dayTimes;

    /**
     * Compared as a raw string by needRegenerateSchedule, equals and hashCode.
     */
    String specificTimes;

    private Integer complianceRuleValue;

    private boolean hasReminders;

    private String description;

    private boolean symptomConcernedQuestion;

    private String symptomDescription;

    private String phaseTitle;

    /**
     * Boxed Boolean, so it has three states; isTriggerOnValue can return null, and callers that
     * unbox it into a boolean must check for that first.
     */
    private Boolean triggerOnValue;

    /**
     * Read by isSymptomESASYesNo and checked by needRegenerateSchedule; it may be null.
     */
    private Integer symptomSurveyTypeId;

    private Integer symptomRuleValue;

    private boolean enableDynamicScheduling;

    private boolean dynamicSchedulingControlsEnabled;

    /**
     * Outside equals, hashCode and needRegenerateSchedule, so changing it alone changes none of
     * their results.
     */
    private DynamicSchedulingSpecificTime dynamicSchedulingSpecificTime;

    private int daysRegimenTypeId;

    private String updatedByUser;

    private boolean readOnly;

    /**
     * The only field given a non-default start value: a new phase has the severity scale on until
     * setEnableSeverityScale(false) is called.
     */
    private boolean enableSeverityScale = true;

    private String careplanGuid;
    private String itemGuid;

    private Long createdByUserId;
    private Long createdByUserOrganizationId;
    private String createdBy;

    /**
     * The null check must come first, because 1 == symptomSurveyTypeId unboxes the Integer and
     * would throw on null. Examples: null gives false, 1 gives true, 2 gives false.
     */
    public boolean isSymptomESASYesNo() {
        if (symptomSurveyTypeId == null)
            return false;
        // survey type 1 is the ESAS yes/no survey
        return 1 == symptomSurveyTypeId;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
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

    public String getCareplanGuid() {
        return careplanGuid;
    }

    public void setCareplanGuid(String careplanGuid) {
        this.careplanGuid = careplanGuid;
    }

    public Integer getComplianceRuleValue() {
        return complianceRuleValue;
    }

    public void setComplianceRuleValue(Integer complianceRuleValue) {
        this.complianceRuleValue = complianceRuleValue;
    }

    /**
     * Decodes the stored string on each call; editing the returned list leaves the field unchanged
     * until the list is passed back to setDays.
     */
    public List<Integer> getDays() {
        return Jsons.toIntList(days);
    }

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

    public String getPhaseTitle() {
        return phaseTitle;
    }

    public void setPhaseTitle(String phaseTitle) {
        this.phaseTitle = phaseTitle;
    }

    public String getSymptomDescription() {
        return symptomDescription;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription;
    }

    public Integer getSymptomSurveyTypeId() {
        return symptomSurveyTypeId;
    }

    public void setSymptomSurveyTypeId(Integer symptomSurveyTypeId) {
        this.symptomSurveyTypeId = symptomSurveyTypeId;
    }

    public boolean isSymptomConcernedQuestion() {
        return symptomConcernedQuestion;
    }

    public void setSymptomConcernedQuestion(boolean symptomConcernedQuestion) {
        this.symptomConcernedQuestion = symptomConcernedQuestion;
    }

    public Integer getSymptomRuleValue() {
        return symptomRuleValue;
    }

    public void setSymptomRuleValue(Integer symptomRuleValue) {
        this.symptomRuleValue = symptomRuleValue;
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

    /**
     * Returns the boxed value as stored, including null.
     */
    public Boolean isTriggerOnValue() {
        return triggerOnValue;
    }

    /**
     * Returns this for chaining, as do setDaysRegimenTypeId and setEnableSeverityScale.
     */
    public RegimenPhase setTriggerOnValue(Boolean triggerOnValue) {
        this.triggerOnValue = triggerOnValue;
        return this;
    }

    public int getDaysRegimenTypeId() {
        return daysRegimenTypeId;
    }

    public RegimenPhase setDaysRegimenTypeId(int daysRegimenTypeId) {
        this.daysRegimenTypeId = daysRegimenTypeId;
        return this;
    }

    public boolean isEnableSeverityScale() {
        return enableSeverityScale;
    }

    public RegimenPhase setEnableSeverityScale(boolean enableSeverityScale) {
        this.enableSeverityScale = enableSeverityScale;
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

    /**
     * Auto-unboxes into the primitive field; a null argument throws NullPointerException.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Returns true when previous is null or when any schedule list, date or symptom field differs,
     * checking in order and stopping at the first difference. phaseTitle, name, description,
     * hasReminders and triggerOnValue are not checked. Example: changing only phaseTitle returns
     * false, while changing symptomRuleValue from 3 to 5 returns true.
     */
    public boolean needRegenerateSchedule(RegimenPhase previous) {
        if (previous == null)
            return true;
        if (!Objects.equals(this.days, previous.days))
            return true;
        if (!Objects.equals(this.dayTimes, previous.dayTimes))
            return true;
        if (!Objects.equals(this.specificTimes, previous.specificTimes))
            return true;
        if (!Objects.equals(this.startDate, previous.startDate))
            return true;
        if (!Objects.equals(this.endDate, previous.endDate))
            return true;
        // java.util.Objects.equals boxes this boolean pair, giving the same result as a plain !=
        // check.
        if (!Objects.equals(this.symptomConcernedQuestion, previous.symptomConcernedQuestion))
            return true;
        if (!Objects.equals(this.symptomDescription, previous.symptomDescription))
            return true;
        if (!Objects.equals(this.symptomRuleValue, previous.symptomRuleValue))
            return true;
        if (!Objects.equals(this.symptomSurveyTypeId, previous.symptomSurveyTypeId))
            return true;

        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass rather than instanceof, so a subclass instance never equals a plain
        // RegimenPhase.
        if (o == null || getClass() != o.getClass())
            return false;
        RegimenPhase that = (RegimenPhase) o;
        // Compares nine fields and ignores every symptom field, so two phases differing only in
        // symptomRuleValue are equal here while needRegenerateSchedule still returns true for
        // them.
        return hasReminders == that.hasReminders
                && Objects.equals(name, that.name)
                && Objects.equals(days, that.days)
                && Objects.equals(dayTimes, that.dayTimes)
                && Objects.equals(specificTimes, that.specificTimes)
                && Objects.equals(startDate, that.startDate)
                && Objects.equals(endDate, that.endDate)
                && Objects.equals(description, that.description)
                && Objects.equals(userId, that.userId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the nine fields that equals compares, so equal phases get equal hashes;
        // userId and hasReminders are boxed into the varargs array.
        return Objects
                .hash(name, days, dayTimes, specificTimes, startDate, endDate,
                        hasReminders, description, userId);
    }
}
