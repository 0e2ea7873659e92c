/*
 * Asks the server for pending notifications of the requested kinds, stores them in the inbox and
 * opens a screen for each one that maps to an intent. When care plan changes are pending, check
 * first calls fetchHistoryGroup for the first change and only calls showNotifications from its
 * callback, so the confirmation screen joins the same launch. showNotifications persists the
 * entities through InboxDao and starts all intents in one startActivities call. onEmpty covers a
 * failed request, a missing body, or a response that reports itself empty.
 */
package com.dortavio.lifeguard.ui.main

import android.content.Context
import android.content.Intent
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.db.dao.HistoryDao
import com.dortavio.lifeguard.db.dao.InboxDao
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.model.HistoryItemModel
import com.dortavio.lifeguard.ui.general.CarePlanChangeActivity
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.HistoryUtils
import com.dortavio.lifeguard.utils.InboxUtils
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.webapi.response.HistoryResp
import com.dortavio.lifeguard.webapi.response.PendingNotificationResp
import com.dortavio.lifeguard.webapi.service.RestClient
import com.dortavio.lifeguard.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PendingEvents {
    /**
     * Used as the request tag passed to RestClient.enqueue by check.
     */
    val TAG: String = PendingEvents::class.java.name

    @JvmStatic
    fun check(
        invites: Boolean,
        orgAlerts: Boolean,
        carePlan: Boolean,
        onEmpty: ExecuteListener?,
    ) {
        // When offline, check returns without calling onEmpty, so the caller gets no callback at
        // all.
        if (!NetUtils.isNetworkConnected()) return

        val call = RestClient.service.getPendingNotifications(invites, orgAlerts, carePlan)
        RestClient.enqueue(TAG, call, object : Callback<PendingNotificationResp?> {
            override fun onResponse(call: Call<PendingNotificationResp?>, response: Response<PendingNotificationResp?>) {
                val pendingNotificationResp = response.body() ?: run {
                    // Handle the null case
                    onEmpty?.onComplete()
                    return
                }

                // Only the first pending care plan change becomes a confirmation screen, and the
                // notifications are shown from the history callback instead of here.
                if (pendingNotificationResp.pendingCarePlanChanges().isNotEmpty()) {
                    val first = pendingNotificationResp.pendingCarePlanChanges().firstOrNull()
                    if (first != null) {
                        fetchHistoryGroup(first.guid, first.userId) { intent ->
                            showNotifications(intent, pendingNotificationResp)
                        }
                    }
                } else {
                    showNotifications(null, pendingNotificationResp)
                }
                // This check does not wait for the care plan branch, and with a null body onEmpty
                // was already called above.
                if (onEmpty != null && pendingNotificationResp.empty()) {
                    onEmpty.onComplete()
                }
            }

            override fun onFailure(call: Call<PendingNotificationResp?>, t: Throwable) {
                onEmpty?.onComplete()
            }
        })
    }

    private fun showNotifications(cpChangeIntent: Intent?, json: PendingNotificationResp) {
        val context = App.getContext()
        val orgAlerts = json.orgAlerts().map { it.toEntity() }
        val pendingInvitations = json.pendingInvitations().map { it.toEntity() }
        val reminders = json.reminders().map { it.toEntity() }
        // Read alerts are dropped, so they are neither persisted nor launched.
        val alerts = json.alerts().map { it.toEntity() }.filter { !it.isRead }
        val actionsTaken = json.actionsTaken().map { it.toEntity() }
        val allNotifications = orgAlerts + pendingInvitations + reminders + alerts + actionsTaken

        // Persistence is handed to Async.run, and the intent building below does not wait for it.
        Async.run(this) {
            InboxDao.persistNotifications(allNotifications)
        }

        // The array order is the startActivities order, which stacks the screens so the last
        // intent ends up on top and earlier ones appear on Back; a null care plan intent is
        // removed by filterNotNull.
        val intents = listOf(
            pendingInvitations.asIntents(context),
            listOf(cpChangeIntent),
            orgAlerts.asIntents(context),
            alerts.asIntents(context),
            reminders.asIntents(context),
            actionsTaken.asIntents(context)
        ).flatten().filterNotNull().toTypedArray()

        if (intents.isNotEmpty()) {
            context.startActivities(intents)
        }
    }

    /**
     * Notifications for which InboxUtils.openIntent returns null get no screen.
     */
    private fun List<Notification>.asIntents(context: Context) = mapNotNull { notification ->
        InboxUtils.openIntent(context, notification)
    }

    fun fetchHistoryGroup(
        guid: String?,
        userId: Long?,
        onIntentReady: (Intent?) -> Unit
    ) {
        // When offline, onIntentReady is never called, so check shows nothing for that response.
        if (!NetUtils.isNetworkConnected()) return

        val call = RestClient.service.getHistory(null, null, guid, userId, false)

        RestClient.enqueue(this, call, object : Callback<HistoryResp> {
            override fun onResponse(call: Call<HistoryResp>, response: Response<HistoryResp>) {
                val historyItemList = response.body()

                // With no body or no dated groups, the callback still fires with null, so the
                // other notifications are shown without a care plan screen.
                if (historyItemList == null || historyItemList.datedList.isEmpty()) {
                    onIntentReady(null)
                    return
                }

                val groups = historyItemList.datedList

                HistoryDao.persist(groups, userId) { result ->
                    val context = App.getContext()

                    // If the session ended while persisting, onIntentReady is not called and
                    // nothing is shown.
                    if (!App.getSession().isActive) return@persist

                    // Only persisted items that have a status are kept, and the first model built
                    // from them for this userId becomes the confirmation content.
                    val list = result.filter { it.hasStatus() }
                    val model: HistoryItemModel = HistoryUtils.createHistoryList(list, userId!!)[0]
                    val title = context.getString(R.string.Notification)
                    onIntentReady(
                        CarePlanChangeActivity.confirm(
                            context,
                            title,
                            userId,
                            model
                        )
                    )
                }
            }

            override fun onFailure(call: Call<HistoryResp>, t: Throwable) {
                // A failed history request still lets the other notifications be shown.
                onIntentReady(null)
            }
        })
    }
}
