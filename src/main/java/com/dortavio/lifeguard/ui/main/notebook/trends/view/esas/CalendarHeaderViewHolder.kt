/*
 * Holds one calendar header row and binds its view at construction; the !! makes a null binding
 * fail immediately.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.view.esas

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemCalendarHeaderBinding

class CalendarHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = DataBindingUtil.bind<ListItemCalendarHeaderBinding>(itemView)!!
}
