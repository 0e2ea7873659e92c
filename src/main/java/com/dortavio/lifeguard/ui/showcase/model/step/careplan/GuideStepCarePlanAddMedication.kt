/*
 * Describes the guided-tour step for RegimenFragment that prompts adding a medication. Like the
 * diagnosis step it gives a tag and a 0 view id. It is the only step here that overrides gravity.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.careplan

import android.content.Context
import android.view.Gravity
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.notebook.careplan.RegimenFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepCarePlanAddMedication : GuideStep() {

    override fun allowedActivities(): Set<Class<out CoreActivity>> = emptySet()

    override fun allowedFragments(): Set<Class<out BaseFragment>> = setOf(RegimenFragment::class.java)

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_medication_add)
    }

    /**
     * The return type is non-null String, which narrows the base String? type; Kotlin permits this
     * in an override.
     */
    override fun tag(context: Context): String {
        return context.getString(R.string.tag_medication)
    }

    /**
     * Gravity.BOTTOM is the one gravity override among these steps; all the others keep the base
     * value.
     */
    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * 0 is not a resource id, so the tag carries the target.
     */
    override fun viewId(): Int {
        return 0
    }
}
