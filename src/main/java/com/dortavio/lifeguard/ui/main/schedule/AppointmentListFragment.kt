/*
 * Shows one user's appointments, always rendering what is stored in the local database rather than
 * the server response itself. Each reload runs on resume, after returning from the appointment
 * view, or after a filter change. When the network is connected, it requests the server with the
 * user id and the optional filter users. It persists the returned appointments and filter users on
 * a background task, then rebuilds the list from the database. When the shown user is the current
 * user, a successful sync also refreshes badges and the device calendar, and the filter button
 * appears only if stored filters exist.
 */
package com.dortavio.lifeguard.ui.main.schedule

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.WorkerThread
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.calendar.AppCalendar
import com.dortavio.lifeguard.components.model.Empty
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.badges.BaseBadgeLoader
import com.dortavio.lifeguard.databinding.FragmentAppointmentsBinding
import com.dortavio.lifeguard.db.dao.AppointmentsDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.Appointment
import com.dortavio.lifeguard.db.model.AppointmentsFilterUser
import com.dortavio.lifeguard.ui.main.schedule.adapter.AppointmentsAdapter
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.request.model.AppointmentFilter
import com.dortavio.lifeguard.webapi.response.general.AppointmentsResp
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppointmentListFragment : BaseFragment() {

    companion object {

        /**
         * These argument keys match the ones read in onCreate.
         */
        fun newInstance(userId: Long, editable: Boolean): AppointmentListFragment {
            return Bundle()
                .apply {
                    putLong("USER_ID_KEY", userId)
                    putBoolean("EDIT_RIGHTS", editable)
                }
                .let {
                    AppointmentListFragment().apply { this.arguments = it }
                }
        }
    }

    private var userId = 0L
    private var isMy = false
    private var editable = false

    private lateinit var binding: FragmentAppointmentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userId = arguments?.getLong("USER_ID_KEY") ?: 0L
        // Without arguments, editable defaults to true here, unlike the activity's false default.
        editable = arguments?.getBoolean("EDIT_RIGHTS", true) ?: true
        // isMy selects the empty-screen text, gates the filter button and triggers the badge and
        // calendar updates after a sync.
        isMy = userId == UserDao.getMyId()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAppointmentsBinding.inflate(inflater, container, false)

        // The progress bar stays visible until buildUiList hides it.
        showProgress()

        binding.list.isFocusable = false
        binding.btnFilter.setOnClickListener { this.onFilterClick() }
        // The button stays hidden until updateFilterButton finds stored filters for this user.
        binding.btnFilter.visibility = View.GONE

        return binding.root
    }

    private fun onFilterChanged(selectedUsers: List<AppointmentsFilterUser>) {
        reloadAppointments(selectedUsers)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after the editor or import screens close;
        // null passes no selected filter users.
        reloadAppointments(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CoreConstants.REQUEST_CODE_APPOINTMENT_VIEW) {
            reloadAppointments(null)
        }
    }

    private fun onClick(appointment: Appointment) {
        AppointmentActivity.start(this, appointment)
    }

    private fun buildList() {
        // loadAppointmentsData is marked @WorkerThread, so the database read goes through
        // Async.run and the list is rendered in its callback.
        Async.run(source, { loadAppointmentsData(userId) }) { list -> buildUiList(list) }
    }

    private fun buildUiList(appointments: List<Appointment>) {
        updateFilterButton()

        // If the fragment is no longer alive, this stops here and leaves the views untouched.
        if (!isAlive) return

        // After the first build, the existing adapter is reused and only its data is replaced.
        if (binding.list.adapter is AppointmentsAdapter) {
            (binding.list.adapter as AppointmentsAdapter).setData(appointments)
        } else {
            binding.list.adapter = AppointmentsAdapter(appointments) { onClick(it) }.also { it.setHasStableIds(true) }
        }

        // With zero appointments, the list is hidden and the empty view is filled; otherwise the
        // empty view is cleared with null.
        UITools.makeVisible(binding.list, appointments.isNotEmpty())
        showEmptyScreen(appointments.isEmpty())

        hideProgress()
    }

    private fun updateFilterButton() {
        Async.run(source, { AppointmentsDao.findFiltersForUserId(userId) }) { filters ->
            UITools.makeVisible(binding.btnFilter, isMy && filters.isNotEmpty())
        }
    }

    @WorkerThread
    private fun loadAppointmentsData(userId: Long): List<Appointment> {
        return AppointmentsDao.findByUserId(userId)
    }

    private fun showEmptyScreen(listsEmpty: Boolean) {
        if (listsEmpty) {
            val msg = if (isMy) R.string.appointments_empty else R.string.appointments_empty_for_user
            binding.empty.setEmpty(Empty(msg, R.string.empty, R.drawable.ic_schedule_empty))
        } else
            binding.empty.setEmpty(null)
    }

    private fun onFilterClick() {
        AppointmentFilterUsersDialog(context, userId) { onFilterChanged(it) }.show()
    }

    private fun reloadAppointments(filters: List<AppointmentsFilterUser>?) {
        // When offline, the screen shows what is already stored and makes no request.
        if (!NetUtils.isNetworkConnected()) {
            buildList()
            return
        }

        RestClient.enqueue(
            this,
            restService.getAppointments(AppointmentFilter(userId, filters)),
            object : Callback<AppointmentsResp> {
                override fun onResponse(call: Call<AppointmentsResp>, response: Response<AppointmentsResp>) {
                    // A missing body or missing data is handled as a failure, with the response
                    // message wrapped in NetworkRequestException.
                    val data = response.body()?.data
                    if (data != null) {
                        val appointmentsDto = data.appointments
                        // Null entries are dropped, and each remaining DTO becomes an entity
                        // tagged with this user id.
                        val entities = appointmentsDto.filterNotNull().map { it.toEntity(userId) }
                        val users = data.users

                        Async.run(
                            source,
                            Async.Func {
                                // Both persist calls run in the background task, before the list
                                // is rebuilt from the database.
                                AppointmentsDao.persist(entities, userId)
                                AppointmentsDao.persistFilter(users, userId)
                            }
                        ) {
                            if (isMy) {
                                BaseBadgeLoader.update(context)
                                AppCalendar.syncAppointmentsWithCalendarAsync()
                            }
                            buildList()
                        }
                    } else
                        onFailure(call, NetworkRequestException(response.message()))
                }

                override fun onFailure(call: Call<AppointmentsResp>, t: Throwable) {
                    // Every failure, including a missing body, shows the same no-connection
                    // message; the throwable is not inspected.
                    showSnackBarMessage(R.string.no_internet_connection, 0)
                }
            })
    }

    private fun showProgress() {
        // The progress bar is changed only while isAlive holds.
        if (isAlive) {
            UITools.makeVisible(binding.progress.progressBar)
        }
    }

    private fun hideProgress() {
        if (isAlive) {
            UITools.makeVisible(binding.progress.progressBar, false)
        }
    }

}
