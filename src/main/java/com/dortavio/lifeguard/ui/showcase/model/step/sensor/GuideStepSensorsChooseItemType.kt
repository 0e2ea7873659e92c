/*
 * Describes a guide step inside SensorByRegimenActivity aimed at the healthRegimens view, whose
 * caption and tag both depend on the itemType passed in.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.sensor

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.ui.menu.sensors.SensorByRegimenActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepSensorsChooseItemType(val itemType: Int) : GuideStep() {

    override fun allowedActivities() = setOf(SensorByRegimenActivity::class.java)

    override fun allowedFragments() = emptySet<Class<BaseFragment>>()

    override fun viewId() = R.id.healthRegimens

    override fun text(context: Context): String {
        // An itemType of 0 picks the list caption; any other value, negatives included, picks the
        // single-type caption.
        return when (itemType) {
            0 -> context.getString(R.string.showcase_sensors_setup_item_type_list)
            else -> context.getString(R.string.showcase_sensors_setup_item_type)
        }
    }

    /**
     * Tag mirrors text: 0 gives null, and any other value gives its decimal string, so 3 gives
     * "3".
     */
    override fun tag(context: Context) = when (itemType) {
        0 -> null
        else -> itemType.toString()
    }
}
