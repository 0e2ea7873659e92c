/*
 * Defines a four-step guide: GuideStepWelcomeExit, GuideStepHelpExit, then
 * GuideStepAddMemberOrDependent and GuideStepAddMemberOrDependentInfo. Unlike GuideAddMember and
 * GuideAddDependent, it has no GuideStepExpandMembersGroup step. GuideFactory builds it for the
 * code ADD_NEW_MEMBER.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepHelpExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepWelcomeExit
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepAddMemberOrDependent
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepAddMemberOrDependentInfo

class GuideAddMemberOrDependent(
    onNext: () -> Unit,
    onFinish: () -> Unit
) : Guide(onNext, onFinish) {

    override fun steps(): List<GuideStep> = listOf(
        GuideStepWelcomeExit(),
        GuideStepHelpExit(),
        GuideStepAddMemberOrDependent(),
        GuideStepAddMemberOrDependentInfo()
    )
}
