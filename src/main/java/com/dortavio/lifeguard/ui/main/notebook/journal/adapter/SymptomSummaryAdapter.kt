/*
 * Fills a RecyclerView row for each SymptomInfoJson, using one ListItemSymptomInfoBinding per row.
 * onCreateViewHolder inflates the layout, and ViewHolder gets the binding back from the row's root
 * view. onBindViewHolder always sets the name and description. For the full item type it also sets
 * the answer text, the optional concern panel and the optional duration. The list and item type
 * are fixed when the adapter is built, and getItemCount follows the list's size.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.databinding.ListItemSymptomInfoBinding
import com.dortavio.lifeguard.utils.CarePlanUtils
import com.dortavio.lifeguard.utils.Digits
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.webapi.response.general.SymptomInfoJson

/**
 * itemType is the same for every row and decides whether a row gets the short or the full fill in
 * onBindViewHolder.
 */
class SymptomSummaryAdapter(private val symptomList: List<SymptomInfoJson>, private val itemType: Int) :
    RecyclerView.Adapter<SymptomSummaryAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = ListItemSymptomInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(root.root)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Gets the binding for the view inflated in onCreateViewHolder. The !! and the cast throw
         * if the view is not the root of this data-binding layout.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(v)!! as ListItemSymptomInfoBinding
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context
        val symptom = symptomList[position]
        holder.binding.symptomName.text = symptom.symptomName
        holder.binding.description.text = symptom.description
        // Item type 61 shows only the name and description
        if (itemType == CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE) {
            return
        }
        // The description row is hidden only here, when the text is null or empty, so the short
        // item type leaves its visibility unchanged.
        UITools.makeVisible(holder.binding.description, !symptom.description.isNullOrEmpty())
        // A YES_NO symptom shows a localized Yes or No from isAnswer. Every other type shows the
        // numeric value next to its text description.
        when (symptom.symptomTypeId) {
            CoreConstants.SymptomSurvey.YES_NO -> {
                holder.binding.valueDescription.setText(if (symptom.isAnswer) R.string.Yes else R.string.No)
            }

            else -> {
                // The text description is looked up from the numeric value through CarePlanUtils.
                val symptomDiscription = CarePlanUtils.getSymptomDescription(context, symptom.value)
                // The string s_space_s_in_braces combines the value formatted by Digits with its
                // description.
                holder.binding.valueDescription.text = context.getString(R.string.s_space_s_in_braces, Digits.toString(symptom.value), symptomDiscription)
            }
        }
        // The concern panel needs both a concern value and a concern question. Otherwise it is
        // hidden.
        if (symptom.concernValue != null && symptom.isConcernedQuestion) {
            holder.binding.concernPanel.visibility = View.VISIBLE
            // The concern text is built the same way as the main value, but the description comes
            // from the concern lookup.
            val symptomConcernDiscription = CarePlanUtils.getSymptomConcernDescription(context, symptom.concernValue)
            holder.binding.conceptValueDescription.text = context.getString(
                R.string.s_space_s_in_braces, Digits.toString(symptom.concernValue), symptomConcernDiscription
            )
        } else {
            holder.binding.concernPanel.visibility = View.GONE
        }
        val duration = symptom.duration
        // duration is split as minutes. For example, 135 gives "2 hr" and "15 min", and 60 gives
        // "1 hr" and an empty minute part. A null or non-positive value hides the view.
        if (duration != null && duration > 0) {
            val mi = duration % 60
            val hr = duration / 60
            val durationHr =
                if (hr > 0) String.format("%s hr", Integer.toString(hr)) else ""
            val durationMi =
                if (mi > 0) String.format("%s min", Integer.toString(mi)) else ""
            holder.binding.durations.visibility = View.VISIBLE
            // When there are no whole hours the hour part is empty, so 45 gives an empty hour part
            // and "45 min".
            holder.binding.durations.text = context.getString(R.string.duration_s_s, durationHr, durationMi)
        } else {
            holder.binding.durations.visibility = View.GONE
        }
    }

    /**
     * The count comes straight from the list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return symptomList.size
    }

}
