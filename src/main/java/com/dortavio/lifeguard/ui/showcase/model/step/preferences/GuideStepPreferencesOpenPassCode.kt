/*
 * Describes a guide step on PreferencesFragment that points at the passCode view, listing no
 * activity classes and reading its text from string resources through the given Context.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.preferences

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.menu.preferences.PreferencesFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepPreferencesOpenPassCode: GuideStep() {

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(
            PreferencesFragment::class.java
        )
    }

    override fun viewId(): Int {
        return R.id.passCode
    }

    /**
     * The text is resolved in the given context's locale; GuideStepPreferencesEditPassCode returns
     * this same string key, so both steps show the same text.
     */
    override fun text(context: Context): String {
        return context.getString(R.string.showcase_profile_open_passcode)
    }

}
