/*
 * Describes the guided-tour step on HomeFragment that points at the R.id.itemCarePlan view, with
 * its prompt from a string resource. It has the same shape as GuideStepLibraryOpen but a different
 * target.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.careplan

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.home.HomeFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepCarePlanOpen : GuideStep() {

    override fun allowedActivities(): Set<Class<out CoreActivity>> = emptySet()

    /**
     * HomeFragment is also the fragment for GuideStepLibraryOpen and GuideStepOpenActions. Only
     * viewId and text separate these steps.
     */
    override fun allowedFragments(): Set<Class<out BaseFragment>> = setOf(HomeFragment::class.java)

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_careplan_open)
    }

    override fun tag(context: Context): String? {
        return null
    }

    /**
     * This is a layout id, so tag returns null.
     */
    override fun viewId(): Int {
        return R.id.itemCarePlan
    }
}
