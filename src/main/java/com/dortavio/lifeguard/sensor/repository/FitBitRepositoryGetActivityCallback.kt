/*
 * Turns a Fitbit activities response into one HealthData for the requested day and hands it to
 * onData. Every outcome, whether success, HTTP error, missing body or network failure, ends in
 * exactly one onData call, with a default HealthData() whenever no usable body arrives.
 */
package com.dortavio.lifeguard.sensor.repository

import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.toHealthData
import com.dortavio.lifeguard.sensor.repository.remote.model.fitbit.FitBitActivities
import org.joda.time.LocalDate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FitBitRepositoryGetActivityCallback(
    private val onData: ((healthData: HealthData) -> Unit),
    private val date: LocalDate
) : Callback<FitBitActivities> {
    override fun onResponse(
        call: Call<FitBitActivities>,
        response: Response<FitBitActivities>
    ) {
        if (response.isSuccessful) {
            val healths = response.body()?.asFitnessPoints(date)
            // A null body leaves healths null, which falls back to a default HealthData() instead
            // of skipping the callback.
            val health = healths?.let { it.toHealthData() } ?: HealthData()

            onData(health)
        } else {
            onData(HealthData())
        }
    }

    override fun onFailure(call: Call<FitBitActivities>, t: Throwable) {
        onData(HealthData())
    }
}
