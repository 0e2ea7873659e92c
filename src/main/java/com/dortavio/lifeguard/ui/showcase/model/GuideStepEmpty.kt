/*
 * Defines a guide step that carries nothing: its view id is 0, its allowed fragment and activity
 * sets are empty, and its text is an empty string for any context.
 */
package com.dortavio.lifeguard.ui.showcase.model

import android.content.Context

import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity

class GuideStepEmpty : GuideStep() {

    override fun viewId(): Int = 0

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return emptySet()
    }

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun text(context: Context): String = ""

}
