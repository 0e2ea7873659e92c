/*
 * Describes one guided-tour step for ActionFragment. The prompt and the tag come from string
 * resources, and viewId returns 0. That pairing is the reverse of the steps here that name a
 * layout id and return a null tag.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.actions

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.actions.ActionFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepActionsAddMeasures : GuideStep() {

    /**
     * No activity class is listed; the fragment set alone names where this step belongs.
     */
    override fun allowedActivities(): Set<Class<out CoreActivity>> = emptySet()

    override fun allowedFragments(): Set<Class<out BaseFragment>> = setOf(ActionFragment::class.java)

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_actions_add_measures)
    }

    override fun tag(context: Context): String? {
        return context.getString(R.string.tag_action_field)
    }

    /**
     * aapt never assigns 0 to a resource id, so this value matches no R.id entry.
     */
    override fun viewId(): Int {
        return 0
    }
}
