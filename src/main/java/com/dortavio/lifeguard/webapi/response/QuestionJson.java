/*
 * Maps a symptom question from JSON into a SymptomQuestion entity. The private toEntity copies the
 * scalar fields, and three public overloads build on it. Depending on context, each overload
 * attaches a care plan GUID, a measurement id, or both. They also convert the nested scale and, in
 * two overloads, the rule settings. A Scale must be present, because every overload calls
 * scale.toEntity.
 */
package com.dortavio.lifeguard.webapi.response;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.utils.Utils;

import java.io.Serializable;
import java.util.List;

public class QuestionJson implements Serializable {
    @JsonProperty("Id")
    public Long id;
    @JsonProperty("Question")
    public String question;
    @JsonProperty("QuestionMoniker")
    public String questionMoniker;
    @JsonProperty("YesNoScale")
    public boolean yesNoScale;
    @JsonProperty("Scale")
    public SymptomScaleJson scale;
    @JsonProperty("RuleCheckType")
    public Integer ruleCheckType;
    @JsonProperty("RuleValue")
    public Integer ruleValue;
    @JsonProperty("QuestionAnswer")
    public String questionAnswer;
    @JsonProperty("RuleSettings")
    public List<RuleSettingJson> ruleSettings;

    /**
     * Care-plan context without a measurement, so the scale is built with measurement id 0. Rule
     * settings are converted only when the list is non-empty. Each setting receives this
     * question's id, not the care plan.
     */
    public SymptomQuestion toEntity(String careplanGuid) {
        SymptomQuestion question = toEntity();
        question.setCareplanGuid(careplanGuid);
        question.setScale(scale.toEntity(0L));
        if (Utils.notEmpty(ruleSettings))
            question.setRuleSettings(Stream.of(ruleSettings).map(ruleSettingJson -> ruleSettingJson.toEntity(id)).toList());
        return question;
    }

    /**
     * Same as the care-plan overload, but the measurement id goes to both the question and its
     * scale.
     */
    public SymptomQuestion toEntity(String careplanGuid, long measurementId) {
        SymptomQuestion question = toEntity();
        question.setCareplanGuid(careplanGuid);
        question.setMeasurementId(measurementId);
        question.setScale(scale.toEntity(measurementId));
        if (Utils.notEmpty(ruleSettings))
            question.setRuleSettings(Stream.of(ruleSettings).map(ruleSettingJson -> ruleSettingJson.toEntity(id)).toList());
        return question;
    }

    /**
     * Measurement-only variant. It leaves the care plan GUID unset and does not copy rule
     * settings, even when some are present.
     */
    public SymptomQuestion toEntity(long measurementId) {
        SymptomQuestion question = toEntity();
        question.setMeasurementId(measurementId);
        question.setScale(scale.toEntity(measurementId));
        return question;
    }

    /**
     * Shared base for the overloads. It copies id, text, moniker, yes/no flag, answer and rule
     * values. Scale, care plan, measurement and rule settings are left to the callers.
     */
    private SymptomQuestion toEntity() {
        SymptomQuestion question = new SymptomQuestion();
        question.setId(id);
        question.setQuestion(this.question);
        question.setQuestionMoniker(questionMoniker);
        question.setYesNoScale(yesNoScale);
        question.setAnswer(questionAnswer);
        question.setRuleCheckType(ruleCheckType);
        question.setRuleValue(ruleValue);
        return question;
    }
}
