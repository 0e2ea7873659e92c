/*
 * Describes a guided-tour step bound to MainActivity rather than to a fragment. It points at
 * R.id.rightButton and takes its prompt from string resources.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.caregiver

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.MainActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepCaregiverMode : GuideStep() {

    override fun allowedActivities(): Set<Class<out CoreActivity>> = setOf(MainActivity::class.java)

    override fun allowedFragments(): Set<Class<out BaseFragment>> = emptySet()

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_caregiver_mode_switch)
    }

    /**
     * A null tag is paired with a real layout id from viewId, as in the other steps here that
     * override tag and name an id.
     */
    override fun tag(context: Context): String? {
        return null
    }

    /**
     * GuideStepLibraryCreate uses the same id under LibraryActivity, so the id alone does not tell
     * the two steps apart.
     */
    override fun viewId(): Int {
        return R.id.rightButton
    }
}
