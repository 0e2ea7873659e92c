/*
 * Carries one symptom answer in the JSON shape of the web API and converts it into a Symptom model
 * object. JSON names differ from the field names, and the field names differ again from the
 * Symptom setters they feed. For example, SymptomType fills symptomName, SurveyTypeId fills
 * symptomTypeId, which becomes the symptom's type, and ConcernedLevel fills concernValue. The
 * remaining members are plain accessors over the same fields.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.model.Symptom;

import java.io.Serializable;

public class SymptomInfoJson implements Serializable {
    @JsonProperty("SymptomType")
    private String symptomName;

    @JsonProperty("SurveyTypeId")
    private Integer symptomTypeId;

    /**
     * Bound from SymptomConcernedQuestion. toSymptom passes it to setConcerned, and both getters
     * below return it.
     */
    @JsonProperty("SymptomConcernedQuestion")
    private boolean isConcernedQuestion;

    /**
     * Bound from SymptomAnswer. toSymptom passes it to setYes, so true means the yes answer.
     */
    @JsonProperty("SymptomAnswer")
    private boolean answer;

    @JsonProperty("Description")
    private String description;

    @JsonProperty("Value")
    private Integer value;

    @JsonProperty("Duration")
    private Integer duration;

    @JsonProperty("ConcernedLevel")
    private Integer concernValue;

    /**
     * Builds a new Symptom on each call and copies every field across without checks. The boxed
     * value, duration, type id and concern level are passed as they are, so nulls from absent JSON
     * properties reach the Symptom setters unchanged.
     */
    public Symptom toSymptom() {
        Symptom symptom = new Symptom();
        symptom.setName(this.symptomName);
        symptom.setDescription(this.description);
        symptom.setType(this.symptomTypeId);
        symptom.setValue(this.value);
        symptom.setYes(this.answer);
        symptom.setConcernValue(this.concernValue);
        symptom.setDuration(this.duration);
        symptom.setConcerned(this.isConcernedQuestion);
        return symptom;
    }

    public String getSymptomName() {
        return symptomName;
    }

    public void setSymptomName(String symptomName) {
        this.symptomName = symptomName;
    }

    public Integer getSymptomTypeId() {
        return symptomTypeId;
    }

    public void setSymptomTypeId(Integer symptomTypeId) {
        this.symptomTypeId = symptomTypeId;
    }

    /**
     * Returns the same field as getConcernedQuestion below. Both read the flag that
     * setConcernedQuestion writes.
     */
    public boolean isConcernedQuestion() {
        return isConcernedQuestion;
    }

    // The form Kotlin callers use as the property concernedQuestion.
    public boolean getConcernedQuestion() {
        return isConcernedQuestion;
    }

    public void setConcernedQuestion(boolean concernedQuestion) {
        isConcernedQuestion = concernedQuestion;
    }

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getConcernValue() {
        return concernValue;
    }

    public void setConcernValue(Integer concernValue) {
        this.concernValue = concernValue;
    }
}
