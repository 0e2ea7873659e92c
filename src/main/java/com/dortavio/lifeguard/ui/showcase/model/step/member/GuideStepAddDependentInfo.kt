/*
 * Dependent invitation step that points at the inputFirstName field of
 * DependentInvitationFragment, shows the personal-info text and brings up the keyboard for it.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.member

import android.content.Context
import android.view.View
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.circleofcare.invitation.DependentInvitationFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.utils.UiUtils

/**
 * This guide step shows how to add personal information to the dependent that will be added to account.
 */
internal class GuideStepAddDependentInfo : GuideStep() {
    override fun tag(context: Context): String? = null

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(DependentInvitationFragment::class.java)
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_dependent_add_personal_info)
    }

    /**
     * This is the only member step that targets inputFirstName; GuideStepAddMemberInfo points at
     * emailEditText instead.
     */
    override fun viewId(): Int {
        return R.id.inputFirstName
    }

    /**
     * Wraps UiUtils.showKeyboard in a Runnable without running it, so the keyboard opens for the
     * given view only when the Runnable is run.
     */
    override fun postDisplayAction(v: View): Runnable? {
        return Runnable { UiUtils.showKeyboard(v) }
    }
}
