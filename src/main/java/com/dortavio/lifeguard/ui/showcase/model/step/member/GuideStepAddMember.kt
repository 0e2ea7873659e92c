/*
 * Home-screen step for adding a member, tagged with the Add_Member string and anchored on
 * btnAddMember in HomeFragment.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.member

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.home.HomeFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

/**
 * This guide step shows how to add a member to account.
 */
internal class GuideStepAddMember : GuideStep() {
    override fun tag(context: Context) = context.getString(R.string.Add_Member)

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(HomeFragment::class.java)
    }

    override fun text(context: Context): String {
        // Uses the same showcase_add_member_or_dependent string as GuideStepAddMemberOrDependent,
        // so the two steps show identical text at the same button.
        return context.getString(R.string.showcase_add_member_or_dependent)
    }

    override fun viewId(): Int {
        return R.id.btnAddMember
    }
}
