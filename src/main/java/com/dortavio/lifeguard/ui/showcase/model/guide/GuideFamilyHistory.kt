/*
 * Defines a three-step guide: GuideStepGuideListExit, then the same GuideStepCarePlanOpen and
 * GuideStepCarePlanCreate steps that close GuideCarePlan. Unlike GuideCarePlan, it has no welcome
 * or help exit steps.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.careplan.GuideStepCarePlanCreate
import com.dortavio.lifeguard.ui.showcase.model.step.careplan.GuideStepCarePlanOpen

class GuideFamilyHistory(onNext: () -> Unit, onFinish: () -> Unit) :
    Guide(onNext, onFinish) {

    override fun steps(): List<GuideStep> = listOf(
        GuideStepGuideListExit(),
        GuideStepCarePlanOpen(),
        GuideStepCarePlanCreate()
    )
}
