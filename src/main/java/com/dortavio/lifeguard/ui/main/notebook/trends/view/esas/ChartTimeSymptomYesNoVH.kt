/*
 * Holds one time-slot cell of the daily yes/no chart and binds its view at construction, using the
 * same binding layout as ChartSymptomYesNoVH.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.view.esas

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemChartSymptomYesNoBinding

class ChartTimeSymptomYesNoVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ListItemChartSymptomYesNoBinding = DataBindingUtil.bind(itemView)!!
}
