/*
 * Builds the only five-step guide in this package: GuideStepGuideListExit, GuideStepOpenDrawer,
 * GuideStepOpenSensors, GuideStepSensorsSelectUser and GuideStepSensorsChooseItemType. The
 * callbacks are forwarded unchanged to Guide.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepGuideListExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepOpenDrawer
import com.dortavio.lifeguard.ui.showcase.model.step.sensor.GuideStepOpenSensors
import com.dortavio.lifeguard.ui.showcase.model.step.sensor.GuideStepSensorsChooseItemType
import com.dortavio.lifeguard.ui.showcase.model.step.sensor.GuideStepSensorsSelectUser

class GuideListSensors(onNext: () -> Unit, onFinish: () -> Unit) : Guide(onNext, onFinish) {
    override fun steps(): List<GuideStep> {
        // GuideStepSensorsChooseItemType is the only step in this package built with an argument,
        // the literal 0; every other step uses a no-argument constructor.
        return listOf(
            GuideStepGuideListExit(),
            GuideStepOpenDrawer(),
            GuideStepOpenSensors(),
            GuideStepSensorsSelectUser(),
            GuideStepSensorsChooseItemType(0)
        )
    }
}
