/*
 * Shows a day-by-day schedule as a pager of day pages paired with a strip of day tabs, and keeps
 * the two in step both ways. Both onResume and a UserDataLoadedEvent for this user run
 * buildOrUpdatePager. The first time, it creates both adapters, jumps to today and hooks page
 * changes; after that, it only pushes fresh dates from ScheduleUtils.scheduleDates() into the
 * existing adapters. Page swipes move the tab highlight through switchTab, and tab clicks come
 * back through onClick to move the pager. EventBus registration spans onStart to onStop, so events
 * are handled only while the fragment is started.
 */
package com.dortavio.lifeguard.ui.main.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentCareplanScheduleBinding
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.event.UserDataLoadedEvent
import com.dortavio.lifeguard.ui.main.schedule.adapter.SchedulePageAdapter
import com.dortavio.lifeguard.ui.main.schedule.adapter.ScheduleTabAdapter
import com.dortavio.lifeguard.ui.main.schedule.event.ScheduleListScrollingEvent
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.ScheduleUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate

class CarePlanScheduleFragment : BaseFragment(), ScheduleDayClickListener {
    /**
     * Starts as the current user's id and is replaced in onCreateView by the USER_ID_KEY argument.
     * If that key is missing, this default is kept.
     */
    private var userId: Long = UserDao.getMyId()
    lateinit var binding: FragmentCareplanScheduleBinding
    private var editable = true

    companion object {
        fun newInstance(userId: Long, editable: Boolean): CarePlanScheduleFragment {
            val args = Bundle().apply {
                putLong("USER_ID_KEY", userId)
                putBoolean("EDIT_RIGHTS", editable)
            }
            return CarePlanScheduleFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCareplanScheduleBinding.inflate(inflater, container, false)
        arguments?.let {
            userId = it.getLong("USER_ID_KEY", userId)
            // If the key is missing, editing is allowed.
            editable = it.getBoolean("EDIT_RIGHTS", true)
        }

        binding.scheduleDayTabs.isFocusable = false
        // With no item animator, the tab RecyclerView redraws changed items without change
        // animations when its adapter is updated.
        binding.scheduleDayTabs.itemAnimator = null

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        buildOrUpdatePager()
    }

    /**
     * Returns the index of today, formatted as M/d/yyyy, in the schedule date list. Because it
     * uses indexOf, the result is -1 when today is not in the list.
     */
    private fun todayPosition(): Int {
        val today = LocalDate.now().toString("M/d/yyyy")
        return ScheduleUtils.scheduleDates().indexOf(today)
    }

    override fun onStart() {
        super.onStart()

        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)

        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEventReceive(event: ScheduleListScrollingEvent) {
        // Only events for this fragment's user count. The tab strip is scrolled to the page the
        // pager is currently showing.
        if (isAlive() && event.userId == userId) {
            binding.scheduleDayTabs.smoothScrollToPosition(binding.scheduleDayPager.currentItem)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUsersDataLoaded(event: UserDataLoadedEvent) {
        // Logs every event, including events for other users.
        L.e(javaClass, "Updated page list from event")

        if (event.userId == userId) {
            buildOrUpdatePager()
        }
    }

    private inner class OnPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (isAlive()) {
                switchTab(position)
            }
        }
    }

    /**
     * Builds the pager and tabs the first time and only refreshes their dates afterwards. It does
     * nothing once the fragment is no longer alive.
     */
    private fun buildOrUpdatePager() {
        if (isAlive().not()) {
            return
        }
        // Both adapters receive the same list instance.
        val dates = ScheduleUtils.scheduleDates().toMutableList()
        val pagerAdapter = binding.scheduleDayPager.adapter
        // A freshly created pager starts at today's page
        val reset = when (pagerAdapter) {
            is SchedulePageAdapter -> {
                pagerAdapter.update(dates)
                false
            }
            else -> {
                binding.scheduleDayPager.adapter = SchedulePageAdapter(this, userId, editable, dates)
                true
            }
        }

        if (reset) {
            setCurrentPage(todayPosition())
        }

        when (val tabAdapter = binding.scheduleDayTabs.adapter) {
            is ScheduleTabAdapter -> {
                tabAdapter.update(dates)
            }
            else -> {
                binding.scheduleDayTabs.adapter = ScheduleTabAdapter(dates, this)
            }
        }

        // The jump to today's tab is delayed 300 ms after the tab adapter is attached, and
        // switchTab posts once more before selecting.
        if (reset) {
            binding.scheduleDayTabs.postDelayed({
                switchTab(todayPosition())
            }, 300)
        }

        // The callback is added only on the build that created the adapter. Without this check,
        // every onResume would register one more callback, and each page change would switch tabs
        // several times.
        if (reset) {
            binding.scheduleDayPager.registerOnPageChangeCallback(OnPageChangeCallback())
        }
    }

    /**
     * Tab clicks only move the pager. The tab highlight then follows through OnPageChangeCallback.
     */
    override fun onClick(position: Int, date: String) {
        setCurrentPage(position)
    }

    private fun setCurrentPage(position: Int) {
        // Posted, so the animated page change runs after any pending work on the pager's message
        // queue.
        binding.scheduleDayPager.post {
            binding.scheduleDayPager.setCurrentItem(position, true)
        }
    }

    private fun switchTab(position: Int) {
        binding.scheduleDayTabs.post {
            // If the tab adapter is not a ScheduleTabAdapter, nothing happens.
            when (val tabAdapter = binding.scheduleDayTabs.adapter) {
                is ScheduleTabAdapter -> {
                    tabAdapter.setCurrentPage(position)
                    binding.scheduleDayTabs.smoothScrollToPosition(position)
                }
            }
        }
    }
}
