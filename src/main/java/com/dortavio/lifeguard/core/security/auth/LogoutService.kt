/*
 * A WorkManager worker logs out one session after a delay. start() enqueues a delayed one-time
 * request carrying the session id, as unique work named by that id with REPLACE, so restarting a
 * session's timer replaces its pending request. doWork posts logOut to the main executor and
 * reports success without waiting for it. cancel() removes every request sharing the tag, across
 * all sessions.
 */
package com.dortavio.lifeguard.core.security.auth

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dortavio.lifeguard.core.App
import java.util.concurrent.TimeUnit

class LogoutService(context: Context, workerParams: WorkerParameters)
    : Worker(context, workerParams) {

    override fun doWork(): Result {
        val sessionId = inputData.getString("GUID_KEY")
        // The session id from start() tells logOut which session to end.
        App.getExecutors().main().execute { App.getSession().logOut(sessionId) }
        return Result.success()
    }

    companion object {
        private const val TAG = "javaClass"

        @JvmStatic
        fun start(context: Context, minutes: Int, sessionUID: String): Operation {
            val appContext = context.applicationContext
            val inputData = Data.Builder().putString("GUID_KEY", sessionUID).build()
            val workRequest = OneTimeWorkRequest.Builder(LogoutService::class.java)
                .addTag(TAG)
                .setInputData(inputData)
                .setInitialDelay(minutes.toLong(), TimeUnit.MINUTES)
                .build()
            return WorkManager.getInstance(appContext)
                .beginUniqueWork(sessionUID, ExistingWorkPolicy.REPLACE, workRequest)
                .enqueue()
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
        }
    }
}
