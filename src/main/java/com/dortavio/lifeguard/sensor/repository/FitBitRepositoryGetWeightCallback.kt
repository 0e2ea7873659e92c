/*
 * Maps a Fitbit weight log response to HealthData and passes it to onData once per request. Unlike
 * the activity and heart rate callbacks it holds no date, since asFitnessPoints here takes no
 * argument.
 */
package com.dortavio.lifeguard.sensor.repository

import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.toHealthData
import com.dortavio.lifeguard.sensor.repository.remote.model.fitbit.FitBitWeightLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FitBitRepositoryGetWeightCallback(
    private val onData: ((healthData: HealthData) -> Unit)
) :
    Callback<FitBitWeightLog> {
    override fun onResponse(
        call: Call<FitBitWeightLog>,
        response: Response<FitBitWeightLog>
    ) {
        if (response.isSuccessful) {
            val healths = response.body()?.asFitnessPoints()
            // A null body makes healths null, so onData still receives a default HealthData().
            val health = healths?.let { it.toHealthData() } ?: HealthData()

            onData(health)
        } else {
            onData(HealthData())
        }
    }

    override fun onFailure(call: Call<FitBitWeightLog>, t: Throwable) {
        // Network or response conversion failures report a default HealthData(), the same as an
        // unsuccessful HTTP status.
        onData(HealthData())
    }
}
