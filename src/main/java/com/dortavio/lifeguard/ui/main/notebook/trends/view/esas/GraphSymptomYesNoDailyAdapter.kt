/*
 * Shows one day of yes/no symptom answers as twelve two-hour slots. At construction it picks the
 * calendar day that has the most chart points, builds that day's slots, and offers every point to
 * every slot through assignChartPoint. onBindViewHolder then draws each slot's answer icon through
 * ChartESASTools and shows value1 as a whole number, which is hidden when it is zero or absent.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.view.esas

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.databinding.ListItemChartSymptomYesNoBinding
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel
import java.time.LocalDate
import java.time.LocalTime

class GraphSymptomYesNoDailyAdapter(dataModel: SimpleChartModel) : RecyclerView.Adapter<ChartTimeSymptomYesNoVH>() {
    /**
     * Holds the slots in time order, so position 0 covers midnight to 2:00 and position 11 covers
     * 22:00 to the end of the day; the list is empty when no point has a date.
     */
    internal val points: MutableList<YesNoTimePoint>
    val triggerOnValue: Boolean

    init {
        // initList reads triggerOnValue, so it has to be set first
        triggerOnValue = dataModel.triggerOnValue()
        points = initList(dataModel.displayChartPoints)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartTimeSymptomYesNoVH {
        return ChartTimeSymptomYesNoVH(ListItemChartSymptomYesNoBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    override fun onBindViewHolder(holder: ChartTimeSymptomYesNoVH, position: Int) {
        val chartPoint = points[position]
        holder.binding.imageAnswer.setImageResource(getAnswerImage(chartPoint))
        val value: Int
        value = if (chartPoint.tkChartPoint == null || chartPoint.tkChartPoint!!.value1 == null) {
            0
        } else {
            chartPoint.tkChartPoint!!.value1!!.toInt()
        }
        // INVISIBLE, unlike GONE, keeps the text's space in the cell even when the value is 0.
        holder.binding.txtValue.visibility = if (value == 0) View.INVISIBLE else View.VISIBLE
        holder.binding.txtValue.text = value.toString()
    }

    override fun getItemCount(): Int {
        return points.size
    }

    private fun getAnswerImage(point: YesNoTimePoint): Int {
        // A slot that kept no point shows a transparent image.
        if (point.tkChartPoint == null) {
            return R.drawable.bg_transparent
        }
        return ChartESASTools.answerImage(point.tkChartPoint!!,  triggerOnValue)
    }

    private fun initList(list: List<TkChartPoint>): MutableList<YesNoTimePoint> {
        // Points without a dateTime are ignored when choosing the day.
        val days = list.mapNotNull { it.dateTime?.toLocalDate() }
        // Grouping by dayOfYear merges dates from different years: 3 March 2023 and 2 March 2024
        // are both day 62, so they count together.
        var daysWithSymptoms = days.groupBy { it.dayOfYear }
        val largest = daysWithSymptoms.maxByOrNull { it.value.size }
        // The slots are built on the first date in the largest group, and with no dated points
        // nothing is shown.
        val date = largest?.value?.firstOrNull() ?: return mutableListOf()
        val parts = dayTimeParts(date)
        // Each slot sees the whole list, including points from other days, so any selection by
        // time happens inside assignChartPoint.
        for (part in parts) {
            for (point in list) {
                part.assignChartPoint(point, triggerOnValue)
            }
        }
        return parts.toMutableList()
    }

    private fun dayTimeParts(date: LocalDate): List<YesNoTimePoint> {
        val parts = mutableListOf<YesNoTimePoint>()
        parts.add(YesNoTimePoint(date.atStartOfDay(), date.atTime(2, 0)))
        parts.add(YesNoTimePoint(date.atTime(2, 0), date.atTime(4, 0)))
        parts.add(YesNoTimePoint(date.atTime(4, 0), date.atTime(6, 0)))
        parts.add(YesNoTimePoint(date.atTime(6, 0), date.atTime(8, 0)))
        parts.add(YesNoTimePoint(date.atTime(8, 0), date.atTime(10, 0)))
        parts.add(YesNoTimePoint(date.atTime(10, 0), date.atTime(LocalTime.NOON)))
        parts.add(YesNoTimePoint(date.atTime(LocalTime.NOON), date.atTime(14, 0)))
        parts.add(YesNoTimePoint(date.atTime(14, 0), date.atTime(16, 0)))
        parts.add(YesNoTimePoint(date.atTime(16, 0), date.atTime(18, 0)))
        parts.add(YesNoTimePoint(date.atTime(18, 0), date.atTime(20, 0)))
        parts.add(YesNoTimePoint(date.atTime(20, 0), date.atTime(22, 0)))
        // The last slot ends at LocalTime.MAX, 23:59:59.999999999, rather than the next midnight,
        // so every slot stays on the chosen date.
        parts.add(YesNoTimePoint(date.atTime(22, 0), date.atTime(LocalTime.MAX)))
        return parts
    }
}
