/*
 * Supplies the sensor setup screens with a list of SensorSettings for one user and item type.
 * updateSettings fetches dependents' settings from the server, persists them and then rebuilds the
 * list from the local database; with no network, or on failure, it rebuilds from local data anyway
 * and posts to netError. Database work runs through Async, and results go out through the data,
 * displayProgress and netError LiveData using postValue.
 */
package com.dortavio.lifeguard.ui.sensor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dortavio.lifeguard.components.lifecycle.SingleLiveEvent
import com.dortavio.lifeguard.core.exception.RemoteLogger
import com.dortavio.lifeguard.db.dao.HealthRepositorySettingsDao
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.ui.sensor.adapter.model.HealthRepositoryData
import com.dortavio.lifeguard.ui.sensor.adapter.model.OAuthResult
import com.dortavio.lifeguard.ui.sensor.adapter.model.SensorSettings
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.response.AllUsersSettingsResp
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HealthRepositoryViewModel(
    application: Application
) : AndroidViewModel(application) {

    var needs = false
    val data = MutableLiveData<List<SensorSettings>>()
    val displayProgress = MutableLiveData<Boolean>()
    val authResult = MutableLiveData<OAuthResult>()
    val netError = SingleLiveEvent<NetworkRequestException>()

    /**
     * Reports to RemoteLogger only errors that carry a positive code; the non-OK response path
     * sets that code from the HTTP status.
     */
    private val errorObserver = Observer<NetworkRequestException> {
        if (it.code > 0) {
            RemoteLogger.logException(it)
        }
    }

    /**
     * Observed forever because the ViewModel has no lifecycle owner; onCleared removes the
     * observer so it does not outlive the ViewModel.
     */
    init {
        netError.observeForever(errorObserver)
    }

    override fun onCleared() {
        netError.removeObserver(errorObserver)
    }

    fun updateSettings(userId: Long, itemType: Int) {
        showProgress()
        // When offline, the screen still gets whatever is stored locally, and the error event is
        // raised so the UI can report it.
        if (NetUtils.isNetworkConnected().not()) {
            updateSettingsLocal(userId, itemType)
            netError.postValue(NetworkRequestException(""))
            return
        }
        val request = RestClient.service.getDependentsSettings()
        RestClient.enqueue(this, request, object : Callback<AllUsersSettingsResp> {

            override fun onResponse(call: Call<AllUsersSettingsResp>, resp: Response<AllUsersSettingsResp?>) {
                val body = resp.body()
                if (body != null && body.responseOK()) {
                    val func = Async.Func { SettingsDao.persist(body.settings) }
                    // Local data is reloaded only after the server settings are persisted, so the
                    // list reflects the fresh values.
                    Async.run(this, func) { updateSettingsLocal(userId, itemType) }
                } else {
                    val message = resp.body()?.message ?: resp.message()
                    // Routes a missing or non-OK body through onFailure, so local data is still
                    // shown and progress is hidden; the body's message is preferred over the HTTP
                    // status text.
                    onFailure(call, NetworkRequestException(message, resp.code()))
                }
            }

            override fun onFailure(call: Call<AllUsersSettingsResp>, t: Throwable) {
                updateSettingsLocal(userId, itemType)
                val message = t.message ?: "Unknown error occurred while attempting to fetch users settings"
                netError.postValue(NetworkRequestException(message))
                hideProgress()
            }
        })
    }

    fun updateSettingsLocal(userId: Long, itemType: Int) {
        Async.run(
            this,
            Async.DataCollector {
                val myId = UserDao.getMyId()
                val settings = SettingsDao.getSettings(userId)
                val list = HealthRepositorySettingsDao.findSettings(itemType, userId)
                // Without stored settings for the user, the collector returns null, which the
                // action turns into a netError instead of a list.
                if (settings != null) HealthRepositoryData(settings, list, myId) else null
            },
            Async.Action { data ->
                hideProgress()
                if (data != null) {
                    val list = convertModels(data, itemType)
                    this.data.postValue(list)
                } else {
                    netError.postValue(NetworkRequestException(""))
                }
            }
        )
    }

    /**
     * Writes the record, then rebuilds the list for that record's user and item type so observers
     * see the change.
     */
    fun save(repo: HealthRepositorySettings) {
        Async.run(
            this,
            Async.DataCollector {
                HealthRepositorySettingsDao.save(repo)
            },
            Async.Action {
                updateSettingsLocal(repo.userId, repo.itemType)
            }
        )
    }

    /**
     * Builds one entry per provider that is available to this user and supports the item type;
     * isPatient is true when the settings are not for a dependent. A provider with no stored
     * record gets a new HealthRepositorySettings for the account and user. For example, providers
     * with values 2 and 1, where only 1 is stored, give the stored 1 followed by a new 2.
     */
    private fun convertModels(data: HealthRepositoryData, itemType: Int): List<SensorSettings> {
        val isPatient = data.settings.isDependent.not()
        val providers = HealthRepositoryType
            .availableProviders(isPatient)
            .filter { it.support(itemType, isPatient) }

        return providers
            .map { type -> data.sensors.find { it.providerType == type } ?: HealthRepositorySettings(data.accountId, data.settings.userId, type, itemType) }
            .sortedBy { it.providerType.value }
            .map { SensorSettings(data.settings, it) }
    }

    private fun showProgress() = displayProgress.postValue(true)

    private fun hideProgress() = displayProgress.postValue(false)
}
