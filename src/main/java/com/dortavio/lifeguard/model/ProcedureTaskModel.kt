/*
 * Groups the steps of one procedure task. From a list of ProcedureTask rows it keeps only those
 * marked as steps that share this task's guid. Models sort by order.
 */
package com.dortavio.lifeguard.model

import com.dortavio.lifeguard.db.model.ProcedureTask

import java.io.Serializable

class ProcedureTaskModel : Serializable, Comparable<ProcedureTaskModel> {
    private var name: String? = null
    val steps: ArrayList<ProcedureStep> = ArrayList()
        get() {
            // Every read re-sorts and renumbers the steps: orders 5, 2, 9 become 2, 5, 9, numbered
            // 1, 2, 3.
            if (field.size > 1) {
                field.sortBy { s -> s.order }
            }

            // a single step stays unnumbered (0), otherwise steps are numbered from 1
            var i = 0
            for (step in field) {
                step.number = if (field.size == 1) i++ else ++i
            }

            return field
        }
    var order : Int=0
        private set

    private var taskGuid: String? = null

    constructor()

    constructor(task: ProcedureTask) {
        name = task.name
        order = task.order
        taskGuid = task.taskGuid
    }

    fun addSteps(steps: Iterable<ProcedureTask>) {
        for (task in steps) {
            addStep(task)
        }
    }

    private fun addStep(task: ProcedureTask) {
        if (!task.isStep)
            return

        // A null guid here matches only rows whose guid is also null.
        if (taskGuid != task.taskGuid)
            return
        steps.add(ProcedureStep(task)
                .setTaskName(name))
    }

    override fun compareTo(other: ProcedureTaskModel): Int = order.compareTo(other.order)
}
