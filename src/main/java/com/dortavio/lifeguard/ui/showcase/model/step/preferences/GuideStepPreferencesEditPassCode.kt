/*
 * Describes one guide step for SettingsPassCodeActivity, returning a one-element activity set, an
 * empty fragment set, the inputNewPinCode view id and a localized text read through the supplied
 * Context.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.preferences

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.menu.passcode.SettingsPassCodeActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepPreferencesEditPassCode: GuideStep() {

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return setOf(
            SettingsPassCodeActivity::class.java
        )
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return emptySet()
    }

    /**
     * Returns the same resource id on every call and does not check whether that view exists in
     * the screen being shown.
     */
    override fun viewId(): Int {
        return R.id.inputNewPinCode
    }

    /**
     * Context.getString resolves the text in that context's current locale;
     * GuideStepPreferencesOpenPassCode returns the same string key.
     */
    override fun text(context: Context): String {
        return context.getString(R.string.showcase_profile_open_passcode)
    }

}
