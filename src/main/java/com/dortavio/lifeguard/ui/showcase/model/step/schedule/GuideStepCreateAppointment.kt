/*
 * Describes one guide step that targets the rightButton view while ScheduleActivity is shown,
 * lists no fragments, and reads its caption from string resources through the passed Context.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.schedule

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.ui.main.schedule.ScheduleActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepCreateAppointment : GuideStep() {

    override fun allowedActivities() = setOf(ScheduleActivity::class.java)

    override fun allowedFragments() = emptySet<Class<BaseFragment>>()

    override fun viewId() = R.id.rightButton

    override fun text(context: Context) = context.getString(R.string.showcase_appointments_create)
}
