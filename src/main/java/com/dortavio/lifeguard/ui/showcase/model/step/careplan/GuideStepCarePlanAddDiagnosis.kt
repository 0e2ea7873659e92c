/*
 * Describes the guided-tour step for RegimenFragment that prompts adding a diagnosis. Both the
 * prompt and the tag are read from string resources, and the view id is left at 0.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.careplan

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.notebook.careplan.RegimenFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepCarePlanAddDiagnosis : GuideStep() {

    override fun allowedActivities(): Set<Class<out CoreActivity>> = emptySet()

    override fun allowedFragments(): Set<Class<out BaseFragment>> = setOf(RegimenFragment::class.java)

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_diagnosis_add)
    }

    /**
     * This tag string is the only target identifier given, since viewId returns no resource id.
     */
    override fun tag(context: Context): String? {
        return context.getString(R.string.tag_diagnosis)
    }

    /**
     * Resource ids are never 0, so no layout view is named here.
     */
    override fun viewId(): Int {
        return 0
    }
}
