/*
 * Describes the guide step that points at R.id.leftButton in MainActivity with the app-drawer
 * text, for that activity and no fragment. GuideProfilePhoneOnly uses it as its first step.
 */
package com.dortavio.lifeguard.ui.showcase.model.step

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.MainActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepOpenDrawer : GuideStep() {
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return setOf(
                MainActivity::class.java
        )
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return emptySet()
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_profile_app_drawer)
    }

    override fun viewId(): Int {
        // Shares MainActivity with GuideStepOpenEditProfile, which comes next in
        // GuideProfilePhoneOnly; only the view id and text differ.
        return R.id.leftButton
    }
}
