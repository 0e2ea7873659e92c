/*
 * Describes a guide step within SettingsFragment that targets the menuItemRoot view, lists no
 * activities and, unlike the schedule steps, also supplies a tag string.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.sensor

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.SettingsFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepOpenSensors : GuideStep() {

    override fun allowedActivities() = emptySet<Class<CoreActivity>>()

    override fun allowedFragments() = setOf(SettingsFragment::class.java)

    override fun viewId() = R.id.menuItemRoot

    override fun text(context: Context) = context.getString(R.string.showcase_sensors_open)

    /**
     * Both text and tag are resolved from resources on each call, so they follow the current
     * locale and configuration of the given Context.
     */
    override fun tag(context: Context) = context.getString(R.string.tag_sensors)
}
