/*
 * Models one question in a symptom questionnaire whose answers are the `SymptomItem`s of its
 * linked `SymptomScale`. The scale and the current rule setting are loaded on first access and
 * cached on the instance. Enabling or disabling a question pushes that state down to every item of
 * its scale. `setupFilled` sets a question's enabled state from the previous question's answer.
 */
package com.dortavio.lifeguard.db.model;

import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Stream;
import com.dortavio.lifeguard.db.dao.CarePlanDao;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SymptomQuestion extends BaseModel implements Serializable, Comparable<SymptomQuestion> {
    long uid;

    private Long id;

    /**
     * Foreign key used by `getScale` to load the scale and by `compareTo` to order questions.
     */
    Long scaleId;

    private String question;

    private String answer;

    private String careplanGuid;

    private long measurementId;

    private SymptomScale scale;
    private boolean enabled;
    private String questionMoniker;
    public boolean yesNoScale;
    private Integer ruleCheckType;
    private Integer ruleValue;

    private List<RuleSetting> ruleSettings;
    private RuleSetting currentRuleSettings;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Cached after the first non-null result. A null query result is not cached, so the next call
     * queries again.
     */
    public SymptomScale getScale() {
        if (this.scale != null) {
            return this.scale;
        }

        this.scale = SQLite.select()
                .from(SymptomScale.class)
                .where(SymptomScale_Table.Id.is(this.scaleId))
                .querySingle();
        if (this.scale != null) {
            // The loaded scale gets this question's measurement id.
            this.scale.setMeasurementId(measurementId);
        }

        return this.scale;
    }

    public void setScale(SymptomScale scale) {
        // Keeps `scaleId` in step with the scale object, setting it to null when the scale is
        // null.
        this.scaleId = scale != null ? scale.getId() : null;
        this.scale = scale;
    }

    /**
     * Only the first non-null result is cached. Later calls return it even if a different
     * `careplanGuid` is passed.
     */
    public RuleSetting getCurrentRuleSetting(String careplanGuid) {
        if (this.currentRuleSettings == null) {
            currentRuleSettings = CarePlanDao.findCurrentRuleSetting(careplanGuid, id);
        }

        return this.currentRuleSettings;

    }

    public List<RuleSetting> getRuleSettings() {
        return ruleSettings;
    }

    public void setRuleSettings(List<RuleSetting> ruleSettings) {
        this.ruleSettings = ruleSettings;
    }

    public String getCareplanGuid() {
        return careplanGuid;
    }

    public void setCareplanGuid(String careplanGuid) {
        this.careplanGuid = careplanGuid;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public long getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(long measurementId) {
        this.measurementId = measurementId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        Stream.of(getScale().getSymptomItems())
                .forEach(symptomSeverity -> {
                    // Compares against the old value, which is why `this.enabled` is assigned only
                    // after the loop. Going from disabled to enabled clears every item's selection
                    // before the item is enabled.
                    if (!this.enabled && enabled) {
                        symptomSeverity.clearSelection();
                    }

                    symptomSeverity.setEnabled(enabled);
                });
        this.enabled= enabled;
    }

    public String getQuestionMoniker() {
        return questionMoniker;
    }

    public void setQuestionMoniker(String questionMoniker) {
        this.questionMoniker = questionMoniker;
    }

    public boolean isYesNoScale() {
        return yesNoScale;
    }

    public void setYesNoScale(boolean yesNoScale) {
        this.yesNoScale = yesNoScale;
    }

    public Integer getRuleCheckType() {
        return ruleCheckType;
    }

    public void setRuleCheckType(Integer ruleCheckType) {
        this.ruleCheckType = ruleCheckType;
    }

    public Integer getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(Integer ruleValue) {
        this.ruleValue = ruleValue;
    }

    /**
     * `lastQuestion` is the question before this one. If ids match, this is that question itself
     * and it is always enabled.
     */
    public void setupFilled(SymptomQuestion lastQuestion, SymptomQuestion lastAnsweredNo) {
        boolean isLastQuestion = Objects.equals(id, lastQuestion.id);
        boolean lastSelectedWasNo = lastAnsweredNo != null && Objects.equals(lastAnsweredNo.id, lastQuestion.id);

        // Written straight to the field so that `setEnabled` below sees it as the prior state. The
        // expression comes out equal to `hasSelected()`, so a question that already has an answer
        // is not cleared when it is enabled.
        enabled = this.hasSelected() &&
                (isLastQuestion || !lastSelectedWasNo && isAnswerNo() ||
                        this.hasSelected());

        // Otherwise this question is enabled only when the previous one is enabled, has an answer
        // and that answer is not its lowest-valued item. With values 0, 1 and 2, picking 2 enables
        // it and picking 0 disables it.
        setEnabled(isLastQuestion || lastQuestion.enabled && lastQuestion.hasSelected() && !lastQuestion.isAnswerNo());
    }

    /**
     * Finds the item with the smallest value and reports true only if that item is selected. An
     * empty item list gives false.
     */
    private boolean isAnswerNo() {
        return Stream.of(getScale().getSymptomItems())
                .min(ComparatorCompat.comparingInt(SymptomItem::getValue))
                .filter(SymptomItem::isSelected)
                .isPresent();
    }

    /**
     * True when at least one item's selection is true; null and false both count as unselected.
     */
    boolean hasSelected() {
        return Stream.of(getScale().getSymptomItems())
                .filter(SymptomItem::isSelected)
                .count() > 0;
    }

    /**
     * Orders questions by `scaleId` ascending.
     */
    @Override
    public int compareTo(SymptomQuestion o) {
        return this.scaleId.compareTo(o.scaleId);
    }
}
