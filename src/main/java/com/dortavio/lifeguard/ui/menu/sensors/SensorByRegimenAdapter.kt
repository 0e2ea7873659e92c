/*
 * Builds the list of regimen items a user's sensors can supply and shows, per row, the enabled
 * sensor's provider name, a connect marker and a click handler. The item list is computed once at
 * construction from the user's dependent flag and sorted by localized name. Each bind looks up the
 * first enabled sensor of that item type in data and uses it to decide visibility and whether the
 * row is enabled. Clicks report the item type, not the adapter position.
 */
package com.dortavio.lifeguard.ui.menu.sensors

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.core.listener.DataListener
import com.dortavio.lifeguard.databinding.ListItemSensorRegimenBinding
import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.ui.menu.sensors.model.SensorByRegimenModel
import com.dortavio.lifeguard.ui.sensor.companion.CompanionAppFactory
import com.dortavio.lifeguard.utils.CarePlanUtils
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.utils.UiUtils

class SensorByRegimenAdapter(context: Context,
                             val data: SensorByRegimenModel,
                             private val onItemClick: DataListener<Int>) : RecyclerView.Adapter<SensorByRegimenAdapter.ViewHolder>() {

    /**
     * Computed once at construction, so getItemCount and every bind use the same list even if data
     * changes later.
     */
    private val models = initModels(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemSensorRegimenBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (itemType, regimen) = models[position]
        // Sensors are filtered by type and only an enabled one is kept, so sensor is either null
        // or enabled.
        val sensor = data.userSensors
                .sensors
                .filter { it.itemType == itemType }
                .firstOrNull { it.isEnabled }
        val isEnabled = isRowEnabled(sensor, itemType)
        val isMachineDataRequired = isMachineDataRequired(sensor, itemType)
        val context = holder.binding.root.context
        val name: String? = name(sensor, context)
        holder.binding.regimen.text = regimen
        Image.loadInto(CarePlanUtils.getRegimenItemDrawable(itemType), holder.binding.icon)
        holder.binding.provider.text = name
        UITools.makeVisible(holder.binding.provider, !name.isNullOrEmpty())
        // The connect marker shows only on an enabled row that has no enabled sensor and whose
        // type is listed in machineData.
        UITools.makeVisible(holder.binding.connect, isEnabled && isMachineDataRequired)
        // The tag is the item type as a string, for example "3".
        holder.binding.root.tag = "$itemType"
        holder.binding.root.setOnClickListener { onItemClick.onComplete(itemType) }
        UiUtils.enableView(holder.binding.root, isEnabled)
    }

    private fun isMachineDataRequired(sensor: HealthRepositorySettings?, itemType: Int): Boolean {
        return (sensor == null || !sensor.isEnabled) && data.machineData.contains(itemType)
    }

    /**
     * An empty carePlanTypes allows every type; for example, with carePlanTypes {1, 2}, itemType 5
     * and no enabled sensor, the row is disabled.
     */
    private fun isRowEnabled(sensor: HealthRepositorySettings?, itemType: Int) = sensor?.isEnabled == true || data.carePlanTypes.isEmpty() || itemType in data.carePlanTypes

    /**
     * Returns null when there is no provider, otherwise the provider's label. That label is
     * replaced by the companion app's short name when companionId resolves to an app whose id
     * differs from the provider's packageId.
     */
    private fun name(sensor: HealthRepositorySettings?, context: Context): String? {
        val provider = sensor?.providerType ?: HealthRepositoryType.NONE
        if (provider == HealthRepositoryType.NONE)
            return null
        val name = context.getString(provider.asStringRes())
        val companionId = sensor?.companionId ?: return name
        val app = CompanionAppFactory.findById(companionId, provider)
        return app?.takeIf { it.id() != provider.packageId() }?.shortName(context) ?: name
    }

    override fun getItemCount() = models.size

    /**
     * Collecting into a set keeps one row per data type even when several providers supply it;
     * dependent users pass false to both provider queries.
     */
    private fun initModels(context: Context): List<Pair<Int, String>> {
        val isDependent = data.userSensors.settings.isDependent
        val all = HealthRepositoryType.availableProviders(!isDependent)
        val allData = mutableSetOf<Int>()
        all.forEach { allData += it.dataTypesProvided(!isDependent) }
        return allData.map {
            val itemName = getItemName(it, context)
            it to itemName
        }.sortedBy { it.second }
    }

    private fun getItemName(itemType: Int, context: Context) = context.getString(CarePlanUtils.getRegimenItemNameRes(itemType))

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: ListItemSensorRegimenBinding = DataBindingUtil.bind(v)!!
    }
}
