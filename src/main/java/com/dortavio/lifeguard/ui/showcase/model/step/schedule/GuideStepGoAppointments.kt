/*
 * Describes a guide step tied to ScheduleFragment, with no activities listed, that points at the
 * btnAppointments view and reads its caption from string resources on each call.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.schedule

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.schedule.ScheduleFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepGoAppointments : GuideStep() {

    override fun allowedActivities() = emptySet<Class<CoreActivity>>()

    override fun allowedFragments() = setOf(ScheduleFragment::class.java)

    override fun viewId() = R.id.btnAppointments

    override fun text(context: Context) = context.getString(R.string.showcase_appointments_open)
}
