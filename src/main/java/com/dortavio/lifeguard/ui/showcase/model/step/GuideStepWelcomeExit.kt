/*
 * Describes the guide step that points at the back button with the exit-welcome text in either of
 * two activities, and in no fragment.
 */
package com.dortavio.lifeguard.ui.showcase.model.step

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.ui.general.WelcomeActivity
import com.dortavio.lifeguard.ui.main.inbox.InboxSystemDetailActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepWelcomeExit : GuideStep() {
    /**
     * The return type names FlavourActivity instead of CoreActivity, so both listed classes must
     * be FlavourActivity subclasses. Because the set holds two entries, the step matches in
     * InboxSystemDetailActivity as well as WelcomeActivity.
     */
    override fun allowedActivities(): Set<Class<out FlavourActivity>> {
        return setOf(
                InboxSystemDetailActivity::class.java,
                WelcomeActivity::class.java
        )
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return emptySet()
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_exit_welcome)
    }

    override fun viewId(): Int {
        return R.id.backButton
    }
}
