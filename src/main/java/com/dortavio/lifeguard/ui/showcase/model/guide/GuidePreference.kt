/*
 * Builds an eight-step guide, the longest here, that opens with the same three steps as
 * GuideListWelcome and GuideProfile: GuideStepWelcomeExit, GuideStepHelpExit and
 * GuideStepOpenDrawer. It then reaches GuideStepOpenPreferences and the preferences steps, and
 * both callbacks go unchanged to Guide.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepHelpExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepOpenDrawer
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepOpenPreferences
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepWelcomeExit
import com.dortavio.lifeguard.ui.showcase.model.step.preferences.GuideStepPreferencesEditPassCode
import com.dortavio.lifeguard.ui.showcase.model.step.preferences.GuideStepPreferencesOpenEmail
import com.dortavio.lifeguard.ui.showcase.model.step.preferences.GuideStepPreferencesOpenPassCode
import com.dortavio.lifeguard.ui.showcase.model.step.preferences.GuideStepPreferencesOpenPush

class GuidePreference(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // After GuideStepOpenPreferences, the pass-code steps come first, open then edit, followed
        // by the push and email steps. Reordering this list reorders what steps() returns, and
        // every entry is a new no-argument instance on each call.
        return listOf(
            GuideStepWelcomeExit(),
            GuideStepHelpExit(),
            GuideStepOpenDrawer(),
            GuideStepOpenPreferences(),
            GuideStepPreferencesOpenPassCode(),
            GuideStepPreferencesEditPassCode(),
            GuideStepPreferencesOpenPush(),
            GuideStepPreferencesOpenEmail()
        )
    }
}
