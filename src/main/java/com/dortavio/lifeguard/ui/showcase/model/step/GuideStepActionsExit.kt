/*
 * Describes one guide step that points at the back button in ActionActivity with the exit-actions
 * text, for that activity only and no fragment.
 */
package com.dortavio.lifeguard.ui.showcase.model.step

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.actions.ActionActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepActionsExit : GuideStep() {
    /**
     * A single entry, so this step matches ActionActivity alone.
     */
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return setOf(
                ActionActivity::class.java
        )
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        // Empty set: no fragment is listed, so the step is tied to the activity above instead.
        return emptySet()
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_exit_actions)
    }

    override fun viewId(): Int {
        return R.id.backButton
    }
}
