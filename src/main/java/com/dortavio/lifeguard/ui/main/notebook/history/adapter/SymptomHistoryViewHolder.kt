/*
 * Holds one symptom history row bound to its layout, plus a click listener that marks the tagged
 * History as skipped and resets the row's check box and status text.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter

import android.view.View
import android.view.View.OnClickListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.databinding.ListItemHistorySymptomBinding
import com.dortavio.lifeguard.db.model.History

class SymptomHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var binding: ListItemHistorySymptomBinding

    var onSkipCLick: OnClickListener = OnClickListener { view: View ->
        val action = view.tag as History
        action.statusId = CoreConstants.Status.SKIPPED
        val symptomData = action.symptomDataJson
        if (symptomData != null) {
            // Clears the recorded value and duration so a skipped symptom keeps no reading.
            symptomData.value = null
            symptomData.duration = null
        }
        binding.submitAction.isChecked = false
        binding.txtStatus.setText(R.string.empty)
    }

    init {
        // The !! throws if bind yields null; binding is set here before any click can reach
        // onSkipCLick.
        binding = DataBindingUtil.bind<ListItemHistorySymptomBinding>(itemView)!!
        itemView.isClickable = false
    }
}
