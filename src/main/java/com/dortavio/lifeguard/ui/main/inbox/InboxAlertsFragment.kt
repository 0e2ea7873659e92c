package com.dortavio.lifeguard.ui.main.inbox

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.db.dao.InboxDao
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.ui.main.inbox.adapter.InboxAlertAdapter
import com.dortavio.lifeguard.ui.main.inbox.event.InboxPageBadgeEvent
import com.dortavio.lifeguard.utils.Async
import org.greenrobot.eventbus.EventBus

/**
 * The alerts page of the inbox: every notification that is neither an invitation nor a message,
 * newest first.
 */
class InboxAlertsFragment : InboxPageFragment() {

    override fun loadData() {
        Async.run(source, InboxDao::getNotifications) { buildList(it) }
    }

    private fun buildList(notifications: List<Notification>) {
        setEmptyView(notifications.isEmpty(), R.string.inbox_empty_alerts, R.drawable.ic_inbox_empty)
        // post the unread count for the page badge
        val unreadCount = notifications.count { !it.isRead }
        EventBus.getDefault().post(InboxPageBadgeEvent(InboxPages.ALERT, unreadCount))
        val adapter = binding.list.adapter
        if (adapter is InboxAlertAdapter) {
            adapter.setData(notifications)
        } else {
            binding.list.adapter = InboxAlertAdapter().apply {
                setData(notifications)
            }
        }
    }
}
