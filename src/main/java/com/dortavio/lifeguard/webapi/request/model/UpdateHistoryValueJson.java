/*
 * Carries one history value update as a JSON body, mapping capitalized keys such as "Value" and
 * "SymptomAnswer" onto fields through Jackson annotations. The getters and setters only read and
 * write those fields, with no checks or conversion.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Every field is a boxed type, so a key left out of the JSON, or a setter never called, stays null
 * rather than zero or false. Code that reads a getter must handle null before unboxing.
 */
public class UpdateHistoryValueJson {

    @JsonProperty("Value")
    private Double value;

    @JsonProperty("ValueTypeId")
    private Integer valueTypeId;

    /**
     * This key ends in an uppercase "ID" while the neighbouring keys end in "Id". The annotated
     * string is the exact key Jackson reads and writes, so renaming the field does not change it.
     */
    @JsonProperty("ValueSymptomTypeID")
    private Integer valueSymptomTypeID;

    @JsonProperty("ValueSymptomDuration")
    private Integer valueSymptomDuration;

    @JsonProperty("ValueUnitId")
    private Integer valueUnitId;

    @JsonProperty("SymptomConcernedLevel")
    private Integer symptomConcernedLevel;

    /**
     * This is the only Long field; the other ids are Integer.
     */
    @JsonProperty("SymptomQuestionId")
    private Long symptomQuestionId;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when no answer was set.
     */
    @JsonProperty("SymptomAnswer")
    private Boolean symptomAnswer;

    @JsonProperty("SymptomAlertCheckTypeId")
    private Integer symptomAlertCheckTypeId;

    @JsonProperty("SymptomCheckValue")
    private Integer symptomCheckValue;

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Integer getValueTypeId() {
        return valueTypeId;
    }

    public void setValueTypeId(Integer valueTypeId) {
        this.valueTypeId = valueTypeId;
    }

    public Integer getValueSymptomTypeID() {
        return valueSymptomTypeID;
    }

    public void setValueSymptomTypeID(Integer valueSymptomTypeID) {
        this.valueSymptomTypeID = valueSymptomTypeID;
    }

    public Integer getValueSymptomDuration() {
        return valueSymptomDuration;
    }

    public void setValueSymptomDuration(Integer valueSymptomDuration) {
        this.valueSymptomDuration = valueSymptomDuration;
    }

    public Integer getValueUnitId() {
        return valueUnitId;
    }

    public void setValueUnitId(Integer valueUnitId) {
        this.valueUnitId = valueUnitId;
    }

    public Integer getSymptomConcernedLevel() {
        return symptomConcernedLevel;
    }

    public void setSymptomConcernedLevel(Integer symptomConcernedLevel) {
        this.symptomConcernedLevel = symptomConcernedLevel;
    }

    public Long getSymptomQuestionId() {
        return symptomQuestionId;
    }

    public void setSymptomQuestionId(Long symptomQuestionId) {
        this.symptomQuestionId = symptomQuestionId;
    }

    public Boolean getSymptomAnswer() {
        return symptomAnswer;
    }

    public void setSymptomAnswer(Boolean symptomAnswer) {
        this.symptomAnswer = symptomAnswer;
    }

    public Integer getSymptomAlertCheckTypeId() {
        return symptomAlertCheckTypeId;
    }

    public void setSymptomAlertCheckTypeId(Integer symptomAlertCheckTypeId) {
        this.symptomAlertCheckTypeId = symptomAlertCheckTypeId;
    }

    public Integer getSymptomCheckValue() {
        return symptomCheckValue;
    }

    public void setSymptomCheckValue(Integer symptomCheckValue) {
        this.symptomCheckValue = symptomCheckValue;
    }
}
