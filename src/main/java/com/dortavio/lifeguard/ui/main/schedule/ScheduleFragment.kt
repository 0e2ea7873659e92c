/*
 * Shows buttons for the care plan schedule and for appointments, each visible only when its access
 * flag is set. Each button opens the matching activity with the user id and edit flag. The
 * appointments badge comes from the session's cached badges when the user is the signed-in one.
 * Otherwise it is loaded through Async from MemberDao and handed to updateBadges. Arguments are
 * read lazily on first access.
 */
package com.dortavio.lifeguard.ui.main.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.badges.AppBadges
import com.dortavio.lifeguard.databinding.FragmentScheduleBinding
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.UITools

class ScheduleFragment : BaseFragment() {
    private lateinit var binding: FragmentScheduleBinding
    private val userId: Long by lazy {
        arguments?.getLong("USER_ID_KEY", 0) ?: 0
    }

    private val editable: Boolean by lazy {
        arguments?.getBoolean("EDIT_RIGHTS", true) ?: true
    }

    private val withAppointments: Boolean by lazy {
        // Yields true when the bundle lacks the key but false when there are no arguments at all.
        // The care-plan flag below behaves the same way.
        arguments?.getBoolean(ScheduleActivity.WITH_APPOINTMENT, true) ?: false
    }

    private val withCarePlan: Boolean by lazy {
        arguments?.getBoolean(ScheduleActivity.WITH_CARE_PLAN, true) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScheduleBinding.inflate(inflater, container, false)
        setupUI()
        setupAppointmentsBadges()
        return binding.root
    }

    private fun setupUI() {
        UITools.makeVisible(binding.btnCarePlanSchedule, withCarePlan)
        UITools.makeVisible(binding.btnAppointments, withAppointments)

        binding.btnCarePlanSchedule.setOnClickListener {
            CarePlanScheduleActivity.start(context!!, userId, editable)
        }
        binding.btnAppointments.setOnClickListener {
            AppointmentListActivity.start(context!!, userId, editable)
        }
    }

    private fun setupAppointmentsBadges() {

        if (userId == App.getSession().me.userId) {
            // If the session badges are not an AppBadges, or the count is null, the badge shows 0.
            val count = (App.getSession().badges.value as? AppBadges)?.appointmentsCount ?: 0
            updateBadges(count)
        } else {
            // The count is queried off the main path, and the result is delivered to updateBadges.
            Async.run(
                    getSource(),
                    { MemberDao.getUserAppointmentsBadgeCount(userId) },
                    this::updateBadges
            )
        }
    }

    private fun updateBadges(badgeCount: Int) {
        // The check is needed because the async result can arrive after the view is gone.
        if (isAlive()) {
            binding.badgeUnreadAppointmentsCount.setBadgeCount(badgeCount)
        }
    }

    companion object {
        /**
         * Same key values as ScheduleActivity's constants, so arguments written here are found by
         * the ScheduleActivity keys used in the lazy readers.
         */
        const val WITH_APPOINTMENT = "WITH_APPOINTMENT"
        const val WITH_CARE_PLAN = "WITH_CARE_PLAN"

        @JvmStatic
        fun newInstance(userId: Long, editable: Boolean, withCarePlan: Boolean, withAppointment: Boolean): ScheduleFragment {
            val args = Bundle().apply {
                putLong("USER_ID_KEY", userId)
                putBoolean("EDIT_RIGHTS", editable)
                putBoolean(WITH_CARE_PLAN, withCarePlan)
                putBoolean(WITH_APPOINTMENT, withAppointment)
            }
            return ScheduleFragment().apply {
                arguments = args
            }
        }
    }
}
