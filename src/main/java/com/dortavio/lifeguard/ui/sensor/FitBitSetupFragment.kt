/*
 * Shows and toggles the FitBit row of the health repository list. It observes the activity-scoped
 * view model's provider list, picks the FIT_BIT entry, binds the row, and then replays any pending
 * OAuth result. Activating either starts FitBit OAuth, when the stored token and scope do not
 * cover the item type, or flips the local enabled flag. Deactivating saves a settings row for the
 * item, then either updates settings locally or calls the server deactivate endpoint. Progress and
 * network errors go through view model LiveData rather than being shown here.
 */
package com.dortavio.lifeguard.ui.sensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.dortavio.lifeguard.sensor.repository.remote.FitBitClient
import com.dortavio.lifeguard.sensor.tool.FitBitTools
import com.dortavio.lifeguard.ui.sensor.adapter.model.OAuthResult
import com.dortavio.lifeguard.ui.sensor.adapter.model.SensorSettings
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.request.model.FitbitUserToken
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FitBitSetupFragment : BaseFragment() {

    companion object {
        private val TAG = FitBitSetupFragment::class.java.name

        fun getTAG(): String {
            return TAG
        }
    }

    private lateinit var viewModel: HealthRepositoryViewModel

    private lateinit var binding: ListItemSensorRemoteProviderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so data, authResult, needs and the progress and error LiveData
        // are shared with any other fragment using the same activity.
        viewModel =
            ViewModelProvider(requireActivity()).get(HealthRepositoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListItemSensorRemoteProviderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission rebinds the row and re-checks authResult. The observer ends with the view
        // lifecycle.
        viewModel.data.observe(viewLifecycleOwner) {
            val sensor = it.firstOrNull { sensorProvider ->
                sensorProvider.repo.providerType == HealthRepositoryType.FIT_BIT
            }
            if (sensor != null) {
                setupUi(sensor)
                // Runs after setupUi, so the row is bound before a pending OAuth result is turned
                // into saved settings.
                checkResult(sensor)
            }
        }
    }

    private fun setupUi(model: SensorSettings) {
        // The result is stored on the model so that later clicks decide from it. For example,
        // isEnabled true with an empty fitbitToken gives granted false.
        model.granted = permissionAcquired(model.settings, model.repo.itemType)
        // Continuing that example, isEnabled is false, so the row shows Activate and a click goes
        // to activate, which starts OAuth.
        val isEnabled = model.repo.isEnabled && model.granted
        val image = model.repo.providerType.asDrawableRes()
        Image.loadInto(image, binding.icon)
        binding.txtTitle.setText(HealthRepositoryType.FIT_BIT.asStringRes())
        binding.txtEdit.visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding.txtActivate.setText(if (isEnabled) R.string.action_Deactivate else R.string.Activate)
        binding.txtEdit.setOnClickListener { onItemEdit(model) }
        binding.txtActivate.setOnClickListener { onItemClick(model) }
    }

    private fun onItemClick(model: SensorSettings) {
        if (model.repo.isEnabled && model.granted) deactivate(model)
        else activate(model)
    }

    private fun onItemEdit(model: SensorSettings) {
        showProgress()
        // Edit always re-runs OAuth, even when permission is already granted, passing
        // viewModel.needs along.
        FitBitClient.auth(context, model.settings.userId, model.repo.itemType, model.repo.providerType, viewModel.needs)
    }

    private fun activate(model: SensorSettings) {
        // OAuth starts whenever permission is not held; a granted item just flips the local flag.
        if (!model.granted) {
            showProgress()
            FitBitClient.auth(context, model.settings.userId, model.repo.itemType, model.repo.providerType, viewModel.needs)
        } else invertSettings(model)
    }

    /**
     * The stored Settings are loaded off the main thread. If they are null, nothing is saved and
     * authResult stays set.
     */
    private fun activate(model: OAuthResult) {
        Async.run(this, {
            SettingsDao.getSettings(model.userId)
        }, { userSettings ->
            if (userSettings != null) {
                // A new settings row for the provider and item type from the OAuth result, marked
                // enabled below.
                val settings = HealthRepositorySettings(UserDao.getMyId(), userSettings.userId, model.provider, model.itemType)
                settings.isEnabled = true
                // Cleared before saving, so later passes through checkResult find nothing to
                // replay.
                viewModel.authResult.value = null
                viewModel.save(settings)
            }
        })
    }

    private fun deactivate(model: SensorSettings) {
        val userId = model.settings.userId
        val itemType = model.repo.itemType
        // This row is built without setting isEnabled. It is saved first, in the same background
        // block, so isProviderInUse runs after the save.
        val settings = HealthRepositorySettings(
            UserDao.getMyId(),
            userId,
            HealthRepositoryType.FIT_BIT,
            itemType
        )
        Async.run(this, {
            HealthRepositorySettingsDao.save(settings)
            HealthRepositorySettingsDao.isProviderInUse(
                userId,
                HealthRepositoryType.FIT_BIT
            )
        }, { inUse ->
            if (inUse) viewModel.updateSettingsLocal(userId, itemType)
            else deactivateFitbit(model)
        })
    }

    private fun checkResult(sensorProvider: SensorSettings) {
        viewModel.authResult.value?.let {
            activate(it)
        }
    }


    /**
     * Permission needs both a non-empty token and a parsed scope that contains the item type.
     */
    private fun permissionAcquired(
        settings: Settings,
        itemType: Int
    ) = !settings.fitbitToken.isNullOrEmpty() &&
            FitBitTools.parsePermissions(settings.fitbitScope).contains(itemType)

    private fun invertSettings(model: SensorSettings) {
        // The model is flipped in place and then persisted, so the object the row is bound to
        // matches what is saved.
        model.repo.isEnabled = !model.repo.isEnabled
        viewModel.save(model.repo)
    }

    private fun deactivateFitbit(model: SensorSettings) {
        showProgress()
        val userId = model.settings.userId
        val dataType = model.repo.itemType
        // The stored FitBit token is sent with the user id to the deactivate endpoint.
        val request = FitbitUserToken(userId, model.settings.fitbitToken)
        val call = restService.fitbitDeactivate(request)
        RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {
            override fun onResponse(
                call: Call<BaseResponseJson>,
                response: Response<BaseResponseJson>
            ) {
                // On success the view model updates settings. Only the failure branches below hide
                // progress here.
                if (response.isSuccessful) viewModel.updateSettings(userId, dataType)
                else {
                    hideProgress()
                    val exception = NetworkRequestException(response.message())
                    viewModel.netError.postValue(exception)
                }
            }

            // Transport failures and non-2xx responses both end as a NetworkRequestException
            // posted to netError.
            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                hideProgress()
                val exception = NetworkRequestException(t.message)
                viewModel.netError.postValue(exception)
            }
        })

    }

    private fun showProgress() {
        // postValue lets these helpers be called from callbacks that run off the main thread.
        viewModel.displayProgress.postValue(true)
    }

    private fun hideProgress() {
        viewModel.displayProgress.postValue(false)
    }

}
