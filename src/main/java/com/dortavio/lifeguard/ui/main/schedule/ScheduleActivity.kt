/*
 * Hosts ScheduleFragment below a toolbar whose back button closes the screen. Each start overload
 * packs a user id, an edit flag and two access flags into the Intent. onCreate reads them back and
 * passes them to ScheduleFragment.newInstance.
 */
package com.dortavio.lifeguard.ui.main.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityNavigationBinding
import com.dortavio.lifeguard.model.Profile

class ScheduleActivity : FlavourActivity() {
    companion object {
        /**
         * These keys have the same values as ScheduleFragment's constants, and ScheduleFragment
         * reads its arguments through these ones.
         */
        const val WITH_APPOINTMENT = "WITH_APPOINTMENT"
        const val WITH_CARE_PLAN = "WITH_CARE_PLAN"

        @JvmStatic
        fun start(context: Context, profile: Profile) {
            val starter = Intent(context, ScheduleActivity::class.java)
            starter.putExtra("USER_ID_KEY", profile.userId)
            starter.putExtra("EDIT_RIGHTS", profile.hasEditRights())
            starter.putExtra(WITH_APPOINTMENT, profile.isHasAppointmentsAccess)
            starter.putExtra(WITH_CARE_PLAN, profile.isHasCarePlanAccess)
            context.startActivity(starter)
        }

        /**
         * Grants editing and access to both sections for the given user.
         */
        fun start(context: Context, userId: Long) {
            val starter = Intent(context, ScheduleActivity::class.java)
            starter.putExtra("USER_ID_KEY", userId)
            starter.putExtra("EDIT_RIGHTS", true)
            starter.putExtra(WITH_APPOINTMENT, true)
            starter.putExtra(WITH_CARE_PLAN, true)
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityNavigationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation)
        setSupportActionBar(binding.navBar.toolbar)
        // Missing extras fall back to 0 and false, while both start overloads always set every
        // extra.
        val userId = intent.getLongExtra("USER_ID_KEY", 0)
        val editable = intent.getBooleanExtra("EDIT_RIGHTS", false)
        val withAppointment = intent.getBooleanExtra(WITH_APPOINTMENT, false)
        val withCarePlan = intent.getBooleanExtra(WITH_CARE_PLAN, false)
        binding.navBar.actionBarTitle.setText(R.string.Schedule)
        binding.navBar.backButton.setOnClickListener {
            finish()
        }
        // newInstance takes the care-plan flag before the appointment flag, matching this argument
        // order.
        replaceFragmentIn(binding.container.id, ScheduleFragment.newInstance(userId, editable, withCarePlan, withAppointment))
    }
}
