/*
 * Feeds ViewPager2 one WelcomeGuideFragment per WelcomeGuideList entry, passing each adapter
 * position as the page index. The item count follows the list size.
 */
package com.dortavio.lifeguard.ui.menu.guide

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.menu.guide.model.WelcomeGuideList

class WelcomeGuidePageAdapter(activity: CoreActivity)
    : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = WelcomeGuideList.size
    override fun createFragment(position: Int): WelcomeGuideFragment {
        return WelcomeGuideFragment.newInstance(position)
    }
}
