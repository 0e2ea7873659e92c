/*
 * Builds a seven-step guide that shares its first three steps with GuideListWelcome and
 * GuidePreference. It then runs GuideStepOpenEditProfile, GuideStepAddProfilePicture,
 * GuideStepAddProfilePhoneInput and GuideStepAddProfileAddress, and the callbacks pass unchanged
 * to Guide.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepHelpExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepOpenDrawer
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepOpenEditProfile
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepWelcomeExit
import com.dortavio.lifeguard.ui.showcase.model.step.profile.GuideStepAddProfileAddress
import com.dortavio.lifeguard.ui.showcase.model.step.profile.GuideStepAddProfilePhoneInput
import com.dortavio.lifeguard.ui.showcase.model.step.profile.GuideStepAddProfilePicture

class GuideProfile(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // The three profile steps follow GuideStepOpenEditProfile in this order, and all seven are
        // new no-argument instances on each call.
        return listOf(
            GuideStepWelcomeExit(),
            GuideStepHelpExit(),
            GuideStepOpenDrawer(),
            GuideStepOpenEditProfile(),
            GuideStepAddProfilePicture(),
            GuideStepAddProfilePhoneInput(),
            GuideStepAddProfileAddress()
        )
    }
}
