/*
 * Loads a user's health settings in the background, then builds one HealthRepository per available
 * item type and serves record requests through one LiveData per type. `setup` must finish first.
 * It runs `loadSettings` on `Async`, then the private `setup` fills `repositories` and calls
 * `onReady`. After that, `update` routes through `updateForGroup`. That step either posts a
 * permission-denied placeholder or calls the type's fetch method, whose callback posts
 * `HealthRecords` to the matching LiveData. `recordsUsed` is shared by the fetch callbacks that
 * mark used records, and `onCleared` disconnects every mapped repository.
 */
package com.dortavio.lifeguard.ui.sensor

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.core.listener.DataListener
import com.dortavio.lifeguard.db.dao.HealthRecordUsedDao
import com.dortavio.lifeguard.db.dao.HealthRepositorySettingsDao
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.model.HealthRecordUsed
import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.HealthPermissionStatus
import com.dortavio.lifeguard.sensor.model.HealthSearchParams
import com.dortavio.lifeguard.sensor.model.markUsed
import com.dortavio.lifeguard.sensor.repository.AvailableHealthItemTypes
import com.dortavio.lifeguard.sensor.repository.DummyHealthRepository
import com.dortavio.lifeguard.sensor.repository.HealthRecords
import com.dortavio.lifeguard.sensor.repository.HealthRepository
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryFactory
import com.dortavio.lifeguard.utils.Async

class HealthDataViewModel(application: Application) : AndroidViewModel(application) {

    private var userId = 0L
    /**
     * Keyed by item type. Several keys can point to the same instance, because `findRepository`
     * reuses a repository that already has the same provider type.
     */
    private val repositories = mutableMapOf<Int, HealthRepository>()

    /**
     * Each LiveData starts empty and gets values only through `postValue` from repository
     * callbacks. It holds the latest records fetched, or the denial placeholder, for one item
     * type.
     */
    val activity = MutableLiveData<HealthRecords?>()
    val sleepHours = MutableLiveData<HealthRecords?>()
    val weight = MutableLiveData<HealthRecords?>()
    val heartRate = MutableLiveData<HealthRecords?>()
    val bodyTemperature = MutableLiveData<HealthRecords?>()
    val pulseOximetry = MutableLiveData<HealthRecords?>()
    val bloodPressure = MutableLiveData<HealthRecords?>()
    val bloodGlucose = MutableLiveData<HealthRecords?>()
    val respiratoryRate = MutableLiveData<HealthRecords?>()

    /**
     * Replaced during setup with a mutable copy of the stored used records. Fetch callbacks read
     * whatever list is here when they run.
     */
    var recordsUsed: List<HealthRecordUsed> = ArrayList()

    /**
     * Public entry point: the settings load runs asynchronously, and `onReady` fires only after
     * the private overload has filled `repositories`.
     */
    fun setup(userId: Long, onReady: () -> Unit) {
        loadSettings(userId) { setup(it, onReady) }
    }

    private fun setup(settings: HealthDataSettings, onReady: () -> Unit) {
        recordsUsed = settings.usedRecords.toMutableList()

        // With no settings row for the user, every available type gets a `DummyHealthRepository`,
        // and `userId` keeps its previous value.
        if (settings.userSettings == null) {
            AvailableHealthItemTypes.forEach {
                repositories[it] = DummyHealthRepository()
            }
        } else {
            userId = settings.userSettings.userId
            AvailableHealthItemTypes.forEach {
                repositories[it] = findRepository(it, settings.userSettings, settings.repositorySettings)
            }
        }

        // Called last so that `update` calls made from `onReady` find a repository for each
        // available type.
        onReady()
    }

    /**
     * Does nothing when no repository is mapped for the item type, for example before setup has
     * completed.
     */
    fun update(params: HealthSearchParams) {
        repositories[params.itemType]?.run {
            updateForGroup(this, params)
        }
    }

    /**
     * Asks each mapped repository for its status. The listener fires when the set's size reaches
     * the map's size. With an empty map no check runs and the listener is never called.
     */
    fun doWithPermissions(onPermissions: DataListener<Set<HealthPermissionStatus>>) {
        val statuses = mutableSetOf<HealthPermissionStatus>()
        repositories.forEach { (itemType, repo) ->
            repo.checkPermissions(itemType) {
                statuses.add(it)
                if (statuses.size == repositories.size) {
                    onPermissions.onComplete(statuses)
                }
            }
        }
    }

    override fun onCleared() {
        // A repository shared by several item types gets one `disconnect` call per key that maps
        // to it. Dummy repositories are disconnected too.
        repositories.forEach { it.value.disconnect() }
    }

    /**
     * Activity and sleep data are posted as returned; unlike the other types, they are not passed
     * through `markUsed`.
     */
    private fun updateActivity(repo: HealthRepository, params: HealthSearchParams) {
        repo.getActivity(params) {
            activity.postValue(HealthRecords(params, it, repo.type()))
        }
    }

    private fun updateSleepHours(repo: HealthRepository, params: HealthSearchParams) {
        repo.getSleepHours(params) {
            sleepHours.postValue(HealthRecords(params, it, repo.type()))
        }
    }

    private fun updateWeight(repo: HealthRepository, params: HealthSearchParams) {
        repo.getWeight(params) {
            // `markUsed` receives the item type and the current `recordsUsed`, so records are
            // flagged against the list as it stands when the data arrives.
            val healthData = it.markUsed(params.itemType, recordsUsed)
            weight.postValue(HealthRecords(params, healthData, repo.type()))
        }
    }

    private fun updateRestingHeartRate(repo: HealthRepository, params: HealthSearchParams) {
        repo.getHeartRate(params) {
            val healthData = it.markUsed(params.itemType, recordsUsed)
            heartRate.postValue(HealthRecords(params, healthData, repo.type()))
        }
    }

    private fun updateBodyTemperature(repo: HealthRepository, params: HealthSearchParams) {
        repo.getBodyTemperature(params) {
            val healthData = it.markUsed(params.itemType, recordsUsed)
            bodyTemperature.postValue(HealthRecords(params, healthData, repo.type()))
        }
    }

    private fun updatePulseOximetry(repo: HealthRepository, params: HealthSearchParams) {
        repo.getPulseOximetry(params) {
            val healthData = it.markUsed(params.itemType, recordsUsed)
            pulseOximetry.postValue(HealthRecords(params, healthData, repo.type()))
        }
    }

    private fun updateBloodPressure(repo: HealthRepository, params: HealthSearchParams) {
        repo.getBloodPressure(params) {
            val healthData = it.markUsed(params.itemType, recordsUsed)
            bloodPressure.postValue(HealthRecords(params, healthData, repo.type()))
        }
    }

    private fun updateBloodGlucose(repo: HealthRepository, params: HealthSearchParams) {
        repo.getBloodGlucose(params) {
            val healthData = it.markUsed(params.itemType, recordsUsed)
            bloodGlucose.postValue(HealthRecords(params, healthData, repo.type()))
        }
    }

    private fun updateRespiratoryRate(repo: HealthRepository, params: HealthSearchParams) {
        repo.getRespiratoryRate(params) {
            val healthData = it.markUsed(params.itemType, recordsUsed)
            respiratoryRate.postValue(HealthRecords(params, healthData, repo.type()))
        }
    }

    /**
     * The permission check comes before any fetch, so a repository is never queried for a type it
     * is not allowed to read. Item types outside these nine cases fall through the `when` and
     * nothing is posted.
     */
    private fun updateForGroup(repo: HealthRepository, params: HealthSearchParams) {
        if (!repo.allowed(params.itemType)) {
            onPermissionDenied(repo, params)
        } else {
            when (params.itemType) {
                RegimenItem.EXERCISE -> updateActivity(repo, params)
                RegimenItem.SLEEP -> updateSleepHours(repo, params)
                RegimenItem.WEIGHT -> updateWeight(repo, params)
                RegimenItem.HEART_RATE -> updateRestingHeartRate(repo, params)
                RegimenItem.BODY_TEMPERATURE -> updateBodyTemperature(repo, params)
                RegimenItem.PULSE_OXIMETRY -> updatePulseOximetry(repo, params)
                RegimenItem.BLOOD_PRESSURE -> updateBloodPressure(repo, params)
                RegimenItem.GLUCOSE -> updateBloodGlucose(repo, params)
                RegimenItem.RESPIRATORY_RATE -> updateRespiratoryRate(repo, params)
            }
        }
    }

    private fun onPermissionDenied(repo: HealthRepository, params: HealthSearchParams) {
        // The placeholder carries `permissionsAllowed = false` and goes to the same LiveData as
        // real data, so observers learn of the denial through the stream they already watch.
        val emptyData = HealthRecords(params, HealthData(permissionsAllowed = false), repo.type())
        when (params.itemType) {
            RegimenItem.EXERCISE -> activity.postValue(emptyData)
            RegimenItem.SLEEP -> sleepHours.postValue(emptyData)
            RegimenItem.WEIGHT -> weight.postValue(emptyData)
            RegimenItem.HEART_RATE -> heartRate.postValue(emptyData)
            RegimenItem.BODY_TEMPERATURE -> bodyTemperature.postValue(emptyData)
            RegimenItem.PULSE_OXIMETRY -> pulseOximetry.postValue(emptyData)
            RegimenItem.BLOOD_PRESSURE -> bloodPressure.postValue(emptyData)
            RegimenItem.GLUCOSE -> bloodGlucose.postValue(emptyData)
            RegimenItem.RESPIRATORY_RATE -> respiratoryRate.postValue(emptyData)
        }
    }

    /**
     * The first lambda performs three DAO reads for the user and bundles them. The second lambda
     * receives that bundle and hands it to `onReady`.
     */
    private fun loadSettings(userId: Long, onReady: (HealthDataSettings) -> Unit) {
        Async.run(
            this,
            {
                val userSettings = SettingsDao.getSettings(userId)
                val repoSettings = HealthRepositorySettingsDao.findSettings(userId)
                val usedRecords = HealthRecordUsedDao.getRecords(userId)
                HealthDataSettings(userSettings, repoSettings, usedRecords)
            },
            { settings -> onReady(settings) }
        )
    }

    /**
     * The first enabled settings row for the item type picks the provider, and with no such row a
     * dummy is returned. For example, if weight and heart rate both name the same provider, the
     * later lookup finds the instance the earlier one put into `repositories` and reuses it. Only
     * newly created repositories get `connect()`.
     */
    private fun findRepository(itemType: Int, settings: Settings, repoSettings: List<HealthRepositorySettings>): HealthRepository {
        val typeSettings = repoSettings.firstOrNull { it.itemType == itemType && it.isEnabled }
        val type = typeSettings?.providerType
        return if (type == null) {
            DummyHealthRepository()
        } else {
            // Reuse an already created repository of the same provider type
            repositories.values.firstOrNull { it.type() == type } ?: HealthRepositoryFactory
                .createRepository(App.getContext(), type, settings)
                .apply { connect() }
        }
    }
}
