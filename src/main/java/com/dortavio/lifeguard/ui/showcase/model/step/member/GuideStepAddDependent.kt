/*
 * Home-screen step for adding a dependent: tagged with the Add_Member string, bound to
 * HomeFragment and anchored on btnAddMember with the showcase_add_dependent text.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.member

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.home.HomeFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

/**
 * This guide step shows how to add a dependent to account.
 */
internal class GuideStepAddDependent : GuideStep() {
    /**
     * GuideStepAddMember and GuideStepAddMemberOrDependent use the same tag, fragment and view;
     * only the string returned by text() differs from theirs.
     */
    override fun tag(context: Context) = context.getString(R.string.Add_Member)

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(HomeFragment::class.java)
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_add_dependent)
    }

    override fun viewId(): Int {
        return R.id.btnAddMember
    }
}
