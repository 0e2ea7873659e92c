/*
 * Describes a guide step for the guide-list row inside SettingsFragment, with no activity listed.
 * R.id.menuItemRoot is shared with the inbox and preferences steps, so tag() is the only value
 * that tells these three apart.
 */
package com.dortavio.lifeguard.ui.showcase.model.step

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.SettingsFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepGuideList : GuideStep() {
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(
                SettingsFragment::class.java
        )
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_open_guide_list)
    }

    override fun viewId(): Int {
        return R.id.menuItemRoot
    }

    /**
     * Declared as non-null String while the inbox and preferences steps declare String?. A
     * non-null override is still valid against a nullable base return type.
     */
    override fun tag(context: Context): String {
        return context.getString(R.string.tag_guide_list)
    }
}
