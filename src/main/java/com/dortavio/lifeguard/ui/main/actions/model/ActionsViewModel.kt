/*
 * Loads one user's settings, repository settings, scheduled actions and used records in the
 * background, then publishes them as LiveData. It also manages a server-side lock on that user's
 * pending actions. init stores the user id and starts the load. The finished ActionsData is posted
 * whole to actionsData and also split into ad hoc, pending and past-due lists; each list wraps its
 * entries in Action and fuses related ones. lock and unlock both read userId, so init must run
 * first, and unlock also checks the last posted lock value.
 */
package com.dortavio.lifeguard.ui.main.actions.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.db.dao.HealthRecordUsedDao
import com.dortavio.lifeguard.db.dao.HealthRepositorySettingsDao
import com.dortavio.lifeguard.db.dao.ScheduleDao
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.model.CarePlan
import com.dortavio.lifeguard.db.model.Schedule
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.webapi.response.LockStatusResponse
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActionsViewModel(application: Application) : AndroidViewModel(application) {
        /**
         * Zero until init runs; lock and unlock treat any value below 1 as no user and skip the
         * server.
         */
        var userId: Long = 0
        val actionsData = MutableLiveData<ActionsData>()
        val adHoc = MutableLiveData<List<Action>>()
        val pending = MutableLiveData<List<Action>>()
        val pastDue = MutableLiveData<List<Action>>()
        /**
         * True when pending actions may be edited; false when the server names another holder, the
         * request fails, or no user is set.
         */
        val lock = MutableLiveData<Boolean>()
        /**
         * A localized reason for a refused lock, posted together with a false lock value.
         */
        val lockError = MutableLiveData<String>()
        val onActionChanged = MutableLiveData<Action>()

        fun init(userId: Long) {
                this.userId = userId
                // The five DAO reads run through Async, and onDataLoaded receives the finished
                // ActionsData.
                Async.run(this, { loadActionsData(userId)}, ::onDataLoaded)
        }

        private fun loadActionsData(userId: Long): ActionsData {
                val settings = SettingsDao.getSettings()
                val userSettings = SettingsDao.getSettings(userId)
                val repositorySettings = HealthRepositorySettingsDao.findSettings(userId)
                val actions = ScheduleDao.loadActions(userId)
                val recordsUsed = HealthRecordUsedDao.getRecords(userId)

                return ActionsData(settings, userSettings, repositorySettings, actions, recordsUsed)
        }

        /**
         * postValue is used so that publishing works whatever thread Async calls back on.
         */
        private fun onDataLoaded(model: ActionsData) {
                this.actionsData.postValue(model)
                adHoc.postValue(asAdHocActions(model.actions.adhocActions, model.settings))
                pending.postValue(asActions(model.actions.pendingActions, model.settings))
                pastDue.postValue(asActions(model.actions.pastDueActions, model.settings))
        }

        fun lock() {
                if (userId < 1) { lock.postValue(false); return }
                // With no network, the lock is reported as granted without contacting the server.
                if (!NetUtils.isNetworkConnected()) { lock.postValue(true);  return }
                val call = RestClient.service.lockPendingActions(userId)
                RestClient.enqueue(this, call, object : Callback<LockStatusResponse> {
                        override fun onResponse(call: Call<LockStatusResponse>, resp: Response<LockStatusResponse>) {
                                val response = resp.body()
                                val lockStatus = response?.lockStatusJson
                                // A missing body or lock payload is also treated as granted, so
                                // only status 3 refuses the lock.
                                if (lockStatus != null) {
                                        val userName = lockStatus.lockedByUserName
                                        // status 3: already locked by another user
                                        if(lockStatus.lockStatus == 3) {
                                                lock.postValue(false)
                                                val msg = getString(R.string.actions_validate_already_locked_by, userName)
                                                lockError.postValue(msg)
                                        }
                                        else
                                                lock.postValue(true)
                                }
                                else
                                        lock.postValue(true)
                        }

                        // A transport failure refuses the lock and reports a connectivity message,
                        // whatever the actual cause.
                        override fun onFailure(call: Call<LockStatusResponse>, t: Throwable) {
                                lock.postValue(false)
                                lockError.postValue(context.getString(R.string.no_internet_connection))
                        }
                })
        }

        fun unlock() {
                if (userId < 1) { return }
                // Only an explicit false skips the call; if lock() never posted, the value is null
                // and the unlock request is still sent.
                if (lock.value == false) { return }
                val call = RestClient.service.unlockPendingActions(userId)
                // Both callbacks ignore the outcome, and the lock LiveData is not reset after
                // unlocking.
                RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {
                        override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
                        }
                        override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                        }
                })
        }
        private val app get() = getApplication<App>()
        private val context get() = app as App
        private fun getString(resId: Int) = context.getString(resId)
        private fun getString(resId: Int, vararg formatArgs: Any?) = context.getString(resId, *formatArgs)

        /**
         * Wraps each care-plan entry in an Action, then fuses related ones the same way as
         * scheduled entries.
         */
        private fun asAdHocActions(actionsList: List<CarePlan>, settings: Settings): List<Action> {
                val list = actionsList.map { Action(it) {} }
                return fuseActionsToGroups(list)
        }

        private fun asActions(actionsList: List<Schedule>, settings: Settings): List<Action> {
                val list = actionsList.map { Action(it) {} }
                return fuseActionsToGroups(list)
        }

        /**
         * Merges each action into an earlier compatible entry or appends it, then sorts the
         * result. For example, grouped actions A and B share a group and date while C has a later
         * date, so A absorbs B, C is appended, and two entries remain.
         */
        private fun fuseActionsToGroups(actions: List<Action>): List<Action> {
                val merged = mutableListOf<Action>()
                actions.forEach { action ->
                        var mergedAction: Action? = null
                        if (action.inGroup()) {
                                // singleOrNull yields null for zero or for several matches, so an
                                // ambiguous match starts a new entry.
                                mergedAction = merged.filter { it.inGroup() }.singleOrNull { it.equalsGroupAndDate(action) }
                        }
                        else {
                                // Outside groups, only PRO-CTCAE symptoms merge, and only with
                                // entries that have the same custom flag, type and date; every
                                // other type is appended as is.
                                when (action.itemType()) {
                                        RegimenItem.SYMPTOM_PRO_CTCAE -> mergedAction = if(action.isCustom) merged.filter { !it.inGroup() }.filter { it.isCustom }.singleOrNull { it.equalsTypeAndDate(action) }
                                                                    else merged.filter { !it.inGroup() }.filter { !it.isCustom }.singleOrNull { it.equalsTypeAndDate(action) }
                                        else -> mergedAction = null
                                }
                        }
                        // The first action of a kind becomes the holder that later matches are
                        // added to.
                        if (mergedAction != null) mergedAction.addAction(action) else merged.add(action)
                }

                // Sorting happens after fusion, so the final order depends on Action's natural
                // ordering of the merged entries.
                merged.sort()
                return merged
        }

}
