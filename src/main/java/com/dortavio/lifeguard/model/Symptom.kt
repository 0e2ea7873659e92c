/*
 * Holds one answer to a symptom survey, built either empty or from a care plan's current phase,
 * with chainable setters for the trigger settings. The type selects a severity-scale or yes/no
 * question, and isSeverityScaleVisible and isComplete derive UI state from the answer fields yes
 * and value.
 */
package com.dortavio.lifeguard.model

import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.db.model.CarePlan
import java.io.Serializable

class Symptom : Serializable {

    var value: Int? = null
    var time: String? = null
    var name: String? = null
    var description: String? = null
    var yes: Boolean? = null
    var type: Int? = null
    var isConcerned: Boolean = false
    var concernValue: Int? = null
    var duration: Int? = null
    var position: Int = 0
    var triggerOnValue: Boolean? = null
        private set
    var isEnableSeverityScale: Boolean = false
        private set

    /**
     * A yes/no question shows the severity scale only when the scale is enabled and the given
     * answer equals triggerOnValue.
     */
    val isSeverityScaleVisible: Boolean
        get() {
            if (this.isSeverityScale) return true

            if (isEnableSeverityScale && yes != null && yes == triggerOnValue) {
                return true
            }

            return false
        }

    // type == 0
    val isSeverityScale: Boolean
        get() = type != null && type == CoreConstants.SymptomSurvey.SEVERITY_SCALE

    // type == 1
    val isYesNoScale: Boolean
        get() = type != null && type == CoreConstants.SymptomSurvey.YES_NO

    fun setTriggerOnValue(triggerOnValue: Boolean?): Symptom {
        this.triggerOnValue = triggerOnValue
        return this
    }

    fun setEnableSeverityScale(enableSeverityScale: Boolean): Symptom {
        this.isEnableSeverityScale = enableSeverityScale
        return this
    }

    constructor()

    /**
     * With no current phase, every field keeps its default.
     */
    constructor(carePlan: CarePlan) {
        carePlan.currentPhase?.let {
            this.name = carePlan.name
            this.description = it.symptomDescription
            this.type = it.symptomSurveyTypeId
            this.isConcerned = it.isSymptomConcernedQuestion
            this.triggerOnValue = it.isTriggerOnValue
            this.isEnableSeverityScale = it.isEnableSeverityScale
        }
    }

    /**
     * For yes/no, no trigger means any answer completes it; an answer that matches the trigger
     * also needs a severity value unless the scale is disabled. For example, with trigger true,
     * answer true and the scale enabled, it stays incomplete until value is set, while answer
     * false is complete.
     */
    val isComplete: Boolean
        get() = when (type) {
            CoreConstants.SymptomSurvey.SEVERITY_SCALE -> value != null
            CoreConstants.SymptomSurvey.YES_NO -> {
                when {
                    triggerOnValue == null -> yes != null
                    yes == null -> false
                    yes == triggerOnValue -> value != null || isEnableSeverityScale == false
                    else -> true
                }
            }
            else -> false
        }
}
