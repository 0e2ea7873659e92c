/*
 * Sets up the Samsung Health provider row: it shows its icon and title, lists companion apps, and
 * turns taps on them into saved repository settings once the Samsung permission is granted. The
 * activity-scoped HealthRepositoryViewModel feeds onDataLoaded, which refreshes the UI, and
 * onConnected re-posts the same data so the grant state is recomputed once the store connects. The
 * store connects in onCreateView and disconnects in onDestroyView. The connected and coldStart
 * flags are shared with the inner ConnectionListener, and they decide whether permission checks
 * run and whether connection errors are shown to the user.
 */
package com.dortavio.lifeguard.ui.sensor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import com.dortavio.lifeguard.databinding.ListItemSensorProviderBinding
import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.sensor.tool.SamsungHealthTools
import com.dortavio.lifeguard.sensor.tool.asItemType
import com.dortavio.lifeguard.ui.sensor.adapter.CompanionAppAdapter
import com.dortavio.lifeguard.ui.sensor.adapter.model.SensorSettings
import com.dortavio.lifeguard.ui.sensor.companion.CompanionApp
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.L
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataStore
import com.samsung.android.sdk.healthdata.HealthPermissionManager
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionResult

internal class SamsungHealthSetupFragment : HealthPlatformSetupFragment() {

    private var connected: Boolean = false

    private lateinit var binding: ListItemSensorProviderBinding
    private lateinit var viewModel: HealthRepositoryViewModel

    /**
     * Set only in onConnected; while it is null, isPermissionGranted reports false.
     */
    private var permissionManager: HealthPermissionManager? = null

    /**
     * Lazily built on first use in onCreateView with the fragment's context; the inner listener
     * writes straight into this fragment's fields.
     */
    private val healthStore: HealthDataStore? by lazy { HealthDataStore(context, ConnectionListener()) }
    /**
     * While true, onConnectionFailed stays silent; only tryRequestPermission clears it, so
     * resolution dialogs appear only after a user-started reconnect.
     */
    private var coldStart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and its data.
        viewModel = ViewModelProvider(requireActivity()).get(HealthRepositoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListItemSensorProviderBinding.inflate(inflater, container, false)
        healthStore?.connectService()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again whenever onConnected re-posts the current value, which recomputes granted
        // once connected is true.
        viewModel.data.observe(viewLifecycleOwner) { data ->
            onDataLoaded(data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        healthStore?.disconnectService()
    }

    override fun save(repo: HealthRepositorySettings) {
        viewModel.save(repo)
    }

    private fun onDataLoaded(settings: List<SensorSettings>) {
        // Only the first Samsung entry drives the UI; without one, setupUi is skipped but the
        // coldStart checks below still run.
        val samsung = settings.firstOrNull { it.repo.providerType == HealthRepositoryType.SAMSUNG_HEALTH }

        if (samsung != null) {
            setupUi(samsung)
        }

        // An enabled non-Samsung provider sends the next connection failure back to silent mode.
        val manualConnected = settings
            .filter { it.repo.providerType != HealthRepositoryType.SAMSUNG_HEALTH }
            .any { it.repo.isEnabled }

        if (manualConnected) {
            coldStart = true
        }

        // A null result (no Samsung entry) and false are treated alike.
        val anyEnabled = samsung?.repo?.isEnabled
        if (anyEnabled == null || anyEnabled == false) {
            coldStart = true
        }
    }

    fun setupUi(model: SensorSettings) {
        // Item types with no matching permission key leave the row untouched: no icon, title or
        // list.
        val permission = SamsungHealthTools.findPermission(model.repo.itemType) ?: return
        model.granted = isPermissionGranted(permission)

        Image.loadInto(model.repo.providerType.asDrawableRes(), binding.icon)
        binding.txtTitle.setText(model.repo.providerType.asStringRes())

        setupPreferredDeviceList(model)
    }

    private fun setupPreferredDeviceList(model: SensorSettings) {
        // Reuses the existing adapter so repeated data posts update the list instead of rebuilding
        // it.
        if (binding.appList.adapter is CompanionAppAdapter) {
            (binding.appList.adapter as CompanionAppAdapter).update(context, model)
            return
        }
        binding.appList.adapter = CompanionAppAdapter(context, model) { settings, app ->
            onCompanionClick(settings, app)
        }
    }

    private fun isPermissionGranted(permissionKey: PermissionKey): Boolean {
        if (!connected) {
            return false
        }
        val pm = permissionManager ?: return false
        // With a single key, this is true exactly when that key has been acquired.
        return pm.isPermissionAcquired(setOf(permissionKey)).containsValue(true)
    }

    private fun onCompanionClick(model: SensorSettings, app: CompanionApp) {
        // The checks run in order. The platform-install check applies only while the repo is
        // disabled, and the companion check only to an unchecked app. Either failure resets the
        // settings before a dialog opens, and a tap reaches save or a permission request only if
        // both pass.
        if (!model.repo.isEnabled && !isPlatformInstalled(HealthRepositoryType.SAMSUNG_HEALTH)) {
            resetSettings(model)
            openAppNotInstalledDialog(HealthRepositoryType.SAMSUNG_HEALTH)
        } else if (!app.checked && !isCompanionInstalled(app)) {
            resetSettings(model)
            openCompanionNotInstalledDialog(app)
        } else if (model.granted) {
            saveSettings(model, app)
        } else {
            onClickPermission(model, app)
        }
    }

    private fun onClickPermission(model: SensorSettings, app: CompanionApp) {
        val permission = SamsungHealthTools.findPermission(model.repo.itemType) ?: return
        tryRequestPermission(setOf(permission), app)
    }

    private fun tryRequestPermission(
        permission: Set<PermissionKey>,
        app: CompanionApp
    ) {
        // The tap is not retried after connecting; onConnected only refreshes the data, so the
        // user taps again.
        if (!connected) {
            coldStart = false
            healthStore?.connectService()
            return
        }

        requestPermissions(permission, app)
    }

    private fun requestPermissions(
        permission: Set<PermissionKey>,
        app: CompanionApp
    ) {
        try {
            // A fresh manager is built here rather than reusing permissionManager.
            val pm = HealthPermissionManager(healthStore)
            val isAcquired = pm.isPermissionAcquired(permission)
            // When every key is already acquired, nothing is requested and nothing is saved.
            if (isAcquired.containsValue(false)) {
                pm.requestPermissions(permission, requireActivity())
                    .setResultListener { result: PermissionResult ->
                        onPermissionsResult(result, app)
                    }
            }
        } catch (e: Exception) {
            L.e(javaClass, "${e.javaClass.name} - ${e.message}")
        }
    }

    private fun onPermissionsResult(
        result: PermissionResult?,
        app: CompanionApp
    ) {
        // Only STATUS_SUCCESSFUL is acted on; any other status leaves settings unchanged.
        if (result == null) {
            return
        }
        when (result.status) {
            // successful result
            PermissionResult.STATUS_SUCCESSFUL -> {
                // This edits the cached Samsung repo object in place and then persists it.
                val settings = viewModel.data.value ?: return

                val known = settings.firstOrNull {
                    it.repo.providerType == HealthRepositoryType.SAMSUNG_HEALTH
                } ?: return

                val repo = known.repo
                val itemType = repo.itemType

                // Enabled only if some granted entry maps to this repo's item type; if the result
                // holds that type's key with false, the repo ends up disabled.
                repo.isEnabled = result.resultMap.entries
                    .any { it.key.asItemType() == itemType && it.value == true }

                // The companion id is kept only while enabled, so a disabled repo never points at
                // an app.
                if (repo.isEnabled) {
                    repo.companionId = app.id()
                } else {
                    repo.companionId = null
                }

                viewModel.save(repo)
            }
        }
    }

    private fun resolveProblem(error : HealthConnectionErrorResult) {
        val packageId = HealthRepositoryType.SAMSUNG_HEALTH.packageId()
        // Three codes are handled here: one opens the not-installed dialog, one opens the platform
        // app's system settings page, and one launches the platform app. Every other code goes to
        // the SDK's own resolution.
        when (error.errorCode) {
            2 -> {
                openAppNotInstalledDialog(HealthRepositoryType.SAMSUNG_HEALTH)
            }

            6 -> {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$packageId")
                )
                startActivity(intent)
            }

            9 -> {
                // This may return null when the package has no launch activity, in which case
                // nothing happens.
                val intent = context.packageManager.getLaunchIntentForPackage(packageId)
                if (intent != null) {
                    startActivity(intent)
                }
            }

            else -> {
                resolveProblemBySamsungSDK(error)
            }
        }
    }

    private fun resolveProblemBySamsungSDK(error : HealthConnectionErrorResult) {
        val activity = getFlavourActivity()
        // Resolution runs only with a live flavour activity; otherwise the error is dropped.
        if (activity != null && activity.isAlive()) {
            error.resolve(activity)
        }
    }

    inner class ConnectionListener : HealthDataStore.ConnectionListener {

        override fun onConnected() {
            // The manager is created before connected is set, so a check that sees connected as
            // true also finds a manager.
            permissionManager = HealthPermissionManager(healthStore)
            connected = true
            val data = viewModel.data.value
            if (data != null) {
                viewModel.data.postValue(data)
            }
        }

        override fun onConnectionFailed(error: HealthConnectionErrorResult?) {
            connected = false
            // Errors without a resolution, or any error during a cold start, only clear the
            // connected flag.
            if (!coldStart && error != null) {
                if (error.hasResolution()) {
                    resolveProblem(error)
                }
            }
        }

        override fun onDisconnected() {
            // Later permission checks report false and taps trigger a reconnect until onConnected
            // runs again.
            connected = false
        }
    }
}
