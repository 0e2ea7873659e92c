/*
 * Defines a five-step guide: GuideStepWelcomeExit, GuideStepHelpExit, GuideStepExpandMembersGroup,
 * GuideStepAddDependent, then GuideStepAddMemberInfo. It matches GuideAddMember step for step
 * except the fourth, where GuideStepAddDependent stands in place of GuideStepAddMember.
 * GuideFactory builds it for the integer code ADD_DEPENDENT.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepHelpExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepWelcomeExit
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepAddDependent
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepAddMemberInfo
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepExpandMembersGroup

class GuideAddDependent(
    onNext: () -> Unit,
    onFinish: () -> Unit
) : Guide(onNext, onFinish) {

    override fun steps(): List<GuideStep> = listOf(
        GuideStepWelcomeExit(),
        GuideStepHelpExit(),
        GuideStepExpandMembersGroup(),
        GuideStepAddDependent(),
        GuideStepAddMemberInfo()
    )
}
