/*
 * Describes a guide step for ReportsActivity aimed at the rightButton view, with an empty fragment
 * set, a null tag and a localized text read through the supplied Context.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.progress

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.notebook.trends.ReportsActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepProgressShare: GuideStep() {

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return setOf(
            ReportsActivity::class.java
        )
    }

    /**
     * Returns null for any context, as GuideStepProgressOpen does, instead of inheriting the tag
     * from GuideStep.
     */
    override fun tag(context: Context): String? {
        return null
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return emptySet()
    }

    /**
     * Returns the same resource id on every call; which rightButton is meant depends on the screen
     * ReportsActivity is showing.
     */
    override fun viewId(): Int {
        return R.id.rightButton
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_progress_share)
    }

}
