/*
 * Maps one chart point's yes/no answer to a drawable. A missed or skipped point gets a red
 * outline, an answer equal to triggerOnValue is filled red, the opposite answer is filled green,
 * and a null answer is transparent.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.view.esas

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint

object ChartESASTools {
    fun answerImage(chartPoint: TkChartPoint, triggerOnValue: Boolean): Int {
        val yesNo = chartPoint.symptomAnswer
        return if (chartPoint.missedOrSkipped()) {
            R.drawable.ic_circle_outline_red
        } else if (yesNo == triggerOnValue) {
            R.drawable.ic_circle_filled_red
        } else if (yesNo != null && yesNo != triggerOnValue) {
            R.drawable.ic_circle_filled_green
        } else R.drawable.bg_transparent
    }
}
