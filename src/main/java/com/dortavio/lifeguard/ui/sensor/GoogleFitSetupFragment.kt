/*
 * Shows the Google Fit provider entry and runs its permission flow. It observes the
 * activity-scoped HealthRepositoryViewModel and renders the first GOOGLE_FIT entry: icon, title
 * and companion app list. A companion click checks that the platform and the companion app are
 * installed. For activity and sleep types on Android Q and later, it then asks for the
 * ACTIVITY_RECOGNITION runtime permission. After that it asks for Google Fit OAuth access through
 * GoogleSignIn. The OAuth answer returns through onActivityResult, where the request code is
 * matched against the entry's item type before the repository is enabled and saved.
 */
package com.dortavio.lifeguard.ui.sensor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.data.DataType
import com.google.android.material.snackbar.Snackbar
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.databinding.ListItemSensorProviderBinding
import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.sensor.tool.GoogleFitTools
import com.dortavio.lifeguard.sensor.tool.asItemType
import com.dortavio.lifeguard.sensor.tool.asOptions
import com.dortavio.lifeguard.ui.sensor.adapter.CompanionAppAdapter
import com.dortavio.lifeguard.ui.sensor.adapter.model.SensorSettings
import com.dortavio.lifeguard.ui.sensor.companion.CompanionApp
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.L

class GoogleFitSetupFragment : HealthPlatformSetupFragment() {
    companion object {
        val TAG: String = GoogleFitSetupFragment::class.java.name
    }

    /**
     * Request code for the activity recognition request; onRequestPermissionsResult never checks
     * it, so every permission result reaching this fragment takes the same branches.
     */
    private var activityRequestCode = 0
    private lateinit var binding: ListItemSensorProviderBinding
    private lateinit var viewModel: HealthRepositoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity that asks for
        // HealthRepositoryViewModel gets this same instance and its data.
        viewModel = ViewModelProvider(requireActivity())[HealthRepositoryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        state: Bundle?
    ): View {
        binding = ListItemSensorProviderBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-renders on every emission; if the list holds no GOOGLE_FIT entry, nothing on screen
        // changes.
        viewModel.data.observe(viewLifecycleOwner) { items ->
            items.firstOrNull { it.repo.providerType == HealthRepositoryType.GOOGLE_FIT }?.let {
                setupUi(it)
            }
        }
    }

    override fun save(repo: HealthRepositorySettings) {
        viewModel.save(repo)
    }

    fun setupUi(model: SensorSettings) {
        // An item type with no Google Fit data type leaves the whole view untouched, title and
        // icon included.
        val dataType = GoogleFitTools.findDataType(model.repo.itemType) ?: return
        // Recomputed from the current OAuth state on each render, so onCompanionClick reads an
        // up-to-date granted flag.
        model.granted = GoogleFitTools.oAuthPermissionsApproved(requireContext(), listOf(dataType))
        Image.loadInto(model.repo.providerType.asDrawableRes(), binding.icon)
        binding.txtTitle.setText(model.repo.providerType.asStringRes())
        setupPreferredDeviceList(model)
    }

    private fun setupPreferredDeviceList(model: SensorSettings) {
        // Reusing the adapter avoids rebuilding the list on each LiveData emission.
        if (binding.appList.adapter is CompanionAppAdapter) {
            (binding.appList.adapter as CompanionAppAdapter).update(requireContext(), model)
        } else {
            binding.appList.adapter = CompanionAppAdapter(
                requireContext(),
                model,
                ::onCompanionClick
            )
        }
    }

    private fun onCompanionClick(model: SensorSettings, app: CompanionApp) {
        // A missing platform only matters while the repository is disabled, and a missing
        // companion only while the app is unchecked. Example: a disabled repo without Google Fit
        // installed resets and shows the dialog even if the companion is present.
        if (!model.repo.isEnabled && !isPlatformInstalled(HealthRepositoryType.GOOGLE_FIT)) {
            resetSettings(model)
            openAppNotInstalledDialog(HealthRepositoryType.GOOGLE_FIT)
        } else if (!app.checked && !isCompanionInstalled(app)) {
            resetSettings(model)
            openCompanionNotInstalledDialog(app)
        } else {
            // Without a grant, this click only starts the permission flow and saves nothing;
            // enabling and saving happen later in onGoogleFitResult.
            if (!model.granted) {
                val dataType = GoogleFitTools.findDataType(model.repo.itemType)
                if (dataType != null) {
                    checkAndRequestGoogleFitPermissions(dataType)
                }
            } else {
                saveSettings(model, app)
            }
        }
    }

    private fun checkAndRequestGoogleFitPermissions(dataType: DataType) {
        // Only activity and sleep types need the recognition permission first; other types go
        // straight to the OAuth request.
        if (hasActivityType(listOf(dataType)) && !googleFitActivityPermissionApproved()) {
            requestRuntimePermissions()
        } else {
            // updateUI runs here only when OAuth access is already approved; otherwise the sign-in
            // screen opens and its result arrives in onActivityResult.
            requestGoogleFitPermissions(dataType) { updateUI() }
        }
    }

    private fun hasActivityType(dataTypes: List<DataType>): Boolean {
        return dataTypes.contains(GoogleFitTools.activity) || dataTypes.contains(GoogleFitTools.sleep)
    }

    private fun requestGoogleFitPermissions(dataType: DataType, doWithGAccount: () -> Unit) {
        if (GoogleFitTools.oAuthPermissionsApproved(requireContext(), listOf(dataType))) {
            doWithGAccount.invoke()
        } else {
            val googleAccount = GoogleFitTools.getGoogleAccount(requireContext())
            // The request code is the data type's item type, which onGoogleFitResult compares with
            // the entry's item type. The options hold the earlier approved types plus this one, so
            // one request covers them all.
            GoogleSignIn.requestPermissions(
                this,
                dataType.asItemType(),
                googleAccount,
                (GoogleFitTools.getPermissionApproved(requireContext()) + dataType).toList().asOptions()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed sign-in results are ignored and leave the settings unchanged.
        if (Activity.RESULT_OK == resultCode) onGoogleFitResult(requestCode)
    }

    private fun googleFitActivityPermissionApproved(): Boolean {
        // Below Q, ACTIVITY_RECOGNITION is not a runtime permission, so it counts as granted.
        return !runningQOrLater() || ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestRuntimePermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        requestPermissions(
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
            activityRequestCode
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty array means the request was interrupted. Only the first result is read, since
        // exactly one permission is requested.
        if (grantResults.isEmpty()) {
            L.d(TAG, "User interaction was cancelled.")
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onActivityPermissionGranted()
        } else {
            onFitActivityPermissionsDenied()
        }
    }

    private fun onActivityPermissionGranted() {
        // Retries the check 500 ms later with the entry's data type, now that recognition is granted.
        binding.root.postDelayed({
            // If the entry is gone, the activity type is used. The permission is now granted, so
            // that call goes on to the OAuth request.
            checkAndRequestGoogleFitPermissions(
                sensorSettings()?.let { GoogleFitTools.findDataType(it.repo.itemType) } ?: GoogleFitTools.activity
            )
        }, 500)
    }

    private fun onFitActivityPermissionsDenied() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        // The Snackbar action opens this app's details screen in system settings, where the
        // permission can be granted by hand.
        Snackbar.make(binding.root, R.string.validate_required_permissions_denied, Snackbar.LENGTH_LONG)
            .setAction(R.string.Settings) { startActivity(intent) }.show()
    }

    private fun onGoogleFitResult(requestCode: Int) {
        val settings = sensorSettings() ?: return
        val repo = settings.repo
        repo.apply {
            val itemType = repo.itemType
            // Example: if asItemType gave 3 and the entry's itemType is 3, isEnabled takes the
            // real OAuth state and is saved. Any other code only refreshes the local settings for
            // the item type.
            if (requestCode == itemType) {
                isEnabled = permissionApproved(itemType)
                viewModel.save(repo)
            } else {
                viewModel.updateSettingsLocal(userId!!, itemType)
            }
        }
    }

    private fun permissionApproved(itemType: Int): Boolean {
        // An item type with no Google Fit data type counts as not approved, so the repository gets
        // disabled.
        val dataType = GoogleFitTools.findDataType(itemType) ?: return false
        return GoogleFitTools.oAuthPermissionsApproved(requireContext(), listOf(dataType))
    }


    private fun updateUI() {
        // Skipped when no GOOGLE_FIT entry is loaded.
        sensorSettings()?.let { viewModel.updateSettings(it.repo.userId!!, it.repo.itemType) }
    }

    private fun runningQOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    private fun sensorSettings(): SensorSettings? {
        // Reads the current LiveData value once, without observing; returns null before the first
        // load.
        return viewModel.data.value?.firstOrNull { it.repo.providerType == HealthRepositoryType.GOOGLE_FIT }
    }
}
