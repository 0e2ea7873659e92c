/*
 * Personal-info step for both invitation fragments: it has no tag, points at emailEditText, shows
 * the showcase_member_add_pesonal_info text and opens the keyboard for that field.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.member

import android.content.Context
import android.view.View
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.main.circleofcare.invitation.DependentInvitationFragment
import com.dortavio.lifeguard.ui.main.circleofcare.invitation.MemberInvitationFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.utils.UiUtils

/**
 * This guide step shows how to enter personal information for the member that will be added to account.
 */
internal class GuideStepAddMemberInfo : GuideStep() {
    override fun tag(context: Context): String? = null

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        // Lists both invitation fragments, so this one step covers the member and the dependent
        // screens alike.
        return setOf(DependentInvitationFragment::class.java, MemberInvitationFragment::class.java)
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_member_add_pesonal_info)
    }

    override fun viewId(): Int {
        return R.id.emailEditText
    }

    /**
     * The Runnable is only built here; showKeyboard runs on the passed view when the caller
     * executes it.
     */
    override fun postDisplayAction(v: View): Runnable? {
        return Runnable { UiUtils.showKeyboard(v) }
    }
}
