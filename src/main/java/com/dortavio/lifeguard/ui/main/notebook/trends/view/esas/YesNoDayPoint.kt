/*
 * Holds one calendar day cell and decides which chart point, if any, represents that day. Only
 * points dated on this day are accepted; the first is stored, and a later one replaces it under
 * the rules in assignChartPoint.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.view.esas

import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint
import java.time.LocalDate
import java.time.LocalDateTime

class YesNoDayPoint(
    val date: LocalDate,
    val currentMonth: Boolean = true
) {

    val isToday by lazy { date.isEqual(LocalDate.now()) }

    var isHeader: Boolean = false

    var tkChartPoint: TkChartPoint? = null
        private set

    fun assignChartPoint(value: TkChartPoint, triggerOnValue: Boolean) {
        if (!value.dateTime.sameDate()) return

        // Example with triggerOnValue true: a stored false answer is replaced by an incoming true
        // one; otherwise a missing value1 counts as 0.0 and only a strictly larger value replaces,
        // so ties keep the earlier point.
        tkChartPoint?.let { point ->
            if (point.symptomAnswer != triggerOnValue && value.symptomAnswer == triggerOnValue) {
                tkChartPoint = value
            } else {
                val v1 = (value.value1 ?: 0.0)
                val pv1 = point.value1 ?: 0.0

                if (v1 > pv1) {
                    tkChartPoint = value
                }
            }
            return
        }

        tkChartPoint = value
    }

    private fun LocalDateTime?.sameDate(): Boolean {
        // A null dateTime never equals the date, so undated points are always rejected.
        return this?.toLocalDate() == this@YesNoDayPoint.date
    }
}
