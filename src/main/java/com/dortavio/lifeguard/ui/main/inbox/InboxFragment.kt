/*
 * Shows the inbox pager and keeps each tab's badge in step with the unread counts its pages post
 * on the EventBus. onCreateView builds the tabs from InboxPageFactory.pages, so a page's index in
 * that list is also its tab index, and onEvent relies on that to find a tab. Badge events arrive
 * only between onStart and onStop, while the fragment is registered; a plain post made outside
 * that window reaches no subscriber.
 */
package com.dortavio.lifeguard.ui.main.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentPagerBinding
import com.dortavio.lifeguard.ui.main.inbox.event.InboxPageBadgeEvent
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The inbox: one tab per InboxPageFactory page (alerts, messages), each tab badged with the
 * unread count its page reports through InboxPageBadgeEvent.
 */
class InboxFragment : BaseFragment() {

    private lateinit var binding: FragmentPagerBinding

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        binding = FragmentPagerBinding.inflate(inflater, parent, false)
        binding.pagerProgress.progressBar.visibility = View.GONE
        binding.pagerEmpty.setEmpty(null)
        binding.pager.adapter = InboxPageAdapter(this)
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(pageTitle(InboxPageFactory.pages[position]))
        }.attach()
        return binding.root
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
    fun onEvent(event: InboxPageBadgeEvent) {
        if (!isAlive) return
        // A page missing from the list gives index -1, for which getTabAt returns null, so the
        // event is ignored.
        val position = InboxPageFactory.pages.indexOf(event.page)
        val tab = binding.tabs.getTabAt(position) ?: return
        // A count of zero or less removes the badge rather than showing 0.
        if (event.badgeCount > 0) {
            tab.orCreateBadge.number = event.badgeCount
        } else {
            tab.removeBadge()
        }
    }

    private fun pageTitle(@InboxPages.Id page: Int): Int {
        // Only ALERT has its own title; every other page id is titled Messages.
        return when (page) {
            InboxPages.ALERT -> R.string.Alerts
            else -> R.string.Messages
        }
    }

    companion object {
        const val TAG = "InboxFragment"
    }
}
