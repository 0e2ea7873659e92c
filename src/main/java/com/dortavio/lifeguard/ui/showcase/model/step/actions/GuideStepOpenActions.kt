/*
 * Describes the guided-tour step for HomeFragment that points at R.id.actionButton, with its
 * prompt taken from a string resource. It does not override tag, so it inherits whatever the
 * GuideStep base returns.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.actions

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.home.HomeFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepOpenActions : GuideStep() {

    /**
     * Empty set: only the fragment set names where this step applies.
     */
    override fun allowedActivities(): Set<Class<out CoreActivity>> = emptySet()

    override fun allowedFragments(): Set<Class<out BaseFragment>> = setOf(HomeFragment::class.java)

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_actions_open)
    }

    override fun viewId(): Int {
        return R.id.actionButton
    }
}
