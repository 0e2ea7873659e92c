/*
 * Serializable rule setting for one phase, keyed by PhaseGuid, which toEntity turns into a
 * RuleSetting for a given user.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.RuleSetting;

import java.io.Serializable;

public class RuleSettingJson implements Serializable {
    @JsonProperty("PhaseGuid")
    public String phaseGuid;

    @JsonProperty("RuleValue")
    public int ruleValue;

    @JsonProperty("RuleCheckType")
    public int ruleCheckType;

    public RuleSettingJson() {
    }

    public RuleSetting toEntity(Long userId) {
        // The user id comes from the caller. The constructor receives phaseGuid, userId,
        // ruleCheckType and then ruleValue, in that order.
        return new RuleSetting(phaseGuid, userId, ruleCheckType, ruleValue);
    }
}
