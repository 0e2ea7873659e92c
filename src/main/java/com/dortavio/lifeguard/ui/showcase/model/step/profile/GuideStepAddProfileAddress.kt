/*
 * Describes a guide step on EditProfileFragment that points at the inputLayoutCity view, lists no
 * activity classes and reads its localized text through the given Context.
 */
package com.dortavio.lifeguard.ui.showcase.model.step.profile

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.menu.editprofile.EditProfileFragment
import com.dortavio.lifeguard.ui.showcase.model.GuideStep

class GuideStepAddProfileAddress: GuideStep() {

    override fun allowedActivities(): Set<Class<out CoreActivity>> {
        return emptySet()
    }

    /**
     * The return type is narrower than in the other steps; it still works as an override because
     * Kotlin's read-only Set is covariant in its element type.
     */
    override fun allowedFragments(): Set<Class<EditProfileFragment>> {
        return setOf(
            EditProfileFragment::class.java
        )
    }

    override fun viewId(): Int {
        return R.id.inputLayoutCity
    }

    override fun text(context: Context): String {
        return context.getString(R.string.showcase_profile_add_address)
    }

}
