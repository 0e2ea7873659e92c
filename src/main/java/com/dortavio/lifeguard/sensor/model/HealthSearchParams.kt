/*
 * Search criteria for one Action, using a time window from HealthSearchTime.
 */
package com.dortavio.lifeguard.sensor.model

import com.dortavio.lifeguard.model.Action

class HealthSearchParams(
    val itemType: Int,
    val group: String,
    val itemUID: String?,
    val time: HealthSearchTime
) {

    constructor(action: Action) : this(
            itemType = action.itemType(),
            group = action.sectionName(),
            itemUID = action.itemUID(),
            time = HealthSearchTime(action.actionTime()))
}
