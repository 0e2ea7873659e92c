/*
 * Builds a three-step guide: GuideStepGuideListExit, then GuideStepLibraryOpen and
 * GuideStepLibraryCreate, both imported from the careplan step package. onNext and onFinish go
 * unchanged to Guide.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.careplan.GuideStepLibraryCreate
import com.dortavio.lifeguard.ui.showcase.model.step.careplan.GuideStepLibraryOpen

class GuideListAddDocument(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // A new list and new step objects are made on each call.
        return listOf(
            GuideStepGuideListExit(),
            GuideStepLibraryOpen(),
            GuideStepLibraryCreate()
        )
    }
}
