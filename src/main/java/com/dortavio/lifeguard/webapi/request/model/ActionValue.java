/*
 * Holds one symptom answer or measurement as JSON under capitalized keys: a symptom type, an
 * optional numeric value with its type and unit, a duration, a concern level, and question and
 * alert-check details. Plain getters and setters expose the fields. The only logic is
 * hasSymptomValue, which callers use to decide whether the entry carries data.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ActionValue implements Serializable {

	@JsonProperty("ValueSymptomTypeID")
    private Integer valueSymptomTypeID;	

	@JsonProperty("Value")
    private Double value;

	/**
	 * The Java name is duration, but the JSON key is ValueSymptomDuration.
	 */
	@JsonProperty("ValueSymptomDuration")
    private Integer duration;

	@JsonProperty("ValueTypeId")
    private Integer valueTypeId;

	@JsonProperty("ValueUnitId")
    private Integer valueUnitId;	

	@JsonProperty("SymptomConcernedLevel")
    private Integer symptomConcernedLevel;

	/**
	 * Because this is a primitive, it defaults to false and can never be absent.
	 */
	@JsonProperty("SymptomAnswer")
    private boolean symptomAnswer;

	@JsonProperty("SymptomQuestionId")
    private Long symptomQuestionId;

	@JsonProperty("SymptomAlertCheckTypeId")
    private Integer symptomAlertCheckTypeId;

	@JsonProperty("SymptomCheckValue")
    private Integer symptomCheckValue;
    
    
    @JsonIgnore
    public boolean hasSymptomValue() {
        // The comparison unboxes valueSymptomTypeID, so that field must be non-null before this is
        // called. For example, type 1 with a null value gives true, type 2 with value 3.5 gives
        // true, and type 2 with a null value gives false.
        return valueSymptomTypeID == 1 || value != null;
    }

    public Integer getValueSymptomTypeID() {
        return valueSymptomTypeID;
    }

    public void setValueSymptomTypeID(Integer valueSymptomTypeID) {
        this.valueSymptomTypeID = valueSymptomTypeID;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getValueTypeId() {
        return valueTypeId;
    }

    public void setValueTypeId(Integer valueTypeId) {
        this.valueTypeId = valueTypeId;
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

	public boolean isSymptomAnswer() {
		return symptomAnswer;
	}

	public void setSymptomAnswer(boolean symptomAnswer) {
		this.symptomAnswer = symptomAnswer;
	}

	public Long getSymptomQuestionId() {
		return symptomQuestionId;
	}

	public void setSymptomQuestionId(Long symptomQuestionId) {
		this.symptomQuestionId = symptomQuestionId;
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
