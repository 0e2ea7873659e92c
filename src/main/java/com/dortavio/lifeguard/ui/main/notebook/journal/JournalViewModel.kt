/*
 * Holds one user's journal entries in LiveData, refreshing them from the server when a network is
 * available and otherwise from the local database. updateJournal fetches the latest daily care
 * log, stores its entries through JournalDao and then reloads. Every failure path also ends in
 * loadListOffline, so the posted list always comes from the database. markAllAsRead collects
 * unread local entries and sends their ids to the server, and a successful reply runs
 * updateJournal again. initialize sets the user first, since userId otherwise stays 0.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dortavio.lifeguard.components.lifecycle.AppViewModel
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.db.dao.JournalDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.Journal
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.DailyLogResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JournalViewModel(application: Application) : AppViewModel(application) {

    var userId: Long = 0

    var owner = true
    var isCurrentUser = true

    val journal = MutableLiveData<List<Journal>>()
    val enableMarkAllRead = MutableLiveData<Boolean>(false)

    fun initialize(userId: Long, owner: Boolean) {
        this.userId = userId
        this.owner = owner
        isCurrentUser = userId == App.getCurrentUserId()
    }

    fun updateJournal() {
        if (!isNetworkConnected()) {
            loadListOffline()
            return
        }

        // The offline branch above never sets progress, and loadListOffline clears it either way.
        progress.postValue(true)

        RestClient.enqueue(this, restService().getLatestDailyCareLog(userId, false), object : Callback<DailyLogResponseJson> {

            override fun onResponse(call: Call<DailyLogResponseJson>, response: Response<DailyLogResponseJson>) {
                progress.postValue(false)

                val json = response.body()
                if (json == null) {
                    // A reply without a body, as Retrofit gives for error statuses, goes through
                    // onFailure with the response message, which only reloads stored entries.
                    return onFailure(call, Exception(response.message()))
                }

                // No data means nothing is persisted, and the entries already stored are shown.
                if (json.data == null) {
                    loadListOffline()
                    return
                }

                val journal = json.data.dailyCareLogEntries.map { it.toEntity(userId) }
                // Entries are converted with toEntity(userId) for this user and written by
                // JournalDao.persist inside Async.run, with loadListOffline passed as the
                // follow-up step.
                Async.run(this@JournalViewModel, {
                    JournalDao.persist(journal)
                }, this@JournalViewModel::loadListOffline)
            }

            override fun onFailure(call: Call<DailyLogResponseJson>, t: Throwable) {
                loadListOffline()
            }
        })
    }

    fun loadListOffline() {
        Async.run(this, {
            JournalDao.findAllByUserId(userId)
        }, { list ->
            journal.postValue(list)
            progress.postValue(false)
        })
    }

    fun updateJournalBadgeCount() {
        Async.run(this, {
            UserDao.updateJournalBadgeCount(userId)
        })
    }

    fun markAllAsRead() {
        Async.run(this, {
            JournalDao.findAllByUserId(userId)
        }, { entries ->
            val unreadIds = entries.filter { !it.isReadByMe() }.map { it.id }
            if (unreadIds.isNotEmpty()) {
                requestMarkAsRead(unreadIds)
            }
        })
    }

    private fun requestMarkAsRead(unreadIds: List<Long>) {
        // Disabled while the request runs. It is re-enabled when the body is missing or the request
        // fails; success reloads the journal.
        enableMarkAllRead.postValue(false)

        RestClient.enqueue(this, RestClient.getService().markJournalEntriesAsRead(unreadIds), object : Callback<BaseResponseJson> {

            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
                if (response.body() == null) {
                    enableMarkAllRead.postValue(true)
                } else {
                    // On success enableMarkAllRead stays false here while the journal is fetched
                    // again.
                    updateJournal()
                }
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                enableMarkAllRead.postValue(true)
            }
        })
    }
}
