/*
 * Describes the guide step that points at R.id.editProfileButton in MainActivity with the
 * edit-profile text. GuideProfilePhoneOnly runs it second, right after GuideStepOpenDrawer.
 */
package com.dortavio.lifeguard.ui.showcase.model.step

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.MainActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepOpenEditProfile : GuideStep() {
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return setOf(
                MainActivity::class.java
        )
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        // No fragment is listed, so the step matches by MainActivity alone, like the drawer step.
        return emptySet()
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_edit_profile)
    }

    override fun viewId(): Int {
        return R.id.editProfileButton
    }
}
