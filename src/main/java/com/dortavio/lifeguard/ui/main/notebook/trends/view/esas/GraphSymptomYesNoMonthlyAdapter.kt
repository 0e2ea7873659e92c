/*
 * Builds a month-calendar grid of yes/no symptom answers for a RecyclerView. At construction,
 * initList picks the month holding the most dated chart points, pads it to whole weeks with
 * calendarDays, and offers every chart point to every day cell so each cell keeps its best match.
 * Binding then reads the prepared points list by position, choosing an answer image, a day-number
 * colour and an optional count for each cell. triggerOnValue is read once and is shared by list
 * building and image selection.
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
import com.dortavio.lifeguard.databinding.ListItemCalendarHeaderBinding
import com.dortavio.lifeguard.databinding.ListItemChartDaySymptomYesNoBinding
import com.dortavio.lifeguard.ui.main.notebook.trends.datamodel.TkChartPoint
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel
import com.dortavio.lifeguard.utils.UiUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

class GraphSymptomYesNoMonthlyAdapter(dataModel: SimpleChartModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headerViewType = 1

    private var dateTimeViewType = 0

    // Must be initialized before points, which depend on it.
    val triggerOnValue = dataModel.triggerOnValue()

    val points = initList(dataModel.displayChartPoints)

    /**
     * Rows marked isHeader get headerViewType and all others get dateTimeViewType;
     * onCreateViewHolder maps any type other than dateTimeViewType to a header holder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = points[position]
        return if (item.isHeader) {
            headerViewType
        } else {
            dateTimeViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            dateTimeViewType -> {
                ChartDaySymptomYesNoVH(
                    ListItemChartDaySymptomYesNoBinding.inflate(
                        inflater,
                        parent,
                        false
                    ).root
                )
            }
            else -> {
                CalendarHeaderViewHolder(
                    ListItemCalendarHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    ).root
                )
            }
        }
    }

    /**
     * Dispatches to the typed overloads below by holder class; a holder of any other class is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChartDaySymptomYesNoVH -> onBindViewHolder(holder, position)
            is CalendarHeaderViewHolder -> onBindViewHolder(holder, position)
        }
    }

    @SuppressLint("SetTextI18n")
    fun onBindViewHolder(holder: ChartDaySymptomYesNoVH, position: Int) {
        val item = points[position]

        holder.binding.imageAnswer.setImageResource(getAnswerImage(item))
        holder.binding.txtDay.text = item.date.dayOfMonth.toString()
        holder.binding.txtDay.setTextColor(getDayTextColor(holder.binding.root.context, item))

        // The count is visible only for a non-zero value1, and toInt truncates, so 2.7 shows as 2
        // while 0.4 becomes 0 and stays hidden; INVISIBLE rather than GONE keeps the cell's layout
        // space either way.
        item.tkChartPoint?.value1?.let { v1 ->
            holder.binding.txtValue.visibility = if (v1.toInt() == 0) View.INVISIBLE else View.VISIBLE
            holder.binding.txtValue.text = v1.toInt().toString()
        } ?: let {
            holder.binding.txtValue.visibility = View.INVISIBLE
            holder.binding.txtValue.text = "0"
        }

        // currentMonth is false for the padding days taken from the neighbouring months.
        UiUtils.enableViewUi(holder.binding.root, item.currentMonth)
    }

    fun onBindViewHolder(holder: CalendarHeaderViewHolder, position: Int) {
        val item = points[position]
        // Pattern EEE gives the short weekday name in the default locale, taken from the header
        // row's date.
        val weekDay = item.date.format(DateTimeFormatter.ofPattern("EEE"))
        holder.binding.txtWeekDay.text = weekDay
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
        // Today's colour takes precedence over the weekend colour when today is a Saturday or
        // Sunday.
        val colorId = if (point.isToday) {
            R.color.red_link
        } else if (point.date.dayOfWeek == DayOfWeek.SATURDAY || point.date.dayOfWeek == DayOfWeek.SUNDAY) {
            R.color.description_text
        } else {
            R.color.title
        }

        return ContextCompat.getColor(context, colorId)
    }

    /**
     * Dates are grouped by their Month value, and on a tie maxByOrNull keeps the first group met;
     * the first date of the winning group fixes the displayed month. Points without a dateTime are
     * left out of the grouping, and an input with no dated points gives an empty list.
     */
    private fun initList(points: List<TkChartPoint>): MutableList<YesNoDayPoint> {
        val dates = points.mapNotNull { it.dateTime }

        val monthGroups = dates.groupBy { it.month }

        // pick the month that has max items.
        val maxMonthEntry = monthGroups.maxByOrNull { it.value.size }
        if (maxMonthEntry == null) return mutableListOf()

        val primaryDate = maxMonthEntry.value.firstOrNull()?.toLocalDate() ?: return mutableListOf()

        val allDates = primaryDate.calendarDays().map { date ->
            YesNoDayPoint(date, primaryDate.month == date.month)
        }

        // Every point is offered to every cell; assignChartPoint rejects points dated on other
        // days, so each cell ends with at most one point, chosen by the rules in YesNoDayPoint.
        points.forEach { p ->
            allDates.forEach { pm ->
                pm.assignChartPoint(p, triggerOnValue)
            }
        }

        return allDates.toMutableList()
    }

    /**
     * Returns the receiver's month padded to whole weeks. Example with Monday as the locale's
     * first day: a 30-day month starting on a Wednesday gets Tuesday and Monday added before the
     * 1st, then the walk from the 30th, a Thursday, adds Friday, Saturday and Sunday, giving 35
     * days in five rows of seven.
     */
    private fun LocalDate.calendarDays(): List<LocalDate> {
        val dates = (1..this.lengthOfMonth()).map { this.withDayOfMonth(it) }.toMutableList()

        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

        var procDate = dates.first()

        while (procDate.dayOfWeek != firstDayOfWeek) {
            procDate = procDate.minusDays(1)
            dates.add(procDate)
        }

        // The earlier days were added in reverse order, so sorting moves them ahead of the 1st and
        // makes dates.last() the month's final day.
        dates.sort()

        // append to the end
        val lastDayOfWeek = firstDayOfWeek.minus(1)

        // The walk runs to the day before the locale's first day of the week.
        procDate = dates.last()
        // DayOfWeek.minus wraps around, so a Sunday week start ends the weeks on Saturday and a
        // Monday start ends them on Sunday.
        while (procDate.dayOfWeek != lastDayOfWeek) {
            procDate = procDate.plusDays(1)
            dates.add(procDate)
        }

        dates.sort()
        return dates
    }
}
