/*
 * Describes the guide step that points at R.id.txtWelcome in HelpActivity with the open-welcome
 * text, for that activity and no fragment.
 */
package com.dortavio.lifeguard.ui.showcase.model.step

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.menu.help.HelpActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepOpenWelcome : GuideStep() {
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        // HelpActivity is also the activity of GuideStepHelpExit. The two steps differ by view id:
        // txtWelcome here, backButton there.
        return setOf(
                HelpActivity::class.java
        )
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return emptySet()
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_open_welcome)
    }

    override fun viewId(): Int {
        return R.id.txtWelcome
    }
}
