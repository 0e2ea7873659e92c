/*
 * Defines a five-step guide: GuideStepWelcomeExit, GuideStepHelpExit, GuideStepExpandMembersGroup,
 * GuideStepAddMember, then GuideStepAddMemberInfo. It matches GuideAddDependent except the fourth
 * step, which is GuideStepAddMember rather than GuideStepAddDependent. GuideFactory builds it for
 * the integer code ADD_MEMBER.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepHelpExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepWelcomeExit
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepAddMember
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepAddMemberInfo
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepExpandMembersGroup

class GuideAddMember(
    onNext: () -> Unit,
    onFinish: () -> Unit
) : Guide(onNext, onFinish) {

    override fun steps(): List<GuideStep> = listOf(
        GuideStepWelcomeExit(),
        GuideStepHelpExit(),
        GuideStepExpandMembersGroup(),
        GuideStepAddMember(),
        GuideStepAddMemberInfo()
    )
}
