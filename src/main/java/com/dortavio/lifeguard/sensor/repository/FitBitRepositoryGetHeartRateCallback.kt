/*
 * Maps a Fitbit heart rate response for the requested day into HealthData for onData. Success with
 * a body yields the converted points. An unsuccessful status, a null body or a network failure
 * each yield a default HealthData(), so the caller always hears back exactly once.
 */
package com.dortavio.lifeguard.sensor.repository

import com.dortavio.lifeguard.sensor.model.HealthData
import com.dortavio.lifeguard.sensor.model.toHealthData
import com.dortavio.lifeguard.sensor.repository.remote.model.fitbit.FitBitHRActivities
import org.joda.time.LocalDate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FitBitRepositoryGetHeartRateCallback(
    private val onData: ((healthData: HealthData) -> Unit),
    private val date: LocalDate
) : Callback<FitBitHRActivities> {
    override fun onResponse(
        call: Call<FitBitHRActivities>,
        response: Response<FitBitHRActivities>
    ) {
        if (response.isSuccessful) {
            // date goes to asFitnessPoints along with the body; a null body makes both healths and
            // the chained conversion null.
            val healths = response.body()?.asFitnessPoints(date)
            val health = healths?.let { it.toHealthData() } ?: HealthData()

            onData(health)
        } else {
            onData(HealthData())
        }
    }

    override fun onFailure(call: Call<FitBitHRActivities>, t: Throwable) {
        onData(HealthData())
    }

}
