/*
 * Stores one rule as a DBFlow model: a phase GUID, a question id, and two ints for the check type
 * and rule value, set through the four-argument constructor or the setters.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class RuleSetting extends BaseModel implements Serializable {

    /**
     * Set by neither constructor nor any setter here, so it stays 0 on new instances.
     */
    long uid;

    private String phaseGuid;

    private Long questionId;

    private int ruleCheckType;

    private int ruleValue;

    /**
     * Leaves phaseGuid and questionId null and both ints at 0.
     */
    public RuleSetting() {
    }

    public RuleSetting(String phaseGuid, Long questionId, int ruleCheckType, int ruleValue) {
        this.phaseGuid = phaseGuid;
        this.questionId = questionId;
        this.ruleCheckType = ruleCheckType;
        this.ruleValue = ruleValue;
    }

    public String getPhaseGuid() {
        return phaseGuid;
    }

    public void setPhaseGuid(String phaseGuid) {
        this.phaseGuid = phaseGuid;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public int getRuleCheckType() {
        return ruleCheckType;
    }

    public void setRuleCheckType(int ruleCheckType) {
        this.ruleCheckType = ruleCheckType;
    }

    public int getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(int ruleValue) {
        this.ruleValue = ruleValue;
    }
}
