/*
 * Turns one medication dose from a regimen payload into a RegimenDose entity. toRegimenDose copies
 * the payload fields and adds the care plan GUID and user id passed by the caller. On the way, the
 * start and end dates go through TimeUtils.parseDate. The dose value goes from text to a number
 * through parseDouble, which falls back to 1. The optional dynamic-scheduling time is converted
 * only when present. List fields start empty, so a missing key yields an empty list instead of
 * null.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.webapi.response.general.DynamicSchedulingSpecificTimeJson;

import java.util.ArrayList;
import java.util.List;

public class RegimenDoseJson {

    @JsonProperty("DoseName")
    private String doseName;
    @JsonProperty("ItemGuid")
    private String itemGuid;
    @JsonProperty("CarePlanSymptomTypes")
    private List<Integer> carePlanSymptomTypes = new ArrayList<>();
    @JsonProperty("CreatedBy")
    private String createdBy;
    @JsonProperty("ComplianceRuleValue")
    private Integer complianceRuleValue;
    @JsonProperty("CreatedByUserId")
    private Long createdByUserId;
    @JsonProperty("CreatedByUserOrganizationId")
    private Long createdByUserOrganizationId;
    @JsonProperty("UpdatedByUser")
    private String updatedByUser;
    @JsonProperty("ReadOnly")
    private boolean readOnly;
    @JsonProperty("HasReminders")
    private boolean hasReminders;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("DoseTitle")
    private String doseTitle;
    @JsonProperty("DoseValue")
    private String doseValue;
    @JsonProperty("DrugAsNeeded")
    private boolean drugAsNeeded;
    @JsonProperty("DrugQuantityAsNeeded")
    private boolean drugQuantityAsNeeded;
    @JsonProperty("IsDosePrescriptionFilled")
    private boolean dosePrescriptionFilled;
    @JsonProperty("Days")
    private List<Integer> days = new ArrayList<>();
    @JsonProperty("DayTimes")
    private List<Integer> dayTimes = new ArrayList<>();
    @JsonProperty("SpecificTimes")
    private List<Integer> specificTimes = new ArrayList<>();
    @JsonProperty("EnableDynamicScheduling")
    private boolean enableDynamicScheduling;
    @JsonProperty("DynamicSchedulingControlsEnabled")
    private boolean dynamicSchedulingControlsEnabled;
    /**
     * Public and nullable. toRegimenDose checks it for null before converting.
     */
    @JsonProperty("DynamicSchedulingSpecificTime")
    public DynamicSchedulingSpecificTimeJson dynamicSchedulingSpecificTime;
    @JsonProperty("DaysRegimenTypeId")
    private int daysRegimenTypeId;
    @JsonProperty("Instructions")
    private String instructions;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("EndDate")
    private String endDate;
    @JsonProperty("StartDate")
    private String startDate;

    /**
     * Builds a new entity on each call, with the caller's care plan GUID and user id placed
     * alongside the payload values. Order does not matter, because each setter writes a separate
     * field.
     */
    public RegimenDose toRegimenDose(String careplanGuid, long userId) {
        RegimenDose regimenDose = new RegimenDose();
        regimenDose.setItemGuid(itemGuid);
        regimenDose.setCareplanGuid(careplanGuid);
        regimenDose.setReadOnly(readOnly);
        regimenDose.setUpdatedByUser(updatedByUser);
        regimenDose.setCreatedBy(createdBy);
        regimenDose.setCreatedByUserId(createdByUserId);
        regimenDose.setCreatedByUserOrganizationId(createdByUserOrganizationId);

        regimenDose.setName(name);
        // Dates arrive as strings and are handed to TimeUtils.parseDate for the entity's date
        // fields.
        regimenDose.setStartDate(TimeUtils.parseDate(startDate));
        regimenDose.setEndDate(TimeUtils.parseDate(endDate));
        regimenDose.setComplianceRuleValue(complianceRuleValue);
        regimenDose.setHasReminders(hasReminders);
        regimenDose.setDescription(description);
        regimenDose.setDoseTitle(doseTitle);
        // DoseValue is text in the payload. parseDouble turns it into a number and never throws.
        regimenDose.setDoseValue(parseDouble(doseValue));
        regimenDose.setDoseName(doseName);
        regimenDose.setDosePrescriptionFilled(dosePrescriptionFilled);
        regimenDose.setAsNeeded(drugAsNeeded);
        regimenDose.setQuantityAsNeeded(drugQuantityAsNeeded);
        regimenDose.setDays(days);
        regimenDose.setDayTimes(dayTimes);
        regimenDose.setInstructions(instructions);
        regimenDose.setSpecificTimes(specificTimes);
        regimenDose.setEnableDynamicScheduling(enableDynamicScheduling);
        regimenDose.setDynamicSchedulingControlsEnabled(dynamicSchedulingControlsEnabled);
        // A missing dynamic-scheduling time stays null on the entity instead of being converted.
        regimenDose.setDynamicSchedulingSpecificTime(dynamicSchedulingSpecificTime == null ? null : dynamicSchedulingSpecificTime.toEntity());
        regimenDose.setDaysRegimenTypeId(daysRegimenTypeId);

        // The user id comes from the caller, not from the payload.
        regimenDose.setUserId(userId);
        return regimenDose;
    }

    // Falls back to a single dose when the value is missing or not a number
    private Double parseDouble(String value) {
        // For example, "2.5" gives 2.5. null fails with a NullPointerException and "two" with a
        // NumberFormatException. Both are caught by the broad catch and give 1.0.
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 1d;
        }
    }
}
