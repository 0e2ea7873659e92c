/*
 * Describes the guide step for the preferences row in SettingsFragment, with the open-preferences
 * text and no activity listed.
 */
package com.dortavio.lifeguard.ui.showcase.model.step

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.SettingsFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepOpenPreferences : GuideStep() {
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(
                SettingsFragment::class.java
        )
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_profile_open_preferences)
    }

    override fun viewId(): Int {
        // R.id.menuItemRoot alone does not single out this row, because the inbox and guide-list
        // steps use the same id in the same fragment. The preferences tag returned by tag() below
        // is what differs.
        return R.id.menuItemRoot
    }

    override fun tag(context: Context): String? {
        return context.getString(R.string.tag_preferences)
    }
}
