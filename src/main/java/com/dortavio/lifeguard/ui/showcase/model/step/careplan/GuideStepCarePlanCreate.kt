/*
 * Describes the guided-tour step for CarePlanListActivity that points at R.id.addButton and takes
 * its prompt from a string resource. It returns no tag.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.careplan

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanListActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepCarePlanCreate : GuideStep() {

    /**
     * Only an activity is listed here, with an empty fragment set, unlike the RegimenFragment
     * steps.
     */
    override fun allowedActivities(): Set<Class<out CoreActivity>> =
        setOf(CarePlanListActivity::class.java)

    override fun allowedFragments(): Set<Class<out BaseFragment>> = emptySet()

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_careplan_create)
    }

    /**
     * The tag is null because viewId supplies a real layout id.
     */
    override fun tag(context: Context): String? {
        return null
    }

    override fun viewId(): Int {
        return R.id.addButton
    }
}
