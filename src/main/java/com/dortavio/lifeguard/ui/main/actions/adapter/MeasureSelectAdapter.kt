/*
 * Shows HealthRecord readings for one item type as a single-choice list and hands the chosen
 * record to onClick. Selection state lives in each record's isChecked field rather than in the
 * views, so it survives view recycling. A tap clears every checked record, checks the tapped one
 * and refreshes the changed rows. makeTitle builds each row's text from the value, the unit taken
 * from settings, and the record's end time.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.databinding.ListItemMeasureSelectBinding
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.ui.main.actions.BaseActionUtils
import com.dortavio.lifeguard.utils.ConstantUtils
import com.dortavio.lifeguard.utils.TimeUtils
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class MeasureSelectAdapter(
        private val itemType: Int,
        private val settings: Settings,
        private val models: List<HealthRecord>,
        private val onClick: (HealthRecord) -> Unit,
) : RecyclerView.Adapter<MeasureSelectAdapter.ViewHolder>() {

    inner class ViewHolder (v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The view is inflated through ListItemMeasureSelectBinding in onCreateViewHolder, so bind
         * is expected to find a binding; the !! throws if it does not.
         */
        var binding:ListItemMeasureSelectBinding = DataBindingUtil.bind(v)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ListItemMeasureSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inflate.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = modelByIndex(position)
        val context = holder.binding.root.context
        holder.binding.title.text = makeTitle(context, model)
        holder.binding.checker.isChecked = model.isChecked
        // The listener captures the position passed at bind time.
        holder.binding.root.setOnClickListener { onItemClick(position) }
    }

    override fun getItemCount() = models.size

    private fun onItemClick(position: Int) {
        val model = modelByIndex(position)
        // Uncheck any previously selected record
        for ((index, content) in models.withIndex()) {
            if (content.isChecked) {
                content.isChecked = false
                notifyItemChanged(index)
            }
        }
        model.isChecked = true
        notifyItemChanged(position)
        // onClick runs only after the rows have been updated.
        onClick(model)
    }

    private fun modelByIndex(position: Int): HealthRecord {
        return models[position]
    }

    @Suppress("ConstantConditionIf")
    private fun makeTitle(context: Context, model: HealthRecord): String {
        val unit = ConstantUtils.getUnit(context, itemType, settings)
        var s = BaseActionUtils.print(model.value1, itemType)
        // Blood pressure records show two values, printed as "value1/value2".
        if (itemType == RegimenItem.BLOOD_PRESSURE)
            s += "/" + BaseActionUtils.print(model.value2, itemType)
        s = "$s $unit"
        val endTime = model.endTime
        // A record that ended today shows only the time. One that ended on another day gets ". "
        // and the medium-format date after the time.
        val s2 = if (endTime.toLocalDate().isEqual(LocalDate.now())) "" else ". ${endTime.toString(DateTimeFormat.mediumDate())}"
        val stringday = TimeUtils.timeToString(context, endTime) + s2
        // The value text with its unit and the time text fill the two placeholders of
        // R.string.s_at_s.
        return context.getString(R.string.s_at_s, s, stringday)
    }
}
