/*
 * A WorkManager worker that fetches the current Firebase Messaging token and posts it, with device
 * and app details, to the server. The companion's start enqueues a one-time request that runs only
 * once a network is connected. doWork then blocks on the token task and hands the token to
 * sendRegistrationToServer. Failing to get the token, a null response, or a response that is not
 * OK each return Result.retry, so WorkManager runs the work again later.
 */
package com.dortavio.lifeguard.service

import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.SecureTools
import com.dortavio.lifeguard.webapi.request.model.DeviceTokenJson
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call

/**
 * Service used to store FCM CM on server.
 */
class RegistrationService(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        val token = FirebaseMessaging.getInstance().token
        try {
            // Tasks.await blocks until the token task finishes, which is allowed because doWork
            // runs off the main thread. If the task fails, await throws and the catch below asks
            // for a retry.
            val reg_token = Tasks.await(token)
            return sendRegistrationToServer(reg_token, applicationContext)
        } catch (e: Exception) {
            L.e(TAG, "Error happen while tried to retrieve Firebase CM token", e)
            return Result.retry()
        }
    }

    private fun sendRegistrationToServer(token: String, context: Context): Result {
        L.d(TAG, "Sending Firebase Registration CM Token");
        // An empty token counts as success, so no request is sent and the work is not retried.
        if (TextUtils.isEmpty(token)) {
            return Result.success();
        }

        // Request FCM registration to server.
        // Send the Registration Token to the application server.
        val pushAppId: String = context.getString(R.string.pushAppId);
        // The model string joins manufacturer and device with one space, so manufacturer A and
        // device B give "A B".
        val deviceModel: String = Build.MANUFACTURER + " " + Build.DEVICE;
        val appUUID: String = SecureTools.appUUID()
        val appSdkVersion: String = Build.VERSION.RELEASE

        val registerTokenClass =
            DeviceTokenJson(token, deviceModel, pushAppId, appSdkVersion, appUUID)
        val call: Call<BaseResponseJson> = RestClient.getService().setDeviceToken(registerTokenClass)
        // The response comes back directly from execute. A null result is treated the same as one
        // where responseOK is false: both lead to a retry.
        val baseResponseJson: BaseResponseJson? = RestClient.execute(this, call)

        return if (baseResponseJson != null && baseResponseJson.responseOK()) {
            Result.success()
        } else {
            Result.retry()
        }
    }

    companion object {
        val TAG: String = RegistrationService::class.java.simpleName

        /**
         * Register FCM CM token on server.
         * @param appContext Idealy applicationContext
         */
        @JvmStatic
        fun start(appContext: Context?) {
            // With a null context start does nothing and no work is enqueued.
            if (appContext == null) {
                return
            }
            //Constraint network availability
            val workManager = WorkManager.getInstance(appContext)
            // The CONNECTED constraint holds the work back until some network is available.
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val registrationWork = OneTimeWorkRequest.Builder(RegistrationService::class.java)
                    .setConstraints(constraints)
                    .build()

            // Plain enqueue adds a new independent request on every call, so repeated starts queue
            // repeated registrations.
            workManager.enqueue(registrationWork)
        }
    }
}
