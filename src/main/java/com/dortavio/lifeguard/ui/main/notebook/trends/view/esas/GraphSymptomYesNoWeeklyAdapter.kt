/*
 * Shows one week of yes/no symptom answers as a row of day cells in a RecyclerView. At
 * construction, initList groups the dated chart points by aligned week of year, takes the first
 * date of the largest group, and expands it to the locale's full week with weekDates. Each chart
 * point is then offered to all seven cells, and binding reads the resulting points list by
 * position to set the answer image, day colour and count. triggerOnValue is read once and used
 * both when building cells and when choosing images.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.view.esas

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.databinding.ListItemChartDaySymptomYesNoBinding
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel
import com.dortavio.lifeguard.utils.UiUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoField
import java.time.temporal.WeekFields
import java.util.Locale

class GraphSymptomYesNoWeeklyAdapter(dataModel: SimpleChartModel) : RecyclerView.Adapter<ChartDaySymptomYesNoVH>() {

    // Must be initialized before points, which depend on it.
    val triggerOnValue = dataModel.triggerOnValue()

    val points = initList(dataModel.displayChartPoints)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartDaySymptomYesNoVH {
        return ChartDaySymptomYesNoVH(
            ListItemChartDaySymptomYesNoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ChartDaySymptomYesNoVH, position: Int) {
        val item = points[position]

        holder.binding.imageAnswer.setImageResource(getAnswerImage(item))
        holder.binding.txtDay.text = item.date.dayOfMonth.toString()
        holder.binding.txtDay.setTextColor(getDayTextColor(holder.binding.root.context, item))

        // Same count rule as the monthly grid: shown only when value1 truncates to a non-zero
        // integer, otherwise hidden and reset to 0 for recycled holders.
        item.tkChartPoint?.value1?.let { v1 ->
            holder.binding.txtValue.visibility = if (v1.toInt() == 0) View.INVISIBLE else View.VISIBLE
            holder.binding.txtValue.text = v1.toInt().toString()
        } ?: let {
            holder.binding.txtValue.visibility = View.INVISIBLE
            holder.binding.txtValue.text = "0"
        }

        // Cells here keep the default currentMonth of true, so every day is passed as true.
        UiUtils.enableViewUi(holder.binding.root, item.currentMonth)
    }

    override fun getItemCount() = points.size

    @DrawableRes
    private fun getAnswerImage(point: YesNoDayPoint): Int {
        if (point.isHeader) return R.drawable.bg_transparent
        return point.tkChartPoint?.let {
            ChartESASTools.answerImage(it, triggerOnValue)
        } ?: R.drawable.bg_transparent

    }

    @ColorInt
    private fun getDayTextColor(context: Context, point: YesNoDayPoint): Int {
        // Today's colour takes precedence over the weekend colour.
        val colorId = if (point.isToday) {
            R.color.red_link
        } else if (point.date.dayOfWeek == DayOfWeek.SATURDAY || point.date.dayOfWeek == DayOfWeek.SUNDAY) {
            R.color.description_text
        } else {
            R.color.title
        }

        return ContextCompat.getColor(context, colorId)
    }

    private fun initList(points: List<TkChartPoint>): MutableList<YesNoDayPoint> {
        // Only points with a dateTime take part in choosing the week; with none, the elvis on
        // primaryDate returns an empty list.
        val dates = points.mapNotNull { it.dateTime?.toLocalDate() }

        val weekYearGroups = dates.groupBy { weekOfYear(it) }

        // pick the week that has max items.
        val maxWeekEntry = weekYearGroups.maxByOrNull { it.value.size }
        val primaryDate = maxWeekEntry?.value?.firstOrNull() ?: return mutableListOf()

        val allDates = weekDates(primaryDate).map {
            YesNoDayPoint(date = it)
        }

        // Offering every point to every cell lets each day keep the single point that wins
        // assignChartPoint's comparison; the other days reject it by date.
        points.forEach { p ->
            allDates.forEach { pm ->
                pm.assignChartPoint(p, triggerOnValue)
            }
        }

        return allDates.toMutableList()
    }

    /**
     * Example with Monday as first day: for a Thursday, the backward walk adds Wednesday, Tuesday
     * and Monday, sorting orders them, and the forward walk adds Friday, Saturday and Sunday,
     * giving seven dates starting on Monday.
     */
    private fun weekDates(date: LocalDate): MutableList<LocalDate> {
        val dates = mutableListOf(date)
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

        var procDate = LocalDate.from(date)
        while (procDate.dayOfWeek != firstDayOfWeek) {
            procDate = procDate.minusDays(1)
            dates.add(procDate)
        }

        dates.sort()

        // append to the end
        val lastDayOfWeek = firstDayOfWeek.minus(1)
        // After sorting, last() is the input date itself, since only earlier days were added
        // above.
        procDate = dates.last()
        while (procDate.dayOfWeek != lastDayOfWeek) {
            procDate = procDate.plusDays(1)
            dates.add(procDate)
        }

        dates.sort()
        return dates
    }

    private fun weekOfYear(date: LocalDate): Int {
        // ALIGNED_WEEK_OF_YEAR numbers seven-day blocks counted from January 1 (days 1 to 7 are
        // week 1), independent of the locale's first day of the week.
        return date[ChronoField.ALIGNED_WEEK_OF_YEAR]
    }
}
