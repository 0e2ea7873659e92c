/*
 * Builds the sorted rows for one time slot from a list of schedules. Each schedule becomes a
 * ScheduleModel, and models whose category id is not in SCHEDULE_SUPPORTED_TYPES are dropped.
 * Models that share a group guid are merged into one group wrapper. The remaining models are
 * gathered per regimen type or shown one per row, depending on the count. fuseGrouped must run
 * before fuseNonGrouped, because that choice counts the group wrappers already made.
 */
package com.dortavio.lifeguard.ui.main.schedule.model

import android.content.Context
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.db.model.Schedule
import com.dortavio.lifeguard.utils.ConstantUtils

class ScheduleTimeGroup(c: Context, var title: String, val time: String, schedule: List<Schedule>) {
    private val wrappers = ArrayList<ScheduleWrapper>()

    init {
        val scheduleSupported = schedule
            .map { ScheduleModel(it) }
            .filter { hasSupportedType(it) }

        val groupedSchedule = scheduleSupported.filter { it.hasGroupGuid() }
        val nonGroupedSchedule = scheduleSupported.filter { !it.hasGroupGuid() }
        fuseGrouped(groupedSchedule)
        fuseNonGrouped(c, nonGroupedSchedule)
        wrappers.sort()
    }


    private fun fuseGrouped(models: List<ScheduleModel>) {
        for (model in models) {
            // Uses a linear search. The first model with a new guid opens a wrapper of type 100
            // titled with its group name, and later models with that guid join that wrapper.
            val existingWrapper = wrappers.firstOrNull { it.groupGuid() == model.groupGuid }
            if (existingWrapper != null) existingWrapper.addModel(model)
            else wrappers.add(ScheduleWrapper(model.groupName, 100, true, model))
        }
    }

    private fun fuseNonGrouped(context: Context, nonGrouped: List<ScheduleModel>) {
        // Example: 2 group wrappers plus 4 ungrouped models give 6, which is more than 5, so
        // models are gathered into one wrapper per regimen type. With 1 group wrapper and 4
        // ungrouped models the total is 5, so each model gets its own wrapper. In both branches, a
        // model whose category id matches no regimen_short entry gets no row.
        if (wrappers.size + nonGrouped.size > MIN_GROUP_COUNT) {
            val regimen = context.resources.getStringArray(R.array.regimen_short)
            for (type in regimen){
                val regimenType = ConstantUtils.getRegimenType(context, type)
                val items = nonGrouped.filter { it.itemType == regimenType }
                if (items.isNotEmpty()) wrappers.add(ScheduleWrapper(type, regimenType, true, ArrayList(items)))
            }
        } else {
            val regimen = context.resources.getStringArray(R.array.regimen_short)
            for (type in regimen){
                val regimenType = ConstantUtils.getRegimenType(context, type)
                val items = nonGrouped.filter { it.itemType == regimenType }
                wrappers.addAll(items.map { ScheduleWrapper(type, regimenType, false, it) })
            }
        }
    }

    private fun hasSupportedType(item: ScheduleModel): Boolean {
        return SCHEDULE_SUPPORTED_TYPES.any { it == item.itemType }
    }

    /**
     * Returns the live internal list, not a copy.
     */
    fun getItems() = wrappers

}
