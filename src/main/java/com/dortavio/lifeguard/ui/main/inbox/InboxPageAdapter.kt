package com.dortavio.lifeguard.ui.main.inbox

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class InboxPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Page count and each page's fragment both come from InboxPageFactory.
        return InboxPageFactory.create(position)
    }

    override fun getItemCount(): Int {
        return InboxPageFactory.count()
    }
}
