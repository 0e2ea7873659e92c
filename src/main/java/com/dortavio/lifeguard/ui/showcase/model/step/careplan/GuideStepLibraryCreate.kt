/*
 * Describes the guided-tour step for LibraryActivity that points at R.id.rightButton and returns
 * no tag. The prompt comes from a string resource.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.careplan

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.notebook.library.LibraryActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepLibraryCreate : GuideStep() {

    /**
     * Only LibraryActivity is named, with an empty fragment set.
     */
    override fun allowedActivities(): Set<Class<out CoreActivity>> =
        setOf(LibraryActivity::class.java)

    override fun allowedFragments(): Set<Class<out BaseFragment>> = emptySet()

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_library_create)
    }

    override fun tag(context: Context): String? {
        return null
    }

    /**
     * GuideStepCaregiverMode returns this same id for MainActivity, so the allowed activity set is
     * what differs.
     */
    override fun viewId(): Int {
        return R.id.rightButton
    }
}
