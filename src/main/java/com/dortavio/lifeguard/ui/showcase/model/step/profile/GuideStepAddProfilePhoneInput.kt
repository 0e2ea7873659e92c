/*
 * Describes a guide step on EditProfileFragment aimed at the inputPhoneNumber view, with an empty
 * activity set, a one-element fragment set and a text read from string resources.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.profile

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.menu.editprofile.EditProfileFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepAddProfilePhoneInput: GuideStep() {


    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    override fun allowedFragments(): Set<Class<out BaseFragment>> {
        return setOf(
            EditProfileFragment::class.java
        )
    }

    /**
     * Returns the same resource id on every call and does not check whether that view exists in
     * the fragment being shown.
     */
    override fun viewId(): Int {
        return R.id.inputPhoneNumber
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_profile_add_mobile_phone)
    }

}
