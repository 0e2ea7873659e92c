/*
 * Bundles one user's care actions: pending and past-due schedules, ad hoc and as-needed care
 * plans, and a badge count. The scheduled constructor drops schedules that have no care plan and
 * computes the badge once, while the ad hoc constructor leaves the badge at zero. eagerLoading
 * then fills each item's dailyTotal through ScheduleDao queries.
 */
package com.dortavio.lifeguard.model

import com.dortavio.lifeguard.db.dao.ScheduleDao
import com.dortavio.lifeguard.db.model.CarePlan
import com.dortavio.lifeguard.db.model.Schedule
import com.dortavio.lifeguard.utils.ScheduleUtils
import java.io.Serializable
import org.joda.time.LocalDate

class ScheduleActions : Serializable {

    var userId: Long = 0
        private set

    var pendingActions: List<Schedule> = emptyList()
    var pastDueActions: List<Schedule> = emptyList()
    var adhocActions: List<CarePlan> = emptyList()
    var asNeededActions: List<CarePlan> = emptyList()
    var badgeCount: Int = 0
        private set

    @Deprecated("Serialization only. Not for programmatic invokes")
    constructor()

    constructor(userId: Long, adhoc: List<CarePlan>) {
        this.userId = userId
        this.adhocActions = adhoc
    }

    constructor(userId: Long, pending: List<Schedule>, pastDue: List<Schedule>) {
        this.userId = userId
        this.pendingActions = pending.filter { it.carePlan != null }
        this.pastDueActions = pastDue.filter { it.carePlan != null }
        calculateBadgeCount()
    }

    /**
     * Counts the distinct group GUIDs in each list and adds the two counts, so a group found in
     * both lists counts twice; for example, pending schedules in 2 groups plus past-due ones in 1
     * group give 3.
     */
    private fun calculateBadgeCount() {
        if (!pendingActionsEmpty()) {
            val carePlans = pendingActions.groupBy { ScheduleUtils.getGroupGuidForActions(it) }
            badgeCount += carePlans.size
        }
        if (!pastDueActionsEmpty()) {
            val carePlans = pastDueActions.groupBy { ScheduleUtils.getGroupGuidForActions(it) }
            badgeCount += carePlans.size
        }
    }

    /**
     * Reads each schedule's carePlan, then runs one ScheduleDao daily-total query for each ad hoc
     * plan, each pending schedule and each past-due schedule.
     */
    fun eagerLoading() {
        pendingActions.forEach { it.carePlan }
        pastDueActions.forEach { it.carePlan }

        adhocActions.forEach { calculateDailyCount(it) }
        pendingActions.forEach { calculateDailyCount(it) }
        pastDueActions.forEach { calculateDailyCount(it) }
    }

    fun pendingActionsEmpty(): Boolean = pendingActions.isEmpty()

    fun pastDueActionsEmpty(): Boolean = pastDueActions.isEmpty()

    fun adhocActionsEmpty(): Boolean = adhocActions.isEmpty()

    fun hasScheduledActions(): Boolean = pendingActions.isNotEmpty() || pastDueActions.isNotEmpty()

    private fun calculateDailyCount(item: Schedule) {
        item.dailyTotal = ScheduleDao.getDailyTotal(item.itemType, item.date, userId)
    }

    /**
     * Care plans carry no date, so the query uses today's date, formatted M/d/yyyy.
     */
    private fun calculateDailyCount(item: CarePlan) {
        val date = LocalDate.now().toString("M/d/yyyy")
        item.dailyTotal = ScheduleDao.getDailyTotal(item.itemType, date, userId)
    }
}
