/*
 * Shows one user's schedule for one date as an expandable list of time groups. Each onResume calls
 * buildScheduleListAsync, which reads that date's schedules through ScheduleDao, orders their
 * distinct times, keeps the care-plan schedules grouped by item type, and passes the resulting
 * ScheduleTimeGroup list to buildScheduleList. That method creates or updates the ScheduleAdapter,
 * attaches the click, scroll and history listeners, and posts a scroll to the nearest past time
 * group when the date is today. The manualScroll flag is shared by that programmatic scroll and
 * onScrollStateChanged, so only a touch scroll posts a ScheduleListScrollingEvent.
 */
package com.dortavio.lifeguard.ui.main.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ExpandableListView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.model.Empty
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.databinding.FragmentExpandableListBinding
import com.dortavio.lifeguard.db.dao.DayTimesDao
import com.dortavio.lifeguard.db.dao.ScheduleDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.Schedule
import com.dortavio.lifeguard.ui.main.schedule.adapter.ScheduleAdapter
import com.dortavio.lifeguard.ui.main.schedule.event.ScheduleListScrollingEvent
import com.dortavio.lifeguard.ui.main.schedule.model.ScheduleModelList
import com.dortavio.lifeguard.ui.main.schedule.model.ScheduleTimeGroup
import com.dortavio.lifeguard.ui.main.schedule.model.ScheduleWrapper
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.ScheduleUtils
import com.dortavio.lifeguard.utils.TimeUtils
import com.dortavio.lifeguard.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class SchedulePageFragment : BaseScheduleFragment(), AbsListView.OnScrollListener {

    lateinit var binding: FragmentExpandableListBinding

    private var scheduleDate: String? = null

    private var isMe = false

    /**
     * True while scrollToCurrentTime is moving the list, so onScrollStateChanged does not report
     * that movement as a user scroll.
     */
    private var manualScroll = false

    companion object {
        val TAG: String = SchedulePageFragment::class.java.simpleName
        private val EXTRA_SCHEDULE_DATE = "$TAG#schedule_date"
        private const val USER_ID_KEY = "USER_ID_KEY"

        @JvmStatic
        fun newInstance(userId: Long, date: String, editable: Boolean): SchedulePageFragment {
            return SchedulePageFragment().apply {
                val bundle = Bundle()
                bundle.putString(EXTRA_SCHEDULE_DATE, date)
                bundle.putLong(USER_ID_KEY, userId)
                bundle.putBoolean("EDIT_RIGHTS", editable)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, scheduleDate stays null and buildScheduleListAsync returns without
        // loading anything.
        arguments?.let { arg ->
            scheduleDate = arg.getString(EXTRA_SCHEDULE_DATE)
            userId = arg.getLong(USER_ID_KEY)
            isMe = userId == UserDao.getMyId()
            // Defaults to true when the key is absent.
            editable = arg.getBoolean("EDIT_RIGHTS", true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExpandableListBinding.inflate(inflater, container, false)
        binding.empty.setEmpty(makeEmpty())
        // The list shows this view whenever its adapter has no groups.
        binding.list.setEmptyView(binding.empty.emptyView)
        showProgressBar()
        return binding.root
    }

    private fun makeEmpty(): Empty {
        val id = if (isMe) R.string.schedule_empty else R.string.schedule_empty_for_user
        return Empty(id, R.string.empty, R.drawable.ic_schedule_empty)
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt on every resume, not only on first creation, so it reflects the
        // current database contents.
        buildScheduleListAsync()
    }

    /**
     * Opens the detail screen only for a child whose wrapper is a group with non-empty models.
     * Every path returns false, so the click is never reported to the list as handled.
     */
    private fun onChildClick(
            lv: ExpandableListView, v: View, groupPosition: Int, childPosition: Int, id: Long
    ): Boolean {
        val listAdapter = lv.expandableListAdapter as ScheduleAdapter
        val group = listAdapter.getGroupObject(groupPosition)
        // The cast assumes every child item is a ScheduleWrapper.
        val time = group.getItems()[childPosition] as ScheduleWrapper
        if (time.isGroup) {
            val models = time.models
            if (Utils.isEmpty(models)) {
                return false
            }
            val list = ScheduleModelList(models, time.title, group.time, userId, editable)
            activity?.let { a -> ScheduleGroupDetailActivity.start(a, list) }
        }
        return false
    }

    /**
     * Times with no care-plan schedule produce no group. For example, if the filtered schedules at
     * one time have item types A, B, A, the group is built as A, A, B.
     */
    private fun collectModels(scheduleDate: String, userId: Long): List<ScheduleTimeGroup> {
        val groups = ArrayList<ScheduleTimeGroup>()
        val times = getScheduleTimeList(scheduleDate, userId)
        for (time in times) {
            val schedules = ScheduleDao.getScheduleAtTime(scheduleDate, time, userId)
            // Uses Schedule's natural ordering. Because the grouping loop below scans this list in
            // order, schedules of the same type keep their sorted order.
            val sorted = schedules.sorted()
            val filter = sorted.filter { it.hasCarePlan() }
            for (s in filter) {
                @Suppress("unused") val r = s.hasCarePlanReminders()
            }
            if (filter.isNotEmpty()) {
                // Schedules at this time, grouped by item type in order of first appearance
                val group = ArrayList<Schedule>()
                val typeCache = ArrayList<Int>()
                for (s in filter) {
                    if (!typeCache.contains(s.getItemType())) {
                        typeCache.add(s.getItemType())
                        for (f in filter) {
                            if (f.getItemType() == s.getItemType()) {
                                group.add(f)
                            }
                        }
                    }
                }
                // The adjusted text is for display. The raw time is kept in the group as well and
                // is later passed to ScheduleModelList.
                val adjustedTime = ScheduleUtils.printAdjustedTime(App.getContext(), time, userId)
                groups.add(ScheduleTimeGroup(App.getContext(), adjustedTime, time, group))
            }
        }
        return groups
    }

    private fun getScheduleTimeList(scheduleDate: String, userId: Long): List<String> {
        val schedules = ScheduleDao.getScheduleForDate(scheduleDate, userId)
        val uniqueTimes = schedules.map { it.getTime() }.distinct().toMutableList()
        // A stored time can be either a day-part name or a 12-hour clock string, so a plain string
        // sort would not order them correctly.
        uniqueTimes.sortWith { l, r -> timeComparator(l, r, userId) }
        return uniqueTimes
    }

    /**
     * A value that DayTimesDao lists for this user is converted with dayPartToTime. Any other
     * value is parsed as a 12-hour time, which lets day parts sort among clock times.
     */
    private fun timeComparator(lhs: String, rhs: String, userId: Long): Int {
        val lDate = if (DayTimesDao.contains(lhs, userId)) ScheduleUtils.dayPartToTime(lhs, userId)
        else TimeUtils.parse12HTime(lhs)
        val rDate = if (DayTimesDao.contains(rhs, userId)) ScheduleUtils.dayPartToTime(rhs, userId)
        else TimeUtils.parse12HTime(rhs)
        return lDate.compareTo(rDate)
    }

    private fun scrollToCurrentTime() {
        // Only today's page scrolls automatically.
        if (!isAlive() || !isToday()) {
            return
        }
        manualScroll = true
        val adapter = binding.list.expandableListAdapter
        if (adapter is ScheduleAdapter) {
            // The callback can run after the fragment is gone, so isAlive is checked again inside
            // it. manualScroll is cleared even when no group is found.
            adapter.findNearestPastTimeGroup { groupPosition ->
                run {
                    if (groupPosition != null && isAlive()) {
                        binding.list.setSelectedGroup(groupPosition)
                    }
                    manualScroll = false
                }
            }
        }
    }

    private fun buildScheduleListAsync() {
        // The local copy is non-null from here on.
        val scheduleDate = scheduleDate ?: return
        showProgressBar()
        Async.run(source, {
            collectModels(scheduleDate, userId)
        }, { list ->
            buildScheduleList(list)
        })
    }

    private fun buildScheduleList(models: List<ScheduleTimeGroup>) {
        // The first build creates the adapter, and later resumes update the existing one.
        if (binding.list.expandableListAdapter is ScheduleAdapter) {
            val adapter = binding.list.expandableListAdapter as ScheduleAdapter
            adapter.update(models)
        } else {
            binding.list.setAdapter(ScheduleAdapter(context, userId, models))
        }
        // Listeners are attached again and the scroll to the current time is re-posted after every
        // build.
        setupListListeners(binding.list.expandableListAdapter as ScheduleAdapter)
        hideProgressBar()
    }

    private fun setupListListeners(adapter: ScheduleAdapter) {
        binding.list.setOnChildClickListener { lv, v, gP, cP, id ->
            onChildClick(lv, v, gP, cP, id)
        }
        binding.list.setOnScrollListener(this)
        adapter.setOnChangeHistory { view -> onHistoryClick(view) }
        // The post defers the scroll until the list has processed the new data.
        binding.list.post { scrollToCurrentTime() }
    }

    private fun isToday(): Boolean {
        // scheduleDate must be in M/d/yyyy form. Joda's LocalDate.now uses the default time zone.
        val date = DateTimeFormat.forPattern("M/d/yyyy").parseLocalDate(scheduleDate)
        return date == LocalDate.now()
    }

    /**
     * Guarded by isAlive because it is also called from onCreateView and before each asynchronous
     * build.
     */
    override fun showProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.visibility = View.VISIBLE
        }
    }

    override fun hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.visibility = View.GONE
        }
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        // Only the start of a finger drag is reported; fling and idle states are ignored.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && !manualScroll) {
            EventBus.getDefault().post(ScheduleListScrollingEvent(userId))
        }
    }

    /**
     * Left empty because only scroll state changes are needed.
     */
    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
    }
}
