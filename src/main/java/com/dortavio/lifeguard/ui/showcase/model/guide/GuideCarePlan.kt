/*
 * Defines a four-step guide: GuideStepWelcomeExit, GuideStepHelpExit, GuideStepCarePlanOpen, then
 * GuideStepCarePlanCreate. GuideFactory builds it for the integer code CARE_PLAN, and
 * GuideFamilyHistory reuses its last two steps.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepHelpExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepWelcomeExit
import com.dortavio.lifeguard.ui.showcase.model.step.careplan.GuideStepCarePlanCreate
import com.dortavio.lifeguard.ui.showcase.model.step.careplan.GuideStepCarePlanOpen

class GuideCarePlan(
    onNext: () -> Unit,
    onFinish: () -> Unit
) : Guide(onNext, onFinish) {

    override fun steps(): List<GuideStep> = listOf(
        GuideStepWelcomeExit(),
        GuideStepHelpExit(),
        GuideStepCarePlanOpen(),
        GuideStepCarePlanCreate()
    )
}
