/*
 * Records one symptom answer, a question id with an integer value, together with an optional alert
 * rule made of a check type and a threshold. It reports whether the answer triggers that rule,
 * with the comparison itself delegated to CoreConstants.RuleTypes.
 */
package com.dortavio.lifeguard.model;

import com.dortavio.lifeguard.core.CoreConstants;

import java.io.Serializable;

public class SymptomCtcae implements Serializable {
    private long questionId;
    private int value;
    private Integer alertCheckType;
    private Integer checkValue;

    public SymptomCtcae(long questionId, int value, Integer alertCheckType, Integer checkValue) {
        this.questionId = questionId;
        this.value = value;
        this.alertCheckType = alertCheckType;
        this.checkValue = checkValue;
    }

    public boolean isAlerting() {
        // A rule needs both parts; if either the check type or the threshold is null, the answer
        // never alerts.
        if (alertCheckType == null || checkValue == null) return false;
        return CoreConstants.RuleTypes.isAlerting(
                alertCheckType, checkValue, value);
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public Integer getAlertCheckType() {
        return alertCheckType;
    }

    public void setAlertCheckType(Integer alertCheckType) {
        this.alertCheckType = alertCheckType;
    }

    public Integer getCheckValue() {
        return checkValue;
    }

    public void setCheckValue(Integer checkValue) {
        this.checkValue = checkValue;
    }
}
