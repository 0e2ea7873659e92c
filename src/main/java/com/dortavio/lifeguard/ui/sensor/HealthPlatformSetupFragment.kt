/*
 * Shared base for sensor setup screens that link a health platform or a companion app. It checks
 * through SystemTools whether the needed package is installed, and it can show a store dialog
 * whose positive action opens the store page for that package id. It edits the
 * HealthRepositorySettings held by a SensorSettings item, and both edit paths pass the changed
 * record to the abstract save, which each subclass supplies.
 */
package com.dortavio.lifeguard.ui.sensor

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.dialog.GooglePlayDialog
import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.ui.sensor.adapter.model.SensorSettings
import com.dortavio.lifeguard.ui.sensor.companion.CompanionApp
import com.dortavio.lifeguard.utils.SystemTools

abstract class HealthPlatformSetupFragment : BaseFragment() {

    protected fun openAppNotInstalledDialog(repoType: HealthRepositoryType) {
        GooglePlayDialog(context)
            .setTitleRes(repoType.asStringRes())
            .setIconRes(repoType.asDrawableRes())
            .setMessage(R.string.sensor_caompanion_app_store)
            .setPositiveButton(R.string.empty) { openGooglePlayPage(repoType.packageId()) }
            .setNegativeButton(R.string.action_Cancel) { }
            .show()
    }

    protected fun openCompanionNotInstalledDialog(item: CompanionApp) {
        GooglePlayDialog(context)
            .setTitleRes(item.name())
            .setIconUrl(item.iconUrl())
            .setMessage(R.string.sensor_caompanion_app_store)
            .setPositiveButton(R.string.empty) { openGooglePlayPage(item.id()) }
            .setNegativeButton(R.string.action_Cancel) { }
            .show()
    }

    /**
     * Toggles the link to this app. If the record is enabled and already points at this app, it
     * becomes disabled with no companion; in every other case it becomes enabled and points at
     * this app. For example, with the record enabled for app a, picking a disables it, while
     * picking b switches it to b.
     */
    protected fun saveSettings(model: SensorSettings, app: CompanionApp) = with(model.repo) {
        isEnabled = (isEnabled && companionId == app.id()).not()
        companionId = if (isEnabled) app.id() else null
        save(this)
    }

    protected fun resetSettings(model: SensorSettings) = with(model.repo) {
        isEnabled = false
        companionId = null
        save(this)
    }

    protected fun openGooglePlayPage(id: String) {
        startActivity(SystemTools.appStoreLauncher(context, id))
    }

    protected fun isPlatformInstalled(platform: HealthRepositoryType): Boolean =
        SystemTools.isAppInstalled(context, platform.packageId())

    protected fun isCompanionInstalled(app: CompanionApp): Boolean =
        SystemTools.isAppInstalled(context, app.id())

    protected abstract fun save(repo: HealthRepositorySettings)
}
