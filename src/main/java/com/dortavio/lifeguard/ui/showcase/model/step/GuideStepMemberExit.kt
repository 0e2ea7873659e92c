/*
 * Describes the guide step that points at ProfileActivity's back button with the
 * exit-patient-profile text, listing that one activity and no fragment.
 */
package com.dortavio.lifeguard.ui.showcase.model.step

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.circleofcare.item.ProfileActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepMemberExit : GuideStep() {
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return setOf(
                ProfileActivity::class.java
        )
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return emptySet()
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_exit_patient_profile)
    }

    override fun viewId(): Int {
        // Same view id as the other exit steps; the allowed activity set is what ties this one to
        // ProfileActivity.
        return R.id.backButton
    }
}
