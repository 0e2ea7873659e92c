/*
 * Defines a three-step guide, passing both callbacks unchanged to the Guide base. The first two
 * steps both target MainActivity, R.id.leftButton and then R.id.editProfileButton, before
 * GuideStepAddProfilePhoneInput.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepOpenDrawer
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepOpenEditProfile
import com.dortavio.lifeguard.ui.showcase.model.step.profile.GuideStepAddProfilePhoneInput

class GuideProfilePhoneOnly(
        onNext: () -> Unit,
        onFinish: () -> Unit
) : Guide(onNext, onFinish) {

    /**
     * The list is returned as written and rebuilt on each call, so the drawer step always comes
     * first and the phone input step last; reordering it changes the walk-through order.
     */
    override fun steps(): List<GuideStep> = listOf(

            GuideStepOpenDrawer(),
            GuideStepOpenEditProfile(),
            GuideStepAddProfilePhoneInput()
    )
}
