/*
 * Builds the shortest guide in this package, with two steps: GuideStepGuideListExit followed by
 * GuideStepCaregiverMode. Both callbacks are forwarded to Guide.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.caregiver.GuideStepCaregiverMode

class GuideListCaregiver(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // Each call yields new step objects.
        return listOf(
            GuideStepGuideListExit(),
            GuideStepCaregiverMode()
        )
    }
}
