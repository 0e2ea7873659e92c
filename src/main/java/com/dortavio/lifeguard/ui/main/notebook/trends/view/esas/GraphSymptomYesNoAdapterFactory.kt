/*
 * Chooses the adapter and a matching layout manager for a yes/no symptom chart from the model's
 * display duration. Callers should pass the same model to create and createLayoutManager so that
 * the cells and the grid agree. A null duration gives no adapter but a plain vertical list layout.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.view.esas

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.components.widget.layout.SpanningLinearLayoutManager
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartDurationType
import com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.SimpleChartModel

object GraphSymptomYesNoAdapterFactory {
    fun create(dataModel: SimpleChartModel): RecyclerView.Adapter<out RecyclerView.ViewHolder?>? {
        var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?>? = null
        val chartDurationType = dataModel.displayDuration ?: return null
        when (chartDurationType) {
            ChartDurationType.DAY -> adapter = GraphSymptomYesNoDailyAdapter(dataModel)
            ChartDurationType.WEEK -> adapter = GraphSymptomYesNoWeeklyAdapter(dataModel)
            ChartDurationType.MONTH -> adapter = GraphSymptomYesNoMonthlyAdapter(dataModel)
            // YEAR has no adapter, so create returns null here just as it does for a null
            // duration.
            ChartDurationType.YEAR -> {}
        }
        return adapter
    }

    fun createLayoutManager(context: Context, dataModel: SimpleChartModel): RecyclerView.LayoutManager {
        // The elvis return exits the whole function with a default list layout when no duration is
        // set.
        return when (dataModel.displayDuration ?: return LinearLayoutManager(context)) {
            ChartDurationType.DAY -> {
                val layoutManager = SpanningLinearLayoutManager(context)
                // The daily chart is laid out as a single horizontal row of time slots.
                layoutManager.orientation = RecyclerView.HORIZONTAL
                layoutManager
            }
            // Week and month charts use a grid with seven columns, so cells wrap to a new row
            // after every seventh item.
            ChartDurationType.WEEK -> GridLayoutManager(context, 7)
            ChartDurationType.MONTH -> GridLayoutManager(context, 7)
            ChartDurationType.YEAR -> LinearLayoutManager(context)
        }
    }
}
