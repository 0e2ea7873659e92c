/*
 * Describes the guide step that points at PermissionActivity's back button, for that activity only
 * and no fragment.
 */
package com.dortavio.lifeguard.ui.showcase.model.step

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.menu.permission.PermissionActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepPermissonExit : GuideStep() {
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return setOf(
                PermissionActivity::class.java
        )
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return emptySet()
    }

    override fun text(context: Context): String {
        // Uses the general R.string.action_Exit text instead of a showcase_ string, unlike the
        // other exit steps in this set.
        return context.getString(R.string.action_Exit)
    }

    override fun viewId(): Int {
        return R.id.backButton
    }
}
