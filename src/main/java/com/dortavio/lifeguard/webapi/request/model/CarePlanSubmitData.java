/*
 * Holds one care plan item as a JSON object whose capitalized keys come from the @JsonProperty
 * annotations, so Jackson reads and writes it through the annotated fields. Most fields are boxed
 * types, so a key that is missing stays null and can be told apart from zero or false. The two
 * dynamic scheduling flags are primitive and read as false when absent. The accessors only get and
 * set fields, with no checks or conversion, and the lists are stored and returned by reference, so
 * changes made through a returned list show in this object.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.DynamicSchedulingSpecificTimeJson;

import java.util.List;

public class CarePlanSubmitData {

    /**
     * Boxed, so an absent "ItemType" key leaves null rather than 0; no range of values is checked
     * here.
     */
    @JsonProperty("ItemType")
    private Integer itemType;
    @JsonProperty("ItemGuid")
    private String itemGuid;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Instructions")
    private String instructions;
    /**
     * Nothing in this class ties the four numeric slots below to this id; callers must keep them
     * consistent.
     */
    @JsonProperty("ValueTypeId")
    private Integer valueTypeId;
    /**
     * First of four optional numeric slots; each may be null independently, and none is validated
     * or rounded here.
     */
    @JsonProperty("Value1")
    private Double value1;
    @JsonProperty("Value2")
    private Double value2;
    @JsonProperty("Value3")
    private Double value3;
    @JsonProperty("Value4")
    private Double value4;
    /**
     * DrugId and DrugInternalId are separate keys with no rule here linking them, so either, both
     * or neither may be set.
     */
    @JsonProperty("DrugId")
    private Long drugId;

    @JsonProperty("AsNeeded")
    private Boolean asNeeded;

    @JsonProperty("QuantityAsNeeded")
    private Boolean quantityAsNeeded;
    /**
     * Dates travel as plain text; no format is parsed or checked, so sender and receiver must
     * agree on it.
     */
    @JsonProperty("StartDate")
    private String startDate;
    @JsonProperty("EndDate")
    private String endDate;
    /**
     * Days, DayTimes and SpecificTimes are integer lists that may be null or empty, and duplicates
     * or order are not checked here.
     */
    @JsonProperty("Days")
    private List<Integer> days;
    @JsonProperty("DayTimes")
    private List<Integer> dayTimes;
    @JsonProperty("SpecificTimes")
    private List<Integer> specificTimes;
    @JsonProperty("HasReminders")
    private Boolean hasReminders;

    @JsonProperty("ComplianceRuleValue")
    private Integer complianceRuleValue;
    @JsonProperty("SymptomDescription")
    private String symptomDescription;
    @JsonProperty("SymptomSurveyTypeId")
    private Integer symptomSurveyTypeId;
    @JsonProperty("SymptomConcernedQuestion")
    private Boolean symptomConcernedQuestion;
    @JsonProperty("SymptomRuleValue")
    private Integer symptomRuleValue;

    @JsonProperty("DrugInternalId")
    private Long drugInternalId;

    /**
     * Primitive, so when the key is missing Jackson leaves the default false, and callers cannot
     * tell "off" from "not sent".
     */
    @JsonProperty("EnableDynamicScheduling")
    private boolean enableDynamicScheduling;

    @JsonProperty("DynamicSchedulingControlsEnabled")
    private boolean dynamicSchedulingControlsEnabled;

    /**
     * Nested object for dynamic scheduling; it stays null unless the key is present, whatever the
     * two flags above say.
     */
    @JsonProperty("DynamicSchedulingSpecificTime")
    private DynamicSchedulingSpecificTimeJson dynamicSchedulingSpecificTime;

    /**
     * Three-state flag: null when not sent, otherwise true or false, so callers must handle null
     * before unboxing.
     */
    @JsonProperty("NeedRegenerateSchedule")
    private Boolean needRegenerateSchedule;

    public String getItemGuid() {
        return itemGuid;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Integer getValueTypeId() {
        return valueTypeId;
    }

    public void setValueTypeId(Integer valueTypeId) {
        this.valueTypeId = valueTypeId;
    }

    public Boolean getNeedRegenerateSchedule() {
        return needRegenerateSchedule;
    }

    public void setNeedRegenerateSchedule(Boolean needRegenerateSchedule) {
        this.needRegenerateSchedule = needRegenerateSchedule;
    }

    public Double getValue1() {
        return value1;
    }

    public void setValue1(Double value1) {
        this.value1 = value1;
    }

    public Double getValue2() {
        return value2;
    }

    public void setValue2(Double value2) {
        this.value2 = value2;
    }

    public Double getValue3() {
        return value3;
    }

    public void setValue3(Double value3) {
        this.value3 = value3;
    }

    public Double getValue4() {
        return value4;
    }

    public void setValue4(Double value4) {
        this.value4 = value4;
    }

    public Long getDrugId() {
        return drugId;
    }

    public void setDrugId(Long drugId) {
        this.drugId = drugId;
    }

    public Long getDrugInternalId() {
        return drugInternalId;
    }

    public void setDrugInternalId(Long drugInternalId) {
        this.drugInternalId = drugInternalId;
    }

    public Boolean getAsNeeded() {
        return asNeeded;
    }

    public void setAsNeeded(Boolean asNeeded) {
        this.asNeeded = asNeeded;
    }

    public Boolean getQuantityAsNeeded() {
        return quantityAsNeeded;
    }

    public void setQuantityAsNeeded(Boolean quantityAsNeeded) {
        this.quantityAsNeeded = quantityAsNeeded;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns the stored list itself, which may be null; adding to it changes this object.
     */
    public List<Integer> getDays() {
        return days;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public List<Integer> getDayTimes() {
        return dayTimes;
    }

    public void setDayTimes(List<Integer> dayTimes) {
        this.dayTimes = dayTimes;
    }

    public List<Integer> getSpecificTimes() {
        return specificTimes;
    }

    public void setSpecificTimes(List<Integer> specificTimes) {
        this.specificTimes = specificTimes;
    }

    public Boolean getHasReminders() {
        return hasReminders;
    }

    public void setHasReminders(Boolean hasReminders) {
        this.hasReminders = hasReminders;
    }

    public Integer getComplianceRuleValue() {
        return complianceRuleValue;
    }

    public void setComplianceRuleValue(Integer complianceRuleValue) {
        this.complianceRuleValue = complianceRuleValue;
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

    public Boolean getSymptomConcernedQuestion() {
        return symptomConcernedQuestion;
    }

    public void setSymptomConcernedQuestion(Boolean symptomConcernedQuestion) {
        this.symptomConcernedQuestion = symptomConcernedQuestion;
    }

    public Integer getSymptomRuleValue() {
        return symptomRuleValue;
    }

    public void setSymptomRuleValue(Integer symptomRuleValue) {
        this.symptomRuleValue = symptomRuleValue;
    }

    /**
     * Uses the "is" prefix because the field is a primitive boolean, unlike the Boolean getters
     * above.
     */
    public boolean isEnableDynamicScheduling() {
        return enableDynamicScheduling;
    }

    public void setEnableDynamicScheduling(boolean enableDynamicScheduling) {
        this.enableDynamicScheduling = enableDynamicScheduling;
    }

    public boolean isDynamicSchedulingControlsEnabled() {
        return dynamicSchedulingControlsEnabled;
    }

    public void setDynamicSchedulingControlsEnabled(boolean dynamicSchedulingControlsEnabled) {
        this.dynamicSchedulingControlsEnabled = dynamicSchedulingControlsEnabled;
    }

    public DynamicSchedulingSpecificTimeJson getDynamicSchedulingSpecificTime() {
        return dynamicSchedulingSpecificTime;
    }

    public void setDynamicSchedulingSpecificTime(DynamicSchedulingSpecificTimeJson dynamicSchedulingSpecificTime) {
        this.dynamicSchedulingSpecificTime = dynamicSchedulingSpecificTime;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }
}
