/*
 * Home-screen step that points at the membersHeader view of HomeFragment with the
 * showcase_expand_group text.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.member

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.home.HomeFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

/**
 * tag is not overridden, so this step keeps the GuideStep default, as GuideStepJournalOpen does.
 */
internal class GuideStepExpandMembersGroup : GuideStep() {
    /**
     * No activities; HomeFragment is the only screen named.
     */
    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(HomeFragment::class.java)
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_expand_group)
    }

    override fun viewId(): Int {
        return R.id.membersHeader
    }
}
