/*
 * Backs the main screen with one LiveData per kind of data: user, settings, badges, circle-of-care
 * roster, scheduled actions, therapy compliance and experts. Each refresh hands a DAO read to
 * Async.run, and the callback publishes the result with postValue. Session badges are relayed
 * through a forever-observer, and EventBus events trigger reloads. Both of these are registered in
 * init and must be released in onCleared. Toggling caregiver mode changes the local setting first,
 * then pushes it to the server and reverts it if the push fails.
 */
package com.dortavio.lifeguard.ui.main

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dortavio.lifeguard.components.lifecycle.AppViewModel
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.badges.AppBadges
import com.dortavio.lifeguard.core.badges.BaseBadgeLoader
import com.dortavio.lifeguard.core.listener.ResultListener
import com.dortavio.lifeguard.db.dao.BaseUserDao
import com.dortavio.lifeguard.db.dao.ChatDao
import com.dortavio.lifeguard.db.dao.ExpertDao
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.ScheduleDao
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.dao.TherapyComplianceDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.dao.UserDataDao
import com.dortavio.lifeguard.db.model.Expert
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.db.model.TherapyCompliance
import com.dortavio.lifeguard.db.model.UserInfo
import com.dortavio.lifeguard.event.UserActionsRecordedEvent
import com.dortavio.lifeguard.event.UserDataLoadedEvent
import com.dortavio.lifeguard.model.ScheduleActions
import com.dortavio.lifeguard.ui.main.circleofcare.expert.ExpertsUtils
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader
import com.dortavio.lifeguard.ui.main.home.COCRostersLoader
import com.dortavio.lifeguard.ui.main.home.UserRosters
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.general.SettingsJson
import com.dortavio.lifeguard.webapi.service.RestClient

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainViewModel(application: Application) : AppViewModel(application) {
    val user = MutableLiveData<UserInfo>()
    val settings = MutableLiveData<Settings>()
    val badges = MutableLiveData<AppBadges>()
    /**
     * Kept as a field so onCleared can remove exactly this observer instance.
     */
    private val badgesObserver = Observer<AppBadges> { badges.postValue(it) }
    val cocRoster = MutableLiveData<UserRosters>()
    val actionsData = MutableLiveData<ScheduleActions>()
    val therapyCompliance = MutableLiveData<List<TherapyCompliance>>()
    val experts = MutableLiveData<List<Expert>>()

    init {
        // observeForever ignores lifecycles, so the session LiveData holds this observer until
        // removeObserver in onCleared.
        App.getSession().getBadges().observeForever(badgesObserver)
        with(EventBus.getDefault()) {
            // EventBus throws if the same subscriber registers twice, hence the check.
            if (!isRegistered(this@MainViewModel)) {
                register(this@MainViewModel)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        App.getSession().getBadges().removeObserver(badgesObserver)
        with(EventBus.getDefault()) {
            if (isRegistered(this@MainViewModel)) {
                unregister(this@MainViewModel)
            }
        }
    }

    /**
     * Runs the callback only once user has a value; before the first updateUserInfo result,
     * nothing happens.
     */
    fun withUserId(userId: (Long) -> Unit) {
        user.value?.let { userInfo ->
            userId(userInfo.userId)
        }
    }

    fun updateUserInfo() {
        Async.run(this, BaseUserDao::getUser, {
            // A null read leaves the previous user value in place rather than clearing it.
            if (it != null) {
                this.user.postValue(it)
            }
        })
    }

    fun updateSettings() {
        Async.run(this, SettingsDao::getSettings, {
            if (it != null) {
                this.settings.postValue(it)
            }
        })
    }

    fun updateBadges(context: Context) {
        BaseBadgeLoader.update(context)
    }

    fun updateBadgesOffline() {
        updateBadges(context())
    }

    fun updateRoster(withCompliance: Boolean) {
        // A call arriving while a load is pending is dropped, including its withCompliance flag;
        // the flag is cleared on both success and failure.
        if (rosterUpdateInProgress) {
            return
        }
        rosterUpdateInProgress = true
        COCRostersLoader.update(UserDao.getMyId(), withCompliance, object : ResultListener {
            override fun onSuccess() {
                rosterUpdateInProgress = false
                // The loader only reports completion, so the roster is re-read from the database
                // to publish it.
                updateCOCRosterOffline()
            }

            override fun onFail(t: Throwable?) {
                rosterUpdateInProgress = false
            }
        })
    }

    fun updateCOCRosterOffline() {
        Async.run(this, ::loadRosterData, {
            cocRoster.postValue(it)
        })
    }

    fun updateUserData() {
        // The id is captured once, so both callbacks reload data for the same user even if the
        // session changes meanwhile.
        val userId = UserDao.getMyId()
        UserDataLoader.updateMy(userId, object : UserDataLoader.Listener {
            override fun notifyDone() {
                onUserDataLoaded(userId)
            }

            override fun notifyError(msg: String?) {
                // Errors still reload from the database, so previously stored data is shown.
                onUserDataLoaded(userId)
            }
        })
    }

    fun isCaregiverMode(): Boolean {
        // Reads false while settings has not loaded yet.
        return settings.value?.isHideProfile ?: false
    }

    fun invertCaregiverMode() {
        Async.run(this, SettingsDao::invertProfileHidden, {
            // A null result from the DAO stops here without pushing or posting anything.
            val settings = it ?: return@run

            pushSettings(settings)
            updateBadgesOffline()
            this.settings.postValue(it)
        })
    }

    private fun pushSettings(settings: Settings) {
        val request = restService().saveSettings(SettingsJson(settings))
        RestClient.enqueue(this, request, object : Callback<BaseResponseJson?> {
            override fun onResponse(call: Call<BaseResponseJson?>, response: Response<BaseResponseJson?>) {
                // A missing body or a non-OK response skips the badge refresh; a network failure
                // undoes the local change.
                if (response.body()?.responseOK() == true) {
                    updateBadges(context())
                }
            }

            override fun onFailure(call: Call<BaseResponseJson?>, t: Throwable) {
                // The server kept its old value, so the local switch is undone if it still holds.
                Async.run(this@MainViewModel, {
                    // Example: the push carried hidden=true; if the database still says true, it
                    // is inverted back to false. If the user toggled again in between, the values
                    // differ and nothing is reverted.
                    if (SettingsDao.isProfileHidden() == settings.isHideProfile) SettingsDao.invertProfileHidden() else null
                }, { reverted ->
                    if (reverted != null) {
                        updateBadgesOffline()
                        this@MainViewModel.settings.postValue(reverted)
                    }
                })
            }
        })
    }

    fun updateMyDataOffline() {
        onUserDataLoaded(UserDao.getMyId())
    }

    /**
     * Starts three independent loads whose results may post in any order.
     */
    private fun onUserDataLoaded(userId: Long) {
        Async.run(this, { ScheduleDao.loadActions(userId) }, { actions ->
            actionsData.postValue(actions)
        })
        Async.run(this, ::updateExperts, {
            experts.postValue(it)
        })
        Async.run(this, { TherapyComplianceDao.findTherapiesCompliance(userId) }, { compliance ->
            therapyCompliance.postValue(compliance)
        })
    }

    private fun loadRosterData(): UserRosters {
        val userId = UserDao.getMyId()

        // An id of 0 yields an empty roster without touching the member tables.
        if (userId == 0L) {
            return UserRosters(ArrayList(), emptyList())
        }
        val members = MemberDao.findMembersWithDependents()
        val membersDataState = UserDataDao.getMembersDataState()
        val rosters = UserRosters(ArrayList(members), membersDataState)
        rosters.chats = ChatDao.getChatGroupList(userId)

        // In caregiver mode only members, data state and chats are filled; hcps and providers are
        // not set here.
        if (SettingsDao.isProfileHidden()) {
            return rosters
        }
        rosters.hcps = MemberDao.findHcpListForUser(userId)
        rosters.providers = MemberDao.findContactProviders(userId)

        return rosters
    }

    private fun updateExperts(): List<Expert> {
        // A missing user or caregiver mode both give an empty list.
        val user = UserDao.getUser() ?: return emptyList()
        val isProfileHidden = SettingsDao.isProfileHidden()
        val codes = user.servicePackageExpertCodes

        if (isProfileHidden) {
            return ArrayList<Expert>()
        }

        val allExperts = ArrayList<Expert>()
        // Codes for which ExpertsUtils.build returns null are dropped.
        allExperts.addAll(codes.mapNotNull(ExpertsUtils::build))
        allExperts.addAll(ExpertsUtils.loadLocalExperts(user.countryToken, user.userId))
        // The three sources are appended without removing duplicates.
        allExperts.addAll(ExpertDao.findExpertsEnabledForUser(user.userId))
        // Ordering comes from Expert's own natural ordering.
        allExperts.sort()

        return allExperts
    }


    @Subscribe
    fun onUserActionsRecorded(event: UserActionsRecordedEvent) {
        // Passes true so the roster reload includes compliance.
        updateRoster(true)
    }

    @Subscribe
    fun onUsersDataLoaded(event: UserDataLoadedEvent) {
        val user = user.value
        // Events for the current user refresh that user's own data. Any other user, or a user not
        // yet loaded, refreshes the roster instead. Badges are refreshed in every case.
        if (user != null && event.userId == user.userId) {
            updateMyDataOffline()
        } else {
            updateCOCRosterOffline()
        }
        updateBadgesOffline()
    }

    /**
     * Read and written only by updateRoster and its listener callbacks.
     */
    private var rosterUpdateInProgress = false

}
