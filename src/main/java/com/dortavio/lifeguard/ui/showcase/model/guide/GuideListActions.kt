/*
 * Defines a three-step guide: GuideStepGuideListExit, GuideStepOpenActions, then
 * GuideStepActionsAddMeasures. Note that GuideFactory maps GuideType.ACTIONS to GuideListActions
 * rather than to this class.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.actions.GuideStepActionsAddMeasures
import com.dortavio.lifeguard.ui.showcase.model.step.actions.GuideStepOpenActions

class GuideListActions(onNext: () -> Unit, onFinish: () -> Unit) :
    Guide(onNext, onFinish) {

    override fun steps(): List<GuideStep> = listOf(
        GuideStepGuideListExit(),
        GuideStepOpenActions(),
        GuideStepActionsAddMeasures()
    )
}
