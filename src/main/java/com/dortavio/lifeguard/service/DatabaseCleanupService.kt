/*
 * Schedules and runs a one-off background job that, for a locale change, clears the stored auth
 * token and then calls DaoHelper.clearOnLocaleChange. The action travels as the "ACTION_KEY" input
 * string.
 */
package com.dortavio.lifeguard.service

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dortavio.lifeguard.db.dao.DaoHelper
import com.dortavio.lifeguard.db.dao.UserDao

class DatabaseCleanupService (context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    companion object {
        val TAG = "DatabaseCleanupService"

        val ON_LOCALE_CHANGE = "$TAG#ON_LOCALE_CHANGE"

        @JvmStatic
        fun onLocaleChange(context: Context?) {
            val data = Data
                .Builder()
                .putString("ACTION_KEY", ON_LOCALE_CHANGE)
                .build()
            enqueueWork(context, data)
        }

        /**
         * A null context enqueues nothing. Each call adds a new request, so every locale change
         * runs the cleanup again.
         */
        private fun enqueueWork(context: Context?, data: Data) {
            context?.let {

                val myWorkRequest = OneTimeWorkRequest.Builder(DatabaseCleanupService::class.java)
                    .setInputData(data)
                    .build()
                WorkManager
                    .getInstance(it)
                    .enqueue(myWorkRequest)
            }
        }
    }

    override fun doWork() = inputData.let {
        // Any other or missing action does nothing and still reports success.
        if (it.getString("ACTION_KEY") == ON_LOCALE_CHANGE) {
            UserDao.clearAuthToken()
            DaoHelper.clearOnLocaleChange()
        }
        Result.success()
    }

}
