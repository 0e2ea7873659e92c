/*
 * Serializable bundle of schedule models with a title, subtitle, user id and editable flag.
 */
package com.dortavio.lifeguard.ui.main.schedule.model

import java.io.Serializable

class ScheduleModelList (val list: List<ScheduleModel>, val title: String,
                         val subTitle: String, val userId: Long,
                         val isEditable: Boolean) : Serializable {

}
