/*
 * Builds a four-step guide that runs from GuideStepGuideListExit through GuideStepOpenSchedule and
 * GuideStepGoAppointments to GuideStepCreateAppointment. Both callbacks are passed unchanged to
 * Guide.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.schedule.GuideStepCreateAppointment
import com.dortavio.lifeguard.ui.showcase.model.step.schedule.GuideStepGoAppointments
import com.dortavio.lifeguard.ui.showcase.model.step.schedule.GuideStepOpenSchedule

class GuideListScheduleAppointment(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // listOf keeps insertion order, so GuideStepGoAppointments always precedes
        // GuideStepCreateAppointment in the returned list.
        return listOf(
            GuideStepGuideListExit(),
            GuideStepOpenSchedule(),
            GuideStepGoAppointments(),
            GuideStepCreateAppointment()
        )
    }
}
