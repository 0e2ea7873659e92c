/*
 * One row of a schedule time slot: a title, a type and a group flag over one or more models. The
 * secondary constructor wraps a single model. Sorting puts wrappers with a group guid first, then
 * orders them by type through Regimen.compare.
 */
package com.dortavio.lifeguard.ui.main.schedule.model

import com.google.common.collect.ComparisonChain
import com.dortavio.lifeguard.core.CoreConstants
import java.io.Serializable

class ScheduleWrapper(val title: String, val type: Int,
                      val isGroup: Boolean, val models: ArrayList<ScheduleModel>) : Serializable, Comparable<ScheduleWrapper> {

    constructor(title: String, type: Int, group: Boolean, scheduleModel: ScheduleModel)
            : this(title, type, group, arrayListOf(scheduleModel))

    fun addModel(model: ScheduleModel): Boolean = models.add(model)

    /**
     * Throws if models is empty. groupGuid reads only this first model.
     */
    fun singleModel(): ScheduleModel = models[0]

    fun groupGuid(): String? = singleModel().groupGuid

    /**
     * Unlike ScheduleModel.hasGroupGuid, an empty guid still counts here.
     */
    private fun hasGroupGuid(): Boolean = groupGuid() != null

    override fun compareTo(other: ScheduleWrapper): Int {
        return ComparisonChain.start()
            .compareTrueFirst(hasGroupGuid(), other.hasGroupGuid())
            .compare(type, other.type, CoreConstants.Regimen::compare)
            .result()
    }

}
