/*
 * Guide step for the medical history edit screen, pointing at the btnFamily view inside
 * MedicalHistoryEditActivity with the family edit text.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.health

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryEditActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

internal class GuideStepMedicalInfoFamilyAdd : GuideStep() {
    /**
     * Unlike the other medical history steps, which return null, this one has a tag, read from the
     * tag_medical_history_family string each time it is asked for.
     */
    override fun tag(context: Context) = context.getString(R.string.tag_medical_history_family)

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return setOf(MedicalHistoryEditActivity::class.java)
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return emptySet()
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_medical_history_edit_family)
    }

    override fun viewId(): Int {
        return R.id.btnFamily
    }
}
