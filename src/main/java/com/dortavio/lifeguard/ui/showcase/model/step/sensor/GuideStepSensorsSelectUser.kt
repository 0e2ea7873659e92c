/*
 * Describes a guide step inside UserSensorsActivity aimed at the usersSensors view; the optional
 * userId, 0 by default, chooses between a pick-from-list caption and a single-user caption.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.sensor

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.ui.menu.sensors.UserSensorsActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepSensorsSelectUser(val userId: Long = 0) : GuideStep() {

    override fun allowedActivities() = setOf(UserSensorsActivity::class.java)

    override fun allowedFragments() = emptySet<Class<BaseFragment>>()

    override fun viewId() = R.id.usersSensors

    override fun text(context: Context) = when (userId) {
        0L -> context.getString(R.string.showcase_sensors_select_user_from_list)
        else -> context.getString(R.string.showcase_sensors_select_user)
    }

    /**
     * Tag is null for the default 0 and otherwise the id as text, so 42L gives "42".
     */
    override fun tag(context: Context) = when (userId) {
        0L -> null
        else -> userId.toString()
    }
}
