/*
 * Defines a four-step guide that opens with GuideStepPermissonExit instead of the welcome and help
 * exit steps. It then runs GuideStepExpandMembersGroup, GuideStepAddMemberOrDependent and
 * GuideStepAddMemberOrDependentInfo. GuideFactory builds it only through its Bundle overload.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepPermissonExit
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepAddMemberOrDependent
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepAddMemberOrDependentInfo
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepExpandMembersGroup

class GuideAddMemberOrDependentFromPermissions(
    onNext: () -> Unit,
    onFinish: () -> Unit
) : Guide(onNext, onFinish) {

    override fun steps(): List<GuideStep> = listOf(
        GuideStepPermissonExit(),
        GuideStepExpandMembersGroup(),
        GuideStepAddMemberOrDependent(),
        GuideStepAddMemberOrDependentInfo()
    )
}
