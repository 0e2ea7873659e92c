/*
 * Describes a guide step on HomeFragment aimed at the itemTrends view, with an empty activity set
 * and a localized text. Unlike the preferences and profile steps, it also overrides tag.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.progress

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.home.HomeFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepProgressOpen: GuideStep() {

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    /**
     * Returns null for any context and ignores the argument; the preferences and profile steps
     * keep whatever tag GuideStep provides.
     */
    override fun tag(context: Context): String? {
        return null
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(
            HomeFragment::class.java
        )
    }

    override fun viewId(): Int {
        return R.id.itemTrends
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_progress_open)
    }

}
