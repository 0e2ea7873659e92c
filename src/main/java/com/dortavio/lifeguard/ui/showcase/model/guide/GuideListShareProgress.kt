/*
 * Builds a three-step guide: GuideStepGuideListExit, then GuideStepProgressOpen and
 * GuideStepProgressShare. onNext and onFinish are handed to Guide unchanged.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.progress.GuideStepProgressOpen
import com.dortavio.lifeguard.ui.showcase.model.step.progress.GuideStepProgressShare

class GuideListShareProgress(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // The list keeps this order, so GuideStepProgressOpen always comes before
        // GuideStepProgressShare.
        return listOf(
            GuideStepGuideListExit(),
            GuideStepProgressOpen(),
            GuideStepProgressShare()
        )
    }
}
