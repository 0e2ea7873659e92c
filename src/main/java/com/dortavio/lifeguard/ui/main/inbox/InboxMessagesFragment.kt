package com.dortavio.lifeguard.ui.main.inbox

import android.view.View
import com.google.common.collect.ComparisonChain
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.Flavor
import com.dortavio.lifeguard.db.dao.InboxDao
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.ui.main.inbox.adapter.InboxMessageAdapter
import com.dortavio.lifeguard.ui.main.inbox.chat.ChatActivity
import com.dortavio.lifeguard.ui.main.inbox.event.InboxPageBadgeEvent
import com.dortavio.lifeguard.utils.Async
import org.greenrobot.eventbus.EventBus

class InboxMessagesFragment : InboxPageFragment() {

    override fun loadData() {
        // toMutableList gives a fresh list, so the in-place sort never reorders the list the DAO
        // returned.
        Async.run(source, InboxDao::getMessages) { buildList(it.toMutableList()) }
    }

    private fun buildList(notifications: MutableList<Notification>) {
        // move welcome messages in front
        notifications.sortWith(Comparator { lhs, rhs ->
            ComparisonChain.start()
                .compareTrueFirst(isWelcome(lhs), isWelcome(rhs))
                .compare(rhs.timestamp, lhs.timestamp) // descending order, newer messages comes first
                .result()
        })
        // prepare empty message in case no items
        setEmptyView(notifications.isEmpty(), R.string.inbox_empty_messages, R.drawable.ic_inbox_empty)
        // post the unread count for the page badge
        val unreadCount = notifications.filter { !it.isRead }.size
        EventBus.getDefault().post(InboxPageBadgeEvent(1, unreadCount))
        val adapter = binding.list.adapter
        // Reusing the existing adapter lets its diff animate the changes instead of rebuilding the
        // list on every reload.
        if (adapter is InboxMessageAdapter) {
            adapter.setData(notifications)
        } else {
            binding.list.adapter = InboxMessageAdapter().apply {
                setData(notifications)
            }
        }
        binding.btnNewChat.visibility = if (Flavor.isMobile()) View.VISIBLE else View.GONE
        // Runs on every reload, replacing the previous listener rather than adding another.
        binding.btnNewChat.setOnClickListener {
            ChatActivity.createNewChat(requireContext())
        }
    }

    // type id 30 marks a welcome message
    private fun isWelcome(notification: Notification): Boolean {
        // A null typeId counts as not welcome.
        return notification.typeId?.equals(30) ?: false
    }
}
