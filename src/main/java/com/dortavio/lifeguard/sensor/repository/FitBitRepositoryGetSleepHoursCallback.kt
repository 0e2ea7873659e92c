/*
 * Converts a Fitbit sleep log into HealthData for onData. If the log yields nothing before midday,
 * it sends a HealthData carrying a user-facing message instead. Errors, failures and a null body
 * all deliver a default HealthData().
 */
package com.dortavio.lifeguard.sensor.repository

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.toHealthData
import com.dortavio.lifeguard.sensor.repository.remote.model.fitbit.FitBitSleepLog
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("SpellCheckingInspection")
class FitBitRepositoryGetSleepHoursCallback(
    private val onData: ((healthData: HealthData) -> Unit),
    private val repository: FitBitRepository
) : Callback<FitBitSleepLog> {
    override fun onResponse(
        call: Call<FitBitSleepLog>,
        resp: Response<FitBitSleepLog>
    ) {
        if (resp.isSuccessful) {
            val hd = resp.body()?.asFitnessPoints()?.let {
                it.toHealthData()
            }

            // Null here means the body was null, since the conversion is reached only through the
            // safe call.
            if (hd == null) {
                onData(HealthData())
                return
            }

            val empty = hd.isEmpty()
            // Compared against repository.noon() for today. For example, empty data at 09:30 gets
            // the not-found message, while empty data at 14:00, or any non-empty data at 09:30, is
            // passed through unchanged.
            val beforeNoon = DateTime.now().isBefore(repository.noon())
            if (!empty || !beforeNoon) {
                onData(hd)
                return
            }

            // Text is resolved through the repository's context, so it follows the app's current
            // string resources.
            val msg = repository.context.getString(R.string.fitbit_sleep_session_not_found_before_noon)
            onData(HealthData(message = msg))
        } else {
            onData(HealthData())
        }
    }

    override fun onFailure(call: Call<FitBitSleepLog>, t: Throwable) {
        onData(HealthData())
    }
}
