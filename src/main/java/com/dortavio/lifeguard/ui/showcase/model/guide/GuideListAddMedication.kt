/*
 * Builds a four-step guide that shares its first three steps with GuideListAddDiagnosis and ends
 * with GuideStepCarePlanAddMedication. onNext and onFinish are forwarded to Guide without change.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.careplan.GuideStepCarePlanAddMedication
import com.dortavio.lifeguard.ui.showcase.model.step.careplan.GuideStepCarePlanCreate
import com.dortavio.lifeguard.ui.showcase.model.step.careplan.GuideStepCarePlanOpen

class GuideListAddMedication(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // Fresh instances are made on each call; nothing is cached between calls to steps().
        return listOf(
            GuideStepGuideListExit(),
            GuideStepCarePlanOpen(),
            GuideStepCarePlanCreate(),
            GuideStepCarePlanAddMedication()
        )
    }
}
