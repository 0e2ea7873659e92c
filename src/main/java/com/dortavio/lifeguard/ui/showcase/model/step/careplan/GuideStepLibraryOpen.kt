/*
 * Describes the guided-tour step on HomeFragment that points at R.id.itemLibrary, with its prompt
 * from a string resource. The tag is null because a layout id is given.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.careplan

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.home.HomeFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepLibraryOpen : GuideStep() {

    override fun allowedActivities(): Set<Class<out CoreActivity>> = emptySet()

    /**
     * HomeFragment is shared with GuideStepCarePlanOpen and GuideStepOpenActions.
     */
    override fun allowedFragments(): Set<Class<out BaseFragment>> = setOf(HomeFragment::class.java)

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_library_open)
    }

    override fun tag(context: Context): String? {
        return null
    }

    /**
     * This target differs from GuideStepCarePlanOpen, which uses R.id.itemCarePlan on the same
     * fragment.
     */
    override fun viewId(): Int {
        return R.id.itemLibrary
    }
}
