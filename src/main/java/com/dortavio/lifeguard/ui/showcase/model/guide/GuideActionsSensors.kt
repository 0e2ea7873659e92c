/*
 * Builds a seven-step guide whose last two steps take a user id and an item type read from the
 * Bundle given at construction. Both values are copied into fields once in init, so steps() uses
 * those fields and never reads args again.
 */
package com.dortavio.lifeguard.ui.showcase.model.guide

import android.os.Bundle

import com.dortavio.lifeguard.ui.showcase.model.Guide
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepActionsExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepMemberExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepOpenDrawer
import com.dortavio.lifeguard.ui.showcase.model.step.sensor.GuideStepOpenSensors
import com.dortavio.lifeguard.ui.showcase.model.step.sensor.GuideStepSensorsChooseItemType
import com.dortavio.lifeguard.ui.showcase.model.step.sensor.GuideStepSensorsSelectUser

class GuideActionsSensors(
    val args: Bundle,
    onNext: () -> Unit,
    onFinish: () -> Unit
) : Guide(onNext, onFinish) {

    val itemType: Int
    val userId: Long

    init {
        // A missing key falls back to the default, so an empty Bundle gives itemType 0 and userId
        // 0L.
        itemType = args.getInt("ITEM_TYPE_KEY", 0)
        userId = args.getLong("USER_ID_KEY", 0)
    }

    /**
     * Each call creates fresh step instances, seven of them in this fixed order.
     */
    override fun steps(): List<GuideStep> = listOf(
        GuideStepActionsExit(),
        GuideStepActionsExit(),
        GuideStepMemberExit(),
        GuideStepOpenDrawer(),
        GuideStepOpenSensors(),
        GuideStepSensorsSelectUser(userId),
        GuideStepSensorsChooseItemType(itemType)
    )
}
