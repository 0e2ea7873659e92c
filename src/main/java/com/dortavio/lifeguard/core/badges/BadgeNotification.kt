package com.dortavio.lifeguard.core.badges

/**
 * Badge notification text plus counts; a null appBadges counts as 0, and empty text or a zero
 * total makes it empty.
 */
class BadgeNotification(var title: String, var text: String, var appBadges: AppBadges?) {
    var isTextNotification = true
    var enabled = true

    fun isEmpty(): Boolean { return text.isEmpty() || totalBadgeCount() == 0}
    fun hasText(): Boolean { return text.isNotEmpty() }
    fun totalBadgeCount(): Int { return appBadges?.totalCount() ?: 0 }
}
