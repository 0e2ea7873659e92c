/*
 * First medical history step, bound to HomeFragment rather than to an activity: it has no tag,
 * shows the showcase_medical_history_open text and anchors on itemHealthInfo.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.health

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.home.HomeFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

internal class GuideStepMedicalInfoOpen : GuideStep() {
    override fun tag(context: Context): String? = null

    /**
     * Empty set: this step names no activity and is bound to a screen only through the
     * HomeFragment entry below.
     */
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(HomeFragment::class.java)
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_medical_history_open)
    }

    override fun viewId(): Int {
        return R.id.itemHealthInfo
    }
}
