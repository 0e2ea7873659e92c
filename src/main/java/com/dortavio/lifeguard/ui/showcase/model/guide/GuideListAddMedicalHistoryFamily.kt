/*
 * Builds a four-step guide that goes from GuideStepGuideListExit through GuideStepMedicalInfoOpen
 * and GuideStepMedicalInfoEdit to GuideStepMedicalInfoFamilyAdd, handing both callbacks unchanged
 * to Guide.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.health.GuideStepMedicalInfoEdit
import com.dortavio.lifeguard.ui.showcase.model.step.health.GuideStepMedicalInfoFamilyAdd
import com.dortavio.lifeguard.ui.showcase.model.step.health.GuideStepMedicalInfoOpen

class GuideListAddMedicalHistoryFamily(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // Every step here uses a no-argument constructor, so the list content is the same on each
        // call, though the objects are new.
        return listOf(
            GuideStepGuideListExit(),
            GuideStepMedicalInfoOpen(),
            GuideStepMedicalInfoEdit(),
            GuideStepMedicalInfoFamilyAdd()
        )
    }
}
