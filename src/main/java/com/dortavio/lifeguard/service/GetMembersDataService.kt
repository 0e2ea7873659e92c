/*
 * Downloads user data for each member, one background job per user, and saves it locally. start
 * guards against a second run with a shared-preference flag, fetches the member user ids, and then
 * builds a WorkManager chain. The chain runs one request first, the rest in parallel pairs, and a
 * final notification-generation work. Each job carries the session GUID it was created with.
 * Before calling the API, a job checks that GUID against the current session and reads the
 * member's access flags. After saving, it posts UserDataLoadedEvent.
 */
package com.dortavio.lifeguard.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.UserSharedPreferenceHelper
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.dao.UserDataDao
import com.dortavio.lifeguard.event.UserDataLoadedEvent
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.webapi.service.RestClient
import org.greenrobot.eventbus.EventBus
import java.util.ArrayDeque

class GetMembersDataService(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {

        fun start(context: Context?) {
            val ctx = context?.applicationContext ?: return

            val sessionGuid = App.getSession()?.uuid ?: return

            // The flag is set before the asynchronous id lookup, so a second call during loading
            // returns at once; nothing in this file clears it.
            if (UserSharedPreferenceHelper.isUsersDataLoadingStarted(ctx)) {
                return
            }

            UserSharedPreferenceHelper.setUsersDataLoadingStarted(ctx, true)
            Async.run(
                context,
                MemberDao::getAllMembersUserDataIds
            ) {
                start(ctx, sessionGuid, it)
            }
        }

        /**
         * An empty id list enqueues nothing. Each request needs a connected network and carries
         * the session GUID captured by the public start.
         */
        private fun start(context: Context?, sessionGuid: String, userIds: List<Long>) {
            val context = context?.applicationContext
                ?: return
            if (userIds.isEmpty()) return
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val requests = userIds
                .map {
                    val data = Data.Builder()
                        .putLong("USER_ID_KEY", it)
                        .putString("GUID_KEY", sessionGuid)
                        .build()
                    OneTimeWorkRequest.Builder(GetMembersDataService::class.java)
                        .setConstraints(constraints)
                        .setInputData(data)
                        .build()
                }

            val deque = ArrayDeque(requests)

            var continuation = deque.poll()?.let { firstElement ->
                WorkManager
                    .getInstance(context)
                    .beginWith(firstElement)
            } ?: return

            // With ids [a, b, c, d, e] the chain is a, then b and c together, then d and e
            // together, then the notification work. With four ids, d runs alone.
            while (!deque.isEmpty()) {
                val firstRequest = deque.poll()
                val secondRequest = deque.poll()

                firstRequest?.let {
                    if (secondRequest == null) {
                        continuation = continuation.then(firstRequest)
                    } else {
                        continuation = continuation.then(listOf(firstRequest, secondRequest))
                    }
                }
            }
            continuation = continuation.then(ActionNotificationService.generateNotificationsWork())

            continuation.enqueue()
        }
    }

    override fun doWork(): ListenableWorker.Result {

        val sessionGuid = inputData.getString("GUID_KEY")
        val currentSessionGuid = App.getSession().uuid
        L.d(javaClass, "sessionGuid:$sessionGuid, currentSessionGuid:$currentSessionGuid")
        // A job from an earlier session fails instead of saving data for the new one. Because each
        // step depends on the one before, that failure also fails the steps after it, including
        // the notification work.
        if (sessionGuid == null ||  sessionGuid != currentSessionGuid) {
            return Result.failure()
        }

        // 0 is the default for a missing id and means nothing to fetch. A member not found for
        // this user also counts as success, so the chain continues.
        val userId = inputData.getLong("USER_ID_KEY", 0)
        if (userId == 0L) {
            return Result.success()
        }

        val myId = UserDao.getMyId()

        val member = MemberDao.getMemberForUser(userId, myId)
            ?: return Result.success()

        val userDataLastUpdate = UserDataDao.getUserDataLastUpdate(userId)

        val isDoctor = UserDao.amIDoctor()

        val hasCarePlanAccess = member.isHasCarePlanAccess

        val hasTherapyComplianceAccess = member.isHasTherapyComplianceAccess

        val hasRecordActionsAccess = member.isHasRecordActionsAccess

        val isDependent = member.isDependent

        // Last-update and revision values are sent only for the areas the member may access;
        // otherwise null is passed.
        val lastUpdate = if (hasRecordActionsAccess) userDataLastUpdate.lastUpdate else null
        val carePlanRevision = if(hasCarePlanAccess) userDataLastUpdate.carePlanRevision else null
        val scheduleRevision = if(hasCarePlanAccess) userDataLastUpdate.scheduleGuid else null


        val call = RestClient.getService().getUserData(userId,
            isDoctor,
            null,
            hasCarePlanAccess,
            hasCarePlanAccess,
            false,
            false,
            isDependent,
            hasCarePlanAccess,
            hasRecordActionsAccess, false,
            7,
            hasTherapyComplianceAccess,
            carePlanRevision,
            lastUpdate,
            scheduleRevision)

        // A null result returns retry, so WorkManager runs this job again later while the steps
        // after it wait.
        val result = RestClient.execute(this@GetMembersDataService, call)

        if (result != null) {
            val data = result.data
            UserDataDao.save(data)

            // The event is posted through the main looper rather than from the worker thread.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                EventBus.getDefault().post(UserDataLoadedEvent(userId))
            }
        } else {
            return Result.retry()
        }
        return Result.success()
    }
}
