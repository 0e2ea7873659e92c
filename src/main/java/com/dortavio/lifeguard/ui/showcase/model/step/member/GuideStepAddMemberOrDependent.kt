/*
 * Home-screen step offering to add a member or a dependent, anchored on btnAddMember in
 * HomeFragment with the Add_Member tag.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.member

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.home.HomeFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

/**
 * This guide step shows how to add a member or dependent to account.
 */
internal class GuideStepAddMemberOrDependent : GuideStep() {
    override fun tag(context: Context) = context.getString(R.string.Add_Member)

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(HomeFragment::class.java)
    }

    /**
     * The text matches GuideStepAddMember, and the tag, fragment and view match it as well, so
     * this step and that one look the same.
     */
    override fun text(context: Context): String {
        return context.getString(R.string.showcase_add_member_or_dependent)
    }

    override fun viewId(): Int {
        return R.id.btnAddMember
    }
}
