/*
 * Maps one regimen phase from JSON and turns it into a RegimenPhase entity with toEntity. Most
 * fields are copied across unchanged. The care plan guid and the owner's user id come from the
 * caller rather than the JSON. The two date strings are parsed through TimeUtils, and the nested
 * dynamic scheduling time is converted by its own toEntity when it is present.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.webapi.response.general.DynamicSchedulingSpecificTimeJson;

import java.util.ArrayList;
import java.util.List;

public class RegimenPhaseJson {
    @JsonProperty("ItemGuid")
    public String itemGuid;
    @JsonProperty("ReadOnly")
    public Boolean readOnly;
    @JsonProperty("UpdatedByUser")
    public String updatedByUser;
    @JsonProperty("CreatedBy")
    private String createdBy;
    @JsonProperty("CreatedByUserId")
    private Long createdByUserId;
    @JsonProperty("CreatedByUserOrganizationId")
    private Long createdByUserOrganizationId;
    @JsonProperty("Name")
    public String name;
    @JsonProperty("StartDate")
    private String startDate;
    @JsonProperty("EndDate")
    private String endDate;
    @JsonProperty("HasReminders")
    public boolean hasReminders;
    @JsonProperty("Description")
    public String description;
    @JsonProperty("Days")
    public List<Integer> days = new ArrayList<Integer>();
    @JsonProperty("DayTimes")
    public List<Integer> dayTimes = new ArrayList<Integer>();
    @JsonProperty("ComplianceRuleValue")
    private Integer complianceRuleValue;
    @JsonProperty("PhaseTitle")
    public String phaseTitle;
    @JsonProperty("SymptomDescription")
    public String symptomDescription;
    @JsonProperty("SymptomSurveyTypeId")
    public Integer symptomSurveyTypeId;
    @JsonProperty("SymptomRuleValue")
    public Integer symptomRuleValue;
    @JsonProperty("SymptomConcernedQuestion")
    public boolean symptomConcernedQuestion;
    @JsonProperty("EnableDynamicScheduling")
    private boolean enableDynamicScheduling;
    @JsonProperty("DynamicSchedulingControlsEnabled")
    private boolean dynamicSchedulingControlsEnabled;
    @JsonProperty("DynamicSchedulingSpecificTime")
    public DynamicSchedulingSpecificTimeJson dynamicSchedulingSpecificTime;
    @JsonProperty("AsNeeded")
    public boolean asNeeded;
    @JsonProperty("SpecificTimes")
    public List<Integer> specificTimes = new ArrayList<Integer>();
    @JsonProperty("TriggerOnValue")
    private Boolean triggerOnValue;
    /**
     * This is a primitive int, so an absent DaysRegimenTypeId arrives at the entity as 0.
     */
    @JsonProperty("DaysRegimenTypeId")
    private int daysRegimenTypeId;
    /**
     * The JSON key is EnableMobileSeverityScale. It defaults to true, so the entity gets true
     * unless the payload sends false.
     */
    @JsonProperty("EnableMobileSeverityScale")
    private boolean enableSeverityScale = true;

    public RegimenPhaseJson() {
    }

    /**
     * Builds a new entity on each call. Nothing is read back from the entity, and this object is
     * not changed.
     */
    public RegimenPhase toEntity(String careplanGuid, long ownerUserId) {
        RegimenPhase phase = new RegimenPhase();
        phase.setItemGuid(itemGuid);
        // The care plan guid comes from the argument, because the JSON carries no care plan
        // reference.
        phase.setCareplanGuid(careplanGuid);
        phase.setReadOnly(readOnly);
        phase.setUpdatedByUser(updatedByUser);
        phase.setCreatedBy(createdBy);
        phase.setCreatedByUserId(createdByUserId);
        phase.setCreatedByUserOrganizationId(createdByUserOrganizationId);
        phase.setName(name);
        phase.setStartDate(TimeUtils.parseDate(startDate));
        phase.setEndDate(TimeUtils.parseDate(endDate));
        phase.setHasReminders(hasReminders);
        phase.setDescription(description);
        phase.setDays(days);
        phase.setDayTimes(dayTimes);
        phase.setSpecificTimes(specificTimes);
        phase.setComplianceRuleValue(complianceRuleValue);
        phase.setPhaseTitle(phaseTitle);
        phase.setSymptomDescription(symptomDescription);
        phase.setSymptomSurveyTypeId(symptomSurveyTypeId);
        phase.setSymptomRuleValue(symptomRuleValue);
        phase.setSymptomConcernedQuestion(symptomConcernedQuestion);
        phase.setEnableDynamicScheduling(enableDynamicScheduling);
        phase.setDynamicSchedulingControlsEnabled(dynamicSchedulingControlsEnabled);
        // The nested object is converted only when the JSON held one, so a missing
        // DynamicSchedulingSpecificTime gives the entity null instead of an empty object.
        phase.setDynamicSchedulingSpecificTime(dynamicSchedulingSpecificTime == null ? null : dynamicSchedulingSpecificTime.toEntity());
        phase.setTriggerOnValue(triggerOnValue);
        phase.setDaysRegimenTypeId(daysRegimenTypeId);
        phase.setEnableSeverityScale(enableSeverityScale);
        // The owner id from the caller becomes the entity's user id. CreatedByUserId, copied
        // above, is a separate field.
        phase.setUserId(ownerUserId);
        return phase;
    }
}
