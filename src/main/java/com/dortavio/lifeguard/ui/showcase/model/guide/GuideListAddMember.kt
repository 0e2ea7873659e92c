/*
 * Builds a four-step guide with the same first two steps as GuideListAddDependent,
 * GuideStepGuideListExit and GuideStepExpandMembersGroup. It ends with GuideStepAddMember and
 * GuideStepAddMemberInfo, and the callbacks pass unchanged to Guide.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepAddMember
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepAddMemberInfo
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepExpandMembersGroup

class GuideListAddMember(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // The return type is the read-only List, so callers see no add or remove operations on it.
        return listOf(
            GuideStepGuideListExit(),
            GuideStepExpandMembersGroup(),
            GuideStepAddMember(),
            GuideStepAddMemberInfo()
        )
    }
}
