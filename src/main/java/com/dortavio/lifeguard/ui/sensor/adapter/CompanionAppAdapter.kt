/*
 * Shows the companion apps available for one sensor repository and marks the selected one. update
 * builds the list from CompanionAppFactory, sorts it, sets each app's checked flag from the
 * settings, then refills data and redraws every row. The constructor runs update once, and callers
 * run it again with new settings. Each row shows an app's text, icon and check state, and reports
 * taps through onClick.
 */
package com.dortavio.lifeguard.ui.sensor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.databinding.ListItemCompanionAppBinding
import com.dortavio.lifeguard.ui.sensor.adapter.model.SensorSettings
import com.dortavio.lifeguard.ui.sensor.companion.CompanionApp
import com.dortavio.lifeguard.ui.sensor.companion.CompanionAppFactory
import com.dortavio.lifeguard.utils.ImageTools

class CompanionAppAdapter(
    context: Context,
    private var settings: SensorSettings,
    private val onClick: (SensorSettings, CompanionApp) -> Unit
) : RecyclerView.Adapter<CompanionAppAdapter.ViewHolder>() {
    val data = mutableListOf<CompanionApp>()

    init {
        update(context, settings)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: ListItemCompanionAppBinding = DataBindingUtil.bind(v)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemCompanionAppBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = data[position]

        holder.binding.also {
            it.txtTitle.setText(app.name())
            it.txtDescription.setText(app.description())
            ImageTools.load(it.icon, app.iconUrl(), R.drawable.ic_sensors_and_wearables_empty)
            it.checker.isChecked = app.checked
            // The listener reads the settings property when tapped, so a click after a later
            // update passes the newest settings, not those present at bind time.
            it.root.setOnClickListener { _ ->
                onClick(settings, app)
            }
        }
    }

    override fun getItemCount() = data.size

    fun update(context: Context, settings: SensorSettings) {
        this.settings = settings
        val repo = settings.repo
        // Apps that are not fallbacks come first because false sorts before true; name breaks
        // ties, so regular apps "B" and "A" plus a fallback give A, B, fallback.
        val installedList = CompanionAppFactory.create(repo.providerType, repo.itemType)
            .sortedWith(compareBy({ it.isFallback() }, { it.name(context) }))
            .toMutableList()

        installedList.forEach {
            it.checked = isAppChecked(settings, it)
        }

        // if granted and enabled but nothing is checked, fall back to the default app
        if (settings.granted && repo.isEnabled && installedList.none { it.checked }) {
            // Picks the app whose id equals the provider's package id; if none matches, every app
            // stays unchecked.
            val defaultApp = installedList.firstOrNull {
                it.id() == repo.providerType.packageId()
            }
            defaultApp?.checked = true
        }

        data.clear()
        data.addAll(installedList)

        // Redraws every row because both the order and the checked flags may have changed.
        notifyDataSetChanged()
    }

    private fun isAppChecked(settings: SensorSettings, app: CompanionApp): Boolean {
        // only checked when granted, enabled and matching the stored companionId
        return settings.granted && settings.repo.isEnabled && app.id() == settings.repo.companionId
    }
}
