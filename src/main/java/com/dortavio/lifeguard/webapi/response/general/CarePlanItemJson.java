/*
 * Holds one care plan item as read from JSON and turns its scalar part into a CarePlan entity. The
 * JSON also carries nested doses, tasks, attachments, phases and questions. toCarePlan first runs
 * validate, which rejects an item whose type needs a sub-list that is empty. It then copies the
 * fields, parsing the date strings and filling defaults for a missing id, guid or user. The dose,
 * task, attachment, phase and question lists are not put into the CarePlan; callers reach them
 * through the getters. Both methods read itemType, so it must be set.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.response.QuestionJson;
import com.dortavio.lifeguard.webapi.response.RegimenDoseJson;
import com.dortavio.lifeguard.webapi.response.RegimenPhaseJson;

import java.util.ArrayList;
import java.util.List;

public class CarePlanItemJson {
    @JsonProperty("ItemId")
    private Long itemId;
    @JsonProperty("ItemGuid")
    private String itemGuid;
    @JsonProperty("ItemType")
    private Integer itemType;
    @JsonProperty("Category")
    private String category;
    @JsonProperty("CategoryId")
    private Integer categoryId;
    @JsonProperty("IsMedicationPrescriptionFilled")
    private boolean medicationPrescriptionFilled;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("StartDate")
    private String startDate;
    @JsonProperty("EndDate")
    private String endDate;
    @JsonProperty("Value1")
    private Double value1;
    @JsonProperty("Value2")
    private Double value2;
    @JsonProperty("Value3")
    private Double value3;
    @JsonProperty("Value4")
    private Double value4;
    @JsonProperty("CreatedBy")
    private String createdBy;
    @JsonProperty("CreatedByUserId")
    private Long createdByUserId;
    @JsonProperty("CreatedByUserOrganizationId")
    private Long createdByUserOrganizationId;
    @JsonProperty("DrugId")
    private Long drugId;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("ImageUrl")
    private String imageUrl;
    @JsonProperty("GroupGuid")
    private String groupGuid;
    @JsonProperty("GroupName")
    private String groupName;
    @JsonProperty("HasReminders")
    private boolean hasReminders;
    @JsonProperty("ReadOnly")
    private boolean readOnly;
    /**
     * Starts empty, like dayTimes and specificTimes, so an absent key gives the CarePlan an empty
     * list rather than null.
     */
    @JsonProperty("Days")
    private List<Integer> days = new ArrayList<>();
    @JsonProperty("UpdatedByUser")
    private String updatedByUser;
    @JsonProperty("UserId")
    private long userId;
    @JsonProperty("DrugInternalId")
    private Long drugInternalId;
    /**
     * Input accepts either IsCustom or IsCustomCtcaeSymptom for this flag, since the alias applies
     * only when reading. Output always writes IsCustom.
     */
    @JsonAlias("IsCustomCtcaeSymptom")
    @JsonProperty("IsCustom")
    private boolean isCustom;
    @JsonProperty("SymptomConcernedQuestion")
    private boolean symptomConcernedQuestion;
    @JsonProperty("ValueTypeId")
    private int valueTypeId;
    @JsonProperty("DisplayOrder")
    private long displayOrder;
    @JsonProperty("ComplianceRuleValue")
    private Integer complianceRuleValue;
    @JsonProperty("SymptomRuleValue")
    private Integer symptomRuleValue;
    @JsonProperty("SymptomSurveyTypeId")
    private Integer symptomSurveyTypeId;
    @JsonProperty("CarePlanSymptomTypes")
    private List<Integer> carePlanSymptomTypes = new ArrayList<>();
    @JsonProperty("MachineEntryRequired")
    private boolean machineEntryRequired;
    /**
     * The sub-list fields start as empty lists. An item that lacks the key for a list its type
     * requires still reaches validate with an empty list and is rejected.
     */
    @JsonProperty("AttachmentItems")
    public List<AttachmentItemJson> attachmentItems = new ArrayList<>();
    @JsonProperty("RegimenPhases")
    public List<RegimenPhaseJson> regimenPhases = new ArrayList<>();
    @JsonProperty("RegimenDoses")
    private List<RegimenDoseJson> regimenDoses = new ArrayList<>();
    @JsonProperty("Questions")
    public List<QuestionJson> questions = new ArrayList<>();
    @JsonProperty("ProcedureTasks")
    private List<ProcedureTaskJson> tasks = new ArrayList<>();
    @JsonProperty("EnableDynamicScheduling")
    private boolean enableDynamicScheduling;
    @JsonProperty("DynamicSchedulingControlsEnabled")
    private boolean dynamicSchedulingControlsEnabled;
    @JsonProperty("NeedRegenerateSchedule")
    private boolean needRegenerateSchedule;
    @JsonProperty("SymptomDescription")
    private String symptomDescription;
    @JsonProperty("SymptomId")
    private Long symptomId;
    @JsonProperty("SpecificTimes")
    private List<Integer> specificTimes = new ArrayList<>();
    @JsonProperty("DynamicSchedulingSpecificTime")
    public DynamicSchedulingSpecificTimeJson dynamicSchedulingSpecificTime;
    @JsonProperty("DayTimes")
    private List<Integer> dayTimes = new ArrayList<>();
    @JsonProperty("DaysRegimenTypeId")
    private int daysRegimenTypeId;
    @JsonProperty("AsNeeded")
    private boolean asNeeded;

    /**
     * validate runs before any entity is built, so a rejected item throws IllegalStateException
     * without producing a partly filled CarePlan. defaultUserId is used only when the JSON carried
     * no UserId.
     */
    public CarePlan toCarePlan(long defaultUserId) throws IllegalStateException {
        validate();
        CarePlan carePlan = new CarePlan();
        // A missing id becomes 0 and a missing guid becomes the string "0", so the entity never
        // receives null for these two.
        carePlan.setItemId(itemId == null ? 0 : itemId);
        carePlan.setItemGuid(itemGuid == null ? "0" : itemGuid);
        carePlan.setImageUrl(imageUrl);
        carePlan.setCategory(category);
        carePlan.setCategoryId(categoryId);
        carePlan.setItemType(itemType);
        carePlan.setReadOnly(readOnly);
        carePlan.setUpdatedByUser(updatedByUser);
        carePlan.setCreatedBy(createdBy);
        carePlan.setCreatedByUserId(createdByUserId);
        carePlan.setCreatedByUserOrganizationId(createdByUserOrganizationId);
        carePlan.setName(name);
        // Dates arrive as strings and are parsed here. TimeUtils.parseDate decides what an absent
        // or malformed string produces.
        carePlan.setStartDate(TimeUtils.parseDate(startDate));
        carePlan.setEndDate(TimeUtils.parseDate(endDate));
        carePlan.setValue1(value1);
        carePlan.setValue2(value2);
        carePlan.setValue3(value3);
        carePlan.setValue4(value4);
        // DrugId reaches the entity through setDragId.
        carePlan.setDragId(drugId);
        carePlan.setDrugInternalId(drugInternalId);
        carePlan.setHasReminders(hasReminders);
        carePlan.setDescription(description);
        carePlan.setComplianceRuleValue(complianceRuleValue);
        carePlan.setValueTypeId(valueTypeId);
        carePlan.setNeedRegenerateSchedule(needRegenerateSchedule);
        carePlan.setMedicationPrescriptionFilled(medicationPrescriptionFilled);
        carePlan.setDays(days);
        carePlan.setDayTimes(dayTimes);
        carePlan.setSpecificTimes(specificTimes);
        carePlan.setEnableDynamicScheduling(enableDynamicScheduling);
        carePlan.setDynamicSchedulingControlsEnabled(dynamicSchedulingControlsEnabled);
        // The scheduling time object is optional. When it is absent the entity gets null instead
        // of a converted value.
        carePlan.setDynamicSchedulingSpecificTime(dynamicSchedulingSpecificTime == null ? null : dynamicSchedulingSpecificTime.toEntity());

        // A value of 0 means the JSON had no UserId, because the primitive defaults to 0. With
        // UserId absent and defaultUserId 17, the entity stores 17; with UserId 5, it stores 5
        // whatever the default.
        carePlan.setUserId(userId != 0L ? userId : defaultUserId);

        carePlan.setCustom(isCustom);
        carePlan.setAsNeeded(asNeeded);
        carePlan.setDisplayOrder(displayOrder);
        carePlan.setGroupGuid(groupGuid);
        carePlan.setGroupName(groupName);
        carePlan.setMachineEntryRequired(machineEntryRequired);
        carePlan.setDaysRegimenTypeId(daysRegimenTypeId);
        carePlan.setSymptomDescription(symptomDescription);
        carePlan.setSymptomId(symptomId);
        return carePlan;
    }

    // Items of these types need their matching sub-lists to be present
    private void validate() throws IllegalStateException {
        // itemType is the receiver of equals, so a null item type throws NullPointerException here
        // rather than IllegalStateException. A MEDICATION item with no regimen doses fails this
        // check, and the same item with one dose passes it.
        if (itemType.equals(CoreConstants.RegimenItem.MEDICATION) && Utils.isEmpty(regimenDoses)) {
            throw new IllegalStateException();
        }
        // The thrown exceptions carry no message, so only the item type shows which sub-list was
        // required.
        if (itemType.equals(CoreConstants.RegimenItem.PROCEDURES) && Utils.isEmpty(tasks)) {
            throw new IllegalStateException();
        }
        if (itemType.equals(CoreConstants.RegimenItem.FILES) && Utils.isEmpty(attachmentItems)) {
            throw new IllegalStateException();
        }
        // Both symptom item types share one requirement: at least one regimen phase.
        if ((itemType.equals(CoreConstants.RegimenItem.SYMPTOM)
                || itemType.equals(CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE))
                && Utils.isEmpty(regimenPhases)) {
            throw new IllegalStateException();
        }
    }

    /**
     * These getters return the list objects held by this item, so a caller that changes a returned
     * list changes the item's list too.
     */
    public String getItemGuid() {
        return itemGuid;
    }

    public List<RegimenDoseJson> getRegimenDoses() {
        return regimenDoses;
    }

    public List<ProcedureTaskJson> getTasks() {
        return tasks;
    }

    public List<AttachmentItemJson> getAttachmentItems() {
        return attachmentItems;
    }

    public List<RegimenPhaseJson> getRegimenPhases() {
        return regimenPhases;
    }

    public List<QuestionJson> getQuestions() {
        return questions;
    }

    /**
     * Returns the raw UserId, which is 0 when the JSON omitted it. The substitution of
     * defaultUserId happens only inside toCarePlan.
     */
    public long getUserId() {
        return userId;
    }
}
