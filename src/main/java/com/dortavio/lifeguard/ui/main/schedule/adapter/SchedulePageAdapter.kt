/*
 * Supplies a ViewPager2 with one SchedulePageFragment per date string, each given the user id and
 * the editable flag. Item ids are the hash codes of the strings. After update swaps in a new list,
 * containsItem uses those ids to decide which existing fragments still belong to a page.
 */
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
     * Ids come from the date strings, so a page whose date changes gets a new fragment.
     */
    override fun getItemId(position: Int): Long {
        return scheduleList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Scans the current list, so an id stays valid only while some date string still hashes to
        // it.
        return scheduleList.any { it.hashCode().toLong() == itemId }
    }

    /**
     * Each position reports its own view type, so no two pages share one.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Takes the new dates and redraws.
     */
    fun update(scheduleList: List<String>){
        this.scheduleList = scheduleList
        notifyDataSetChanged()
    }
}
