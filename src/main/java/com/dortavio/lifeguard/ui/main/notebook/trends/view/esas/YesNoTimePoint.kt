/*
 * Keeps one chart point per time window, from startTime inclusive to endTime exclusive, picked
 * over repeated assignChartPoint calls. Points outside the window or with a null time are ignored,
 * and the first point inside it is always kept.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.view.esas

import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint
import java.time.LocalDateTime

internal class YesNoTimePoint(val startTime: LocalDateTime, val endTime: LocalDateTime) {

    var tkChartPoint: TkChartPoint? = null
        private set

    fun assignChartPoint(value: TkChartPoint, triggerOnValue: Boolean) {

        if (!inRange(value.dateTime))
            return

        if (tkChartPoint == null) {
            tkChartPoint = value
            return
        }

        // A new point whose symptomAnswer equals triggerOnValue replaces a stored one that does
        // not. In every other case the larger value1 wins, with null read as 0.0, and ties keep
        // the stored point.
        if (tkChartPoint!!.symptomAnswer != triggerOnValue && value.symptomAnswer == triggerOnValue) {
            tkChartPoint = value
            return
        }

        val intensity1 = value.value1 ?: 0.0
        val intensity2 = tkChartPoint!!.value1 ?: 0.0

        if (intensity1 > intensity2) {
            tkChartPoint = value
        }

    }


    private fun inRange(time: LocalDateTime?): Boolean {
        return time != null && (time.isAfter(startTime) || time.isEqual(startTime)) && time.isBefore(endTime)
    }
}
