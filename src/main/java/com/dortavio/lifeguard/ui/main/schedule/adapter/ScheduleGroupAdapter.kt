/*
 * Shows the schedule entries in a RecyclerView, one row per ScheduleModel. Each row shows a
 * bracketed status, the care plan name and description, and an icon loaded from the care plan
 * image URL, with a drawable for the item type as fallback. Tapping the status reports the
 * Schedule to the DataListener, but only when a status was shown. The adapter keeps the ArrayList
 * it was given and changes it in place when update is called.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants.Regimen
import com.dortavio.lifeguard.core.CoreConstants.Status
import com.dortavio.lifeguard.core.listener.DataListener
import com.dortavio.lifeguard.databinding.ListItemScheduleBinding
import com.dortavio.lifeguard.db.model.CarePlan
import com.dortavio.lifeguard.db.model.Schedule
import com.dortavio.lifeguard.ui.main.schedule.model.ScheduleModel
import com.dortavio.lifeguard.utils.CarePlanUtils
import com.dortavio.lifeguard.utils.ConstantUtils
import com.dortavio.lifeguard.utils.Image

class ScheduleGroupAdapter(private val list: ArrayList<ScheduleModel>,
                           private val onClick: DataListener<Schedule>) : RecyclerView.Adapter<ScheduleGroupAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null for a view that has no data-binding layout, and the !!
         * turns that into a crash when the holder is built.
         */
        var binding : ListItemScheduleBinding = DataBindingUtil.bind(itemView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflated binding is only used to get the root view; the ViewHolder binds that root
        // again to get its own binding.
        var binding : ListItemScheduleBinding = ListItemScheduleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        var view = binding.root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val scheduleModel = list[position]
        val context = holder.binding.root.context
        val mSchedule = scheduleModel.schedule
        val mCarePlan = mSchedule.carePlan
        val statusStr = getStatus(context, mSchedule, mCarePlan)
        holder.binding.scheduleStatus.text = statusStr ?: ""
        // Whether a status was present is captured at bind time, so rows showing an empty status
        // ignore taps.
        holder.binding.scheduleStatus.setOnClickListener{ onItemClick(statusStr != null , mSchedule) }
        holder.binding.titleTextView.text = mCarePlan.name
        // Vitals show no description
        holder.binding.descriptionTextView.text =  if ( mCarePlan.categoryId != Regimen.VITALS ) CarePlanUtils.getDescription(mCarePlan)  else ""
        val itemType = mCarePlan.itemType
        val drawable = CarePlanUtils.getRegimenItemDrawable(itemType, false)
        Image.loadInto(mCarePlan.imageUrl, holder.binding.icon, drawable)
        // The arrow is hidden on every row this adapter binds.
        holder.binding.arrow.visibility = View.GONE
    }

    private fun onItemClick(available: Boolean, schedule: Schedule) {
        // Deleted schedules never reach the listener, even when a status is shown.
        if (available && !schedule.isDeleted) onClick.onComplete(schedule)
    }

    /**
     * Returns null when the schedule, the care plan or the status is missing, or for a past-due
     * wellness item. Otherwise it puts the status text from ConstantUtils into the s_in_braces
     * string resource.
     */
    private fun getStatus(context: Context, schedule: Schedule?, carePlan: CarePlan?): String? {
        if (schedule == null || carePlan == null) return null

        if (schedule.status == null) return null

        // Past-due wellness items show no status
        if (carePlan.categoryId == Regimen.WELLNESS && schedule.status == Status.PAST_DUE)
            return null
        else
            return context.getString(R.string.s_in_braces, ConstantUtils.getScheduleStatus(schedule))
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    /**
     * Replaces the contents of the shared list and redraws every row, since no per-item change is
     * reported.
     */
    fun update(model: List<ScheduleModel>) {
        this.list.clear();
        this.list.addAll(model)
        notifyDataSetChanged()
    }

}
