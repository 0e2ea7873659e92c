/*
 * Describes the guide step for the settings row leading to the inbox inside SettingsFragment. It
 * lists no activity and takes its tag from resources.
 */
package com.dortavio.lifeguard.ui.showcase.model.step

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.SettingsFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepOpenInbox : GuideStep() {
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(
                SettingsFragment::class.java
        )
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_go_inbox)
    }

    /**
     * Declared String? but always returns a resource string here. The tag separates this step from
     * the guide-list and preferences steps, which use the same R.id.menuItemRoot in
     * SettingsFragment.
     */
    override fun tag(context: Context): String? {
        return context.getString(R.string.tag_inbox)
    }

    override fun viewId(): Int {
        return R.id.menuItemRoot
    }
}
