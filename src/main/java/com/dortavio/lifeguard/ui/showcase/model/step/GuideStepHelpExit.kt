/*
 * Describes the guide step that points at HelpActivity's back button with the exit-help text, for
 * that activity only and no fragment.
 */
package com.dortavio.lifeguard.ui.showcase.model.step

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.ui.menu.help.HelpActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepHelpExit : GuideStep() {
    /**
     * The return type is narrowed to Set<Class<HelpActivity>>. Kotlin accepts this as an override
     * because Set is covariant, and it offers HelpActivity only.
     */
    override fun allowedActivities(): Set<Class<HelpActivity>> {
        return setOf(
                HelpActivity::class.java
        )
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return emptySet()
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_exit_help)
    }

    override fun viewId(): Int {
        return R.id.backButton
    }
}
