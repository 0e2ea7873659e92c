/*
 * Builds a four-step guide: GuideStepGuideListExit, then GuideStepExpandMembersGroup,
 * GuideStepAddDependent and GuideStepAddDependentInfo. Both callbacks go unchanged to the Guide
 * constructor.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepAddDependent
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepAddDependentInfo
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepExpandMembersGroup

class GuideListAddDependent(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    /**
     * Each call makes fresh step objects in a read-only list, so no step instance is shared
     * between calls or between guides.
     */
    override fun steps(): List<GuideStep> {
        return listOf(
            GuideStepGuideListExit(),
            GuideStepExpandMembersGroup(),
            GuideStepAddDependent(),
            GuideStepAddDependentInfo()
        )
    }
}
