/*
 * Defines a three-step guide: GuideStepWelcomeExit, GuideStepHelpExit, then
 * GuideStepCaregiverMode. GuideFactory builds it for the integer code CAREGIVER.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepHelpExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepWelcomeExit
import com.dortavio.lifeguard.ui.showcase.model.step.caregiver.GuideStepCaregiverMode

class GuideCaregiver(
    onNext: () -> Unit,
    onFinish: () -> Unit
) : Guide(onNext, onFinish) {

    override fun steps(): List<GuideStep> = listOf(
        GuideStepWelcomeExit(),
        GuideStepHelpExit(),
        GuideStepCaregiverMode()
    )
}
