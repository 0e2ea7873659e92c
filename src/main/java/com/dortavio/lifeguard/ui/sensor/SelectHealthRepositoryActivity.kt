/*
 * Shows setup panels for four health data providers, driven by a settings list from
 * HealthRepositoryViewModel. The user id and item type come from intent extras, or from query
 * parameters on the intent's data URI after an OAuth redirect. A complete redirect also posts an
 * OAuthResult to the view model. onResume asks the view model to refresh settings, and each
 * emission of its data decides which provider fragments and grouped panels are visible. With the
 * "needs" flag set, the screen shows a permissions-required dialog and returns RESULT_OK on back.
 */
package com.dortavio.lifeguard.ui.sensor

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.databinding.ActivitySelectHealthRepositoryBinding
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.ui.sensor.adapter.model.OAuthResult
import com.dortavio.lifeguard.ui.sensor.adapter.model.SensorSettings
import com.dortavio.lifeguard.utils.CarePlanUtils
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.webapi.NetworkRequestException

class SelectHealthRepositoryActivity: FlavourActivity() {

    private lateinit var viewModel: HealthRepositoryViewModel
    private var userId: Long = 0
    private var itemType: Int = 0
    /**
     * Set from the "needs" extra or URI parameter; it switches back navigation to returning a
     * result and enables the permissions dialog.
     */
    private var isRequestedPermission = false

    private lateinit var binding: ActivitySelectHealthRepositoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_health_repository)
        viewModel = ViewModelProvider(this@SelectHealthRepositoryActivity).get(HealthRepositoryViewModel::class.java)
        itemType = intent.getIntExtra("ITEM_TYPE_KEY", 0)
        userId = intent.getLongExtra("USER_ID_KEY", 0)
        isRequestedPermission = intent.getBooleanExtra("needs", false)

        // The view model keeps its own copy, and checkOAuthResult updates both so they stay in
        // step.
        viewModel.needs = isRequestedPermission

        binding.navBar.actionBarTitle.setText( CarePlanUtils.getRegimenItemNameRes( itemType))
        binding.navBar.backButton.setOnClickListener { onBackPressed() }

        viewModel.data.observe( this, Observer { setupUI(it) } )
        viewModel.netError.observe(this, Observer { showInternetError(it) } )
        viewModel.displayProgress.observe( this, Observer{ showProgressBar( it)} )

        // The launching intent may itself be an OAuth redirect, so its data URI is checked here as
        // well as in onNewIntent.
        intent?.let { checkOAuthResult(it) }

        // On first launch with a permission request, tell the user the permissions are required
        if (savedInstanceState == null)
        {
            if (isRequestedPermission)
                // Posting on the root view runs the dialog 300 ms later on the UI thread.
                binding.root.postDelayed( { onPermissionDisabled() }, 300)
        }
    }

    override fun logOut() {
        // Logging out is disabled on this screen.
    }

    override fun onBackPressed() {
        // Instead of a normal back, returns RESULT_OK carrying the current user id and item type
        // to the caller.
        if (isRequestedPermission) {
            val intent = Intent(this, SelectHealthRepositoryActivity::class.java)
                .putExtra( "USER_ID_KEY", userId)
                .putExtra( "ITEM_TYPE_KEY", itemType)

            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun checkOAuthResult( intent: Intent) {
        // A missing parameter gives 0, but a non-numeric one makes toInt or toLong throw
        // NumberFormatException.
        val itemType = intent.data?.getQueryParameter("ITEM_TYPE_KEY")?.toInt() ?: 0
        val userId = intent.data?.getQueryParameter("USER_ID_KEY")?.toLong() ?: 0
        val providerType = intent.data?.getQueryParameter("PROVIDER_KEY")?.toInt() ?: 0
        // An unrecognised provider number falls back to NONE when fromInt returns null.
        val provider = HealthRepositoryType.fromInt( providerType) ?: HealthRepositoryType.NONE
        val needs = intent.data?.getQueryParameter("needs") ?.toBoolean() ?: false

        // All three values must be present. A plain launch through start has no data URI, so
        // itemType stays 0 and nothing changes.
        if (itemType != 0 && userId != 0L && provider != HealthRepositoryType.NONE)  {
            this.itemType = itemType
            this.userId = userId
            isRequestedPermission = needs
            viewModel.needs = needs
            // postValue hands the result to observers asynchronously on the main thread.
            viewModel.authResult.postValue( OAuthResult(userId, itemType, provider))
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, such as a return from a provider's setup, so the settings reload
        // for the current user and item type.
        viewModel.updateSettings( userId, itemType)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let { checkOAuthResult(it) }
    }

    /**
     * Each data emission creates new fragment instances. A fragment is attached only when the
     * settings contain its provider type, and each panel is hidden when none of its types appear.
     */
    fun setupUI( settings: List<SensorSettings>) {
        showIn( GoogleFitSetupFragment(), binding.GoogleFit, settings, HealthRepositoryType.GOOGLE_FIT)
        showIn( SamsungHealthSetupFragment(), binding.SamsungHealth, settings, HealthRepositoryType.SAMSUNG_HEALTH)
        showIn( FitBitSetupFragment(), binding.Fitbit, settings, HealthRepositoryType.FIT_BIT)
        showIn( IHealthSetupFragment(), binding.iHealth, settings, HealthRepositoryType.I_HEALTH)

        showPanel( binding.mobile, settings, listOf( HealthRepositoryType.GOOGLE_FIT, HealthRepositoryType.SAMSUNG_HEALTH))
        showPanel( binding.cloud, settings, listOf( HealthRepositoryType.FIT_BIT, HealthRepositoryType.I_HEALTH))
    }

    private fun showIn(fragment: BaseFragment, v: View, settings: List<SensorSettings>, type: HealthRepositoryType) {
        // For example, settings holding only a FIT_BIT entry attach the Fitbit fragment and remove
        // the other three.
        val isFound = settings.any { it.repo.providerType == type}
        if (isFound)
            replaceFragmentIn(v.id, fragment)
        else
            removeFragment(fragment.tag())
    }

    private fun showPanel(panel: ViewGroup, settings: List<SensorSettings>, types: List<HealthRepositoryType>) {
        val isFound = settings.any { types.contains(it.repo.providerType) }
        UITools.makeVisible(panel, isFound)
    }

    fun showProgressBar( show: Boolean) {
        if (isAlive()) {
            UITools.makeVisible(binding.progress.progressBar, show)
        }
    }

    fun showInternetError( err: NetworkRequestException?) {
        // Falls back to the no-internet string when the error or its message is null or empty.
        val msg = if (err?.message.isNullOrEmpty()) getString( R.string.no_internet_connection) else err?.message
        AlertDialog.Builder( this)
            .setMessage(msg)
            .setPositiveButton(R.string.action_OK) {
                    dialog, _ -> dialog.dismiss()
            }
            .show()
    }

    private fun onPermissionDisabled() {
        AppAlertDialog(this)
            .setMessage( R.string.validate_action_machine_permissions_required)
            .setPositiveButton( R.string.action_OK) { }
            .show()
    }


    companion object {
        /**
         * Omits "needs", so the screen opens in normal mode.
         */
        fun start(activity: FlavourActivity, itemType: Int, userId: Long) {
            val intent = Intent(activity, SelectHealthRepositoryActivity::class.java)
            intent.putExtra("ITEM_TYPE_KEY", itemType)
            intent.putExtra("USER_ID_KEY", userId)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun starter(context: Context, itemType: Int, userId: Long): Intent {
            return Intent(context, SelectHealthRepositoryActivity::class.java)
                .putExtra("ITEM_TYPE_KEY", itemType)
                .putExtra("USER_ID_KEY", userId)
                .putExtra("needs", true)
        }
    }
}
