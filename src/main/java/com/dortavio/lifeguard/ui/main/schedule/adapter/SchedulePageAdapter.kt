package com.dortavio.lifeguard.ui.main.schedule.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dortavio.lifeguard.ui.main.schedule.SchedulePageFragment

class SchedulePageAdapter(fm: Fragment, private val userId: Long,
                          private val editable: Boolean, private var scheduleList : List<String>): FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        return SchedulePageFragment.newInstance(userId, scheduleList[position],editable)
    }

    override fun getItemCount(): Int {
        return scheduleList.size
    }

    /**
     * Ids equal positions, so each fragment is tied to its index rather than to the string at that
     * index.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Only redraws; the adapter keeps the list it was given, so new data must already be in that
     * list.
     */
    fun update(){
        notifyDataSetChanged()
    }
}
