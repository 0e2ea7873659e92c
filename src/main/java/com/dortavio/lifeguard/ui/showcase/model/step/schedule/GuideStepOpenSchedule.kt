/*
 * Describes a guide step tied to HomeFragment, with no activities listed, that points at the
 * itemSchedule view and reads its caption from string resources on each text call.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.schedule

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.home.HomeFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepOpenSchedule : GuideStep() {

    override fun allowedActivities() = emptySet<Class<CoreActivity>>()

    override fun allowedFragments() = setOf(HomeFragment::class.java)

    override fun viewId() = R.id.itemSchedule

    override fun text(context: Context) = context.getString(R.string.showcase_go_Schedule)
}
