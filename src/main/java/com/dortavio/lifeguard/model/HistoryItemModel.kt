/*
 * Builds a serializable list item from one or more History records, taking type, status, time of
 * day and user from one representative record. The constructors pick that record differently: the
 * single-record form uses its only record, the three-argument form takes a separate record
 * alongside the collection, and the list form uses the list's first element. isDayPartTime is the
 * inverse of ScheduleUtils.isFixedTime for that record's dayTime.
 */
package com.dortavio.lifeguard.model

import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.db.model.History
import com.dortavio.lifeguard.utils.ScheduleUtils

import java.io.Serializable

import org.joda.time.LocalTime

class HistoryItemModel : Serializable {
    var histories: ArrayList<History>
    var itemType: Int = 0

    var statusId: Int? = null

    var isDayPartTime: Boolean = false
    var actionTime: LocalTime? = null
    var dayTime: String? = null
    var userId: Long = 0
    var isGrouped: Boolean = false
    var changeByUser: String? = null
    var requestEditMode : Boolean = false
    var guid:String? = null

    /**
     * Throws NoSuchElementException when histories is empty, as first() does.
     */
    val single: History
        get() = histories.first()

    val isGroup: Boolean
        get() = histories.size > 0

    constructor() {
        histories = ArrayList()
    }

    constructor(history: History) {
        histories = ArrayList()
        this.histories = ArrayList()
        histories.add(history)
        itemType = history.itemTypeId?.toInt()!!
        statusId = history.statusId
        isDayPartTime = !ScheduleUtils.isFixedTime(history.dayTime, history.userId!!)
        actionTime = LocalTime(history.timestamp)
        dayTime = history.dayTime
        userId = if (history.userId != null) history.userId!! else 0L
        // Only a MISSED status leaves the item ungrouped, and a null status counts as grouped.
        if (statusId == null || statusId != CoreConstants.Status.MISSED) {
            this.isGrouped = true
        }
    }

    constructor(data: History, list: Collection<History>, userId: Long) {
        histories = ArrayList()
        this.itemType = data.itemTypeId!!.toInt()
        this.changeByUser = data.changedByUser
        this.dayTime = data.dayTime
        this.isDayPartTime = !ScheduleUtils.isFixedTime(data.dayTime, userId)
        this.actionTime = LocalTime(data.timestamp)
        this.statusId = data.statusId
        // Copies the collection, so later changes to the caller's list don't reach this item.
        this.histories = ArrayList(list)
        this.isGrouped = true
        this.userId = userId
    }

    constructor(list: Collection<History>, userId: Long) {
        histories = ArrayList()
        this.histories = ArrayList(list)
        // Throws IndexOutOfBoundsException on an empty list; this first record also supplies the
        // group guid.
        val history = this.histories[0]
        guid = history.groupGuid
        this.itemType = history.itemTypeId!!.toInt()
        this.isGrouped = true
        this.statusId = history.statusId
        isDayPartTime = !ScheduleUtils.isFixedTime(history.dayTime, userId)
        this.actionTime = LocalTime(history.timestamp)

        this.dayTime = history.dayTime
        this.userId = userId
    }
}
