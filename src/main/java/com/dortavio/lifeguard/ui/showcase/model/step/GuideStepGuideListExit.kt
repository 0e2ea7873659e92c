/*
 * Describes the guide step that points at GuideListActivity's back button with the exit-guide-list
 * text, for that one activity and no fragment.
 */
package com.dortavio.lifeguard.ui.showcase.model.step

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.menu.guide.GuideListActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepGuideListExit : GuideStep() {
    /**
     * R.id.backButton is also the target of the other exit steps. This set, holding
     * GuideListActivity alone, is what separates this one from them.
     */
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return setOf(
                GuideListActivity::class.java
        )
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return emptySet()
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_exit_guide_list)
    }

    override fun viewId(): Int {
        return R.id.backButton
    }
}
