/*
 * Shows the iHealth health-data provider for one sensor item and lets the user switch it on or
 * off, using the activity-scoped HealthRepositoryViewModel shared with other screens. Each
 * emission of the view model's data list is searched for the iHealth entry, the UI is rebuilt from
 * it, and then any pending OAuth result is applied. Activating either flips the stored enabled
 * flag, when a token and a matching scope already exist, or starts the iHealth OAuth flow, whose
 * result comes back through viewModel.authResult and is saved as an enabled setting. Deactivating
 * saves a new setting and unlinks the account on the server only when no other item of the user
 * still uses iHealth.
 */
package com.dortavio.lifeguard.ui.sensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.ListItemSensorRemoteProviderBinding
import com.dortavio.lifeguard.db.dao.HealthRepositorySettingsDao
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.sensor.repository.remote.IHealthClient
import com.dortavio.lifeguard.sensor.tool.IHealthTools
import com.dortavio.lifeguard.ui.sensor.adapter.model.OAuthResult
import com.dortavio.lifeguard.ui.sensor.adapter.model.SensorSettings
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.request.model.IHealthUserToken
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IHealthSetupFragment: BaseFragment() {
    companion object {
        val TAG: String = IHealthSetupFragment::class.java.name
    }

    private lateinit var viewModel: HealthRepositoryViewModel
    private lateinit var binding: ListItemSensorRemoteProviderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so data, authResult, progress and error state are one instance
        // for all fragments of that activity.
        viewModel = ViewModelProvider(requireActivity())[HealthRepositoryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ListItemSensorRemoteProviderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.data.observe(viewLifecycleOwner) {
            // Only the first item whose provider is I_HEALTH is used; if the list has none, the
            // view is left as it was.
            val data = it.firstOrNull { item ->
                item.repo.providerType == HealthRepositoryType.I_HEALTH
            }
            data?.also {
                setupUi(it)
                // Setup runs first; checkResult ignores its argument and reads authResult from the
                // view model.
                checkResult(it)
            }
        }
    }

    private fun setupUi(model: SensorSettings) {
        // granted is recomputed on each emission and stored on the model, so the click handlers
        // use the value from the last render.
        model.granted = permissionAcquired(model.settings, model.repo.itemType)

        // An item that is enabled but whose token or scope was lost shows Activate, and its Edit
        // action is hidden.
        val enabled = model.repo.isEnabled && model.granted

        val drawable = model.repo.providerType.asDrawableRes()
        Image.loadInto(drawable, binding.icon)
        binding.txtTitle.setText(model.repo.providerType.asStringRes())
        binding.txtEdit.isGone = !enabled

        val actionButtonTextRes = if (enabled) R.string.action_Deactivate else R.string.Activate
        binding.txtActivate.setText(actionButtonTextRes)

        binding.txtEdit.setOnClickListener {
            onItemEdit(model)
        }
        binding.txtActivate.setOnClickListener {
            onItemClick(model)
        }
    }

    private fun onItemClick(model: SensorSettings) {
        if (model.repo.isEnabled && model.granted) {
            deactivate(model)
        } else activate(model)
    }

    private fun onItemEdit(model: SensorSettings) {
        showProgress()

        // The second argument is true here and false in activate.
        IHealthClient.auth(requireContext(), true, model.settings, model.repo.itemType, viewModel.needs)
    }

    private fun activate(model: SensorSettings) {
        // An already granted item needs no new authorization, so the stored flag is toggled;
        // otherwise the OAuth flow starts.
        if (model.granted) {
            invertSettings(model)
        } else {
            showProgress()

            IHealthClient.auth(requireContext(), false, model.settings, model.repo.itemType, viewModel.needs)
        }
    }

    private fun activate(result: OAuthResult) {
        Async.run(this, {
            // If no settings row exists for the OAuth user, nothing is saved and authResult stays
            // set, so it is tried again on the next data emission.
            SettingsDao.getSettings(result.userId)
        }) { settings ->
            settings?.also {
                val model = HealthRepositorySettings(
                    UserDao.getMyId(), it.userId,
                    result.provider, result.itemType
                ).apply {
                    isEnabled = true
                }
                // Cleared before saving so a later emission does not apply the same result twice.
                viewModel.authResult.value = null
                viewModel.save(model)
            }
        }
    }

    private fun deactivate(model: SensorSettings) {
        val userId = model.settings.userId
        val userItemType = model.repo.itemType
        // A fresh entity with only the ids, I_HEALTH and the item type is saved for this item;
        // isEnabled is not set here.
        val entity = HealthRepositorySettings(
            UserDao.getMyId(), userId,
            HealthRepositoryType.I_HEALTH, userItemType
        )

        Async.run(this, {
            HealthRepositorySettingsDao.save(entity)
            // Runs after the save, so the in-use check sees this item's new row.
            HealthRepositorySettingsDao.isProviderInUse(userId, HealthRepositoryType.I_HEALTH)
        }) { inUse ->
            if (inUse) viewModel.updateSettingsLocal(userId, userItemType) else {
                deactivateIHealth(model)
            }
            // In the case the provider is in use - do not unlink it
        }
    }

    private fun checkResult(sensorSettings: SensorSettings) {
        val result = viewModel.authResult.value
        result?.also {
            activate(it)
        }
    }

    private fun permissionAcquired(settings: Settings, itemType: Int): Boolean {
        val userToken = settings.ihealthToken
        // Example: a non-empty token with a scope parsing to {1, 3} grants item type 3 but not 2;
        // a null or empty token grants nothing whatever the scope.
        return !userToken.isNullOrEmpty() && IHealthTools.parsePermissions(settings.ihealthScope)
            .contains(itemType)
    }

    private fun invertSettings(model: SensorSettings) {
        // activate only reaches this when granted is true, which means isEnabled was false, so the
        // flag turns from false to true on the shown model before saving.
        model.repo.isEnabled = !model.repo.isEnabled
        viewModel.save(model.repo)
    }

    private fun deactivateIHealth(model: SensorSettings) {
        showProgress()

        val userId = model.settings.userId
        val userItemType = model.repo.itemType
        val request = IHealthUserToken(model.settings.userId, model.settings.ihealthToken)
        val call = getRestService().iHealthDeactivate(request)
        RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {
            override fun onResponse(
                call: Call<BaseResponseJson>,
                response: Response<BaseResponseJson>
            ) {
                if (response.isSuccessful) {
                    // On success progress is not hidden here; only the two error paths below hide
                    // it.
                    viewModel.updateSettings(userId, userItemType)
                } else {
                    hideProgress()

                    val error: NetworkRequestException =
                        NetworkRequestException(response.body()?.message ?: response.message() ?: "", response.code())
                    viewModel.netError.postValue(error)
                }
            }

            override fun onFailure(
                call: Call<BaseResponseJson>,
                t: Throwable
            ) {
                hideProgress()

                val error: NetworkRequestException = NetworkRequestException(
                    t.message ?: "Unknown error occurred while attempting to deactivate account")
                viewModel.netError.postValue(error)
            }
        })
    }

    private fun showProgress() {
        // postValue allows calls from network callbacks off the main thread.
        viewModel.displayProgress.postValue(true)
    }

    private fun hideProgress() {
        viewModel.displayProgress.postValue(false)
    }
}
