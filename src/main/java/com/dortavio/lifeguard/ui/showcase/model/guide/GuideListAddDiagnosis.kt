/*
 * Builds a four-step guide whose first three steps match GuideListAddMedication. Only the last
 * step differs: GuideStepCarePlanAddDiagnosis instead of GuideStepCarePlanAddMedication. Both
 * callbacks pass straight to Guide.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.careplan.GuideStepCarePlanAddDiagnosis
import com.dortavio.lifeguard.ui.showcase.model.step.careplan.GuideStepCarePlanCreate
import com.dortavio.lifeguard.ui.showcase.model.step.careplan.GuideStepCarePlanOpen

class GuideListAddDiagnosis(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // listOf keeps insertion order, so reordering these entries changes the order that steps()
        // reports.
        return listOf(
            GuideStepGuideListExit(),
            GuideStepCarePlanOpen(),
            GuideStepCarePlanCreate(),
            GuideStepCarePlanAddDiagnosis()
        )
    }
}
