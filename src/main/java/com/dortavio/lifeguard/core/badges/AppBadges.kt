/*
 * Holds one snapshot of badge counts plus per-member badges; only appointments, inbox and
 * my-health feed totalCount.
 */
package com.dortavio.lifeguard.core.badges

class AppBadges(
        val totalActionsCount: Int = 0,
        val appointmentsCount: Int = 0,
        val inboxCount: Int = 0,
        val myHealthCount: Int = 0,
) {
    private var countForAppUpdate = 0
    private val membersBadgesList = arrayListOf<com.dortavio.lifeguard.db.model.MemberBadges>()
    val membersBadges: List<com.dortavio.lifeguard.db.model.MemberBadges> get() = membersBadgesList
    var journalCount = 0; private set
    var cocCount = 0; private set

    fun setJournalCount(journalCount: Int): AppBadges = apply {
        this.journalCount = journalCount
    }

    fun setCocCount(cocCount: Int): AppBadges = apply { this.cocCount = cocCount }

    fun setMembersBadges(membersBadges: List<com.dortavio.lifeguard.db.model.MemberBadges>) {
        this.membersBadgesList.clear()
        membersBadgesList.addAll(membersBadges)
    }

    fun totalCount(): Int { return appointmentsCount + inboxCount + myHealthCount }
    /**
     * Any sum below 1 counts as empty, negative sums included.
     */
    fun isEmpty(): Boolean { return totalCount() < 1 }
    /**
     * Compares the lists as sets using MemberBadges equality, so order and duplicates are ignored:
     * [a, a, b] matches [a, b].
     */
    fun isUserBadgesEquals(other: AppBadges): Boolean {
        return membersBadgesList.containsAll(other.membersBadgesList) && other.membersBadgesList.containsAll(membersBadgesList)
    }
}
