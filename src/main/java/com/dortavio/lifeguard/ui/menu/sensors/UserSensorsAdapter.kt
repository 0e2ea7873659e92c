/*
 * Lists one row per user, showing the user's name and a sorted bullet list of item and sensor
 * names. update replaces the whole backing list and dispatches a DiffUtil result computed against
 * a copy of the previous contents. Clicking a row passes its UserSensors to the DataListener given
 * at construction.
 */
package com.dortavio.lifeguard.ui.menu.sensors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.listener.DataListener
import com.dortavio.lifeguard.databinding.ListItemUserSensorsBinding
import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.ui.sensor.companion.CompanionAppFactory
import com.dortavio.lifeguard.utils.CarePlanUtils

class UserSensorsAdapter(
    private val onItemClick: DataListener<UserSensors>
) : RecyclerView.Adapter<UserSensorsViewHolder>() {

    /**
     * The adapter owns this list, and only update changes it.
     */
    private val models = mutableListOf<UserSensors>()

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSensorsViewHolder {
        val binding = ListItemUserSensorsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserSensorsViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: UserSensorsViewHolder, position: Int) {
        val connectedServices = models[position]
        val setting = connectedServices.settings
        val ctx = holder.binding.root.context

        // For dependents, the name is placed in the s_Dependent format string; other users show
        // the plain full name.
        val name = if (setting.isDependent) {
            ctx.getString(R.string.s_Dependent, setting.fullName)
        } else {
            setting.fullName
        }

        holder.binding.txtTitle.text = name
        holder.binding.txtRegimenRelations.text = print(connectedServices.sensors, ctx)

        holder.binding.root.setOnClickListener {
            onItemClick.onComplete(connectedServices)
        }
        holder.binding.root.tag = setting.userId.toString()
    }

    private fun print(data: List<HealthRepositorySettings>, ctx: Context): String {
        // Each sensor becomes a line like "• <item name> / <sensor name>". The lines are sorted as
        // strings and joined with newlines, so two sensors give two lines in alphabetical order.
        return data.map {
            "• " + ctx.getString(CarePlanUtils.getRegimenItemNameRes(it.itemType)) + " / " + sensorName(it, ctx)
        }.sorted().joinToString("\n")
    }

    private fun sensorName(settings: HealthRepositorySettings?, context: Context): String? {
        val type = settings?.providerType ?: HealthRepositoryType.NONE
        // A null settings object, or one with no provider, yields null.
        if (type == HealthRepositoryType.NONE) {
            return null
        }
        val defName = context.getString(type.asStringRes())
        // Without a companion id, the provider's own display name is used.
        val cid = settings?.companionId ?: return defName

        // Prefer the companion app's short name unless it is the provider's own package
        val companion = CompanionAppFactory.findById(cid, type)
        return if (companion == null || companion.id() == type.packageId()) {
            defName
        } else {
            companion.shortName(context)
        }
    }

    fun update(newdata: List<UserSensors>) {
        // The old contents are copied before clearing, because models is changed in place and
        // Differ needs the previous list to compare against.
        val oldList = ArrayList(models)
        models.clear()
        models.addAll(newdata)
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(Differ(oldList, models))
        result.dispatchUpdatesTo(this)
    }

    private inner class Differ(val old: List<UserSensors>, val newer: List<UserSensors>) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return old.size
        }

        override fun getNewListSize(): Int {
            return newer.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items are matched by equality alone, so an entry whose settings or sensors changed
            // is reported as a removal plus an insertion.
            return old[oldItemPosition] == newer[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // This is reached only for pairs that areItemsTheSame already found equal, so the
            // check always passes.
            return old[oldItemPosition] == newer[newItemPosition]
        }
    }
}
