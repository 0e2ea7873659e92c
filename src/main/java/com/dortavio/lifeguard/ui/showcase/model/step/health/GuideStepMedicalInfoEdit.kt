/*
 * Guide step for the medical history view screen: it has no tag, is limited to
 * MedicalHistoryViewActivity with no fragments, shows the showcase_medical_history_edit string and
 * anchors on the rightButton view.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.health

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryViewActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

internal class GuideStepMedicalInfoEdit : GuideStep() {
    /**
     * Returns null, so this step carries no tag, unlike GuideStepMedicalInfoFamilyAdd.
     */
    override fun tag(context: Context): String? = null

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return setOf(MedicalHistoryViewActivity::class.java)
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return emptySet()
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_medical_history_edit)
    }

    override fun viewId(): Int {
        return R.id.rightButton
    }
}
