/*
 * Builds a four-step guide that, unlike the other GuideList guides, starts with
 * GuideStepWelcomeExit rather than GuideStepGuideListExit. It then runs GuideStepHelpExit,
 * GuideStepOpenDrawer and GuideStepGuideList, and the callbacks pass to Guide.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideList
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepHelpExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepOpenDrawer
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepWelcomeExit

class GuideListWelcome(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // New step objects are made on each call.
        return listOf(
            GuideStepWelcomeExit(),
            GuideStepHelpExit(),
            GuideStepOpenDrawer(),
            GuideStepGuideList()
        )
    }
}
