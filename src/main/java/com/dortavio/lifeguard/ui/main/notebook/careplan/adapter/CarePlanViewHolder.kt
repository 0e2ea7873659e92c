/*
 * Holds the data binding for one care plan row, bound once from the inflated row view when the
 * holder is created.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemCarePlanBinding

class CarePlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding : ListItemCarePlanBinding
    init {
        binding = DataBindingUtil.bind(itemView)!!
    }
}
