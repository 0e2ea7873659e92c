/*
 * Wraps one Schedule for the schedule screens. When it is built, it copies the time, category id,
 * group guid and group name from the schedule's care plan, so that care plan must not be null at
 * that point. Ordering uses the Regimen comparator on the two care plans.
 */
package com.dortavio.lifeguard.ui.main.schedule.model

import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.db.model.Schedule
import java.io.Serializable
import org.joda.time.DateTime

class ScheduleModel(val schedule: Schedule) : Serializable, Comparable<ScheduleModel> {

    val time: DateTime
    val itemType: Int
    val groupGuid: String?
    val groupName: String


    init {
        val carePlan = schedule.carePlan
        this.time = schedule.dateTime
        // itemType holds the care plan's categoryId, not its itemType.
        this.itemType = carePlan.categoryId
        this.groupGuid = carePlan.groupGuid
        this.groupName = carePlan.groupName
    }

    /**
     * An empty guid counts as having no group.
     */
    fun hasGroupGuid(): Boolean = groupGuid != null && !groupGuid.isEmpty()

    override fun compareTo(other: ScheduleModel): Int {
        // If either side has no care plan, the two models compare as equal.
        val thisCarePlan = this.schedule.carePlan ?: return 0
        val otherCarePlan = other.schedule.carePlan ?: return 0
        return CoreConstants.Regimen.getComparator().compare(thisCarePlan, otherCarePlan)
    }

}
