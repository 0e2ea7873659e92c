/*
 * Personal-info step shared by the member and dependent invitation fragments; it is tagged with
 * tag_provide_information, names no view id and opens the keyboard once its Runnable is run.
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
 * This guide step shows how to enter personal information for the member or dependent that will be added to account.
 */
internal class GuideStepAddMemberOrDependentInfo : GuideStep() {
    /**
     * This is the only personal-info step here with a tag; GuideStepAddMemberInfo and
     * GuideStepAddDependentInfo both return null.
     */
    override fun tag(context: Context) = context.getString(R.string.tag_provide_information)

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(DependentInvitationFragment::class.java, MemberInvitationFragment::class.java)
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_member_add_pesonal_info)
    }

    override fun viewId(): Int {
        // Returns the literal 0 instead of an R.id constant, as GuideStepJournalPostCreate does.
        return 0
    }

    override fun postDisplayAction(v: View): Runnable? {
        return Runnable { UiUtils.showKeyboard(v) }
    }
}
