/*
 * Turns location values posted to lastLocation into push-location requests to the server. The view
 * model observes its own LiveData forever from init, and only onCleared removes that observer.
 * sendLocation drops a fix whose latitude and longitude both match the last sent pair. It also
 * drops the fix when there is no network or the session is inactive. The result of the queued call
 * is only logged.
 */
package com.dortavio.lifeguard.service.location

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.webapi.request.model.PushLocationJson
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocationTrackerViewModel(application: Application) : AndroidViewModel(application) {
    val lastLocation: MutableLiveData<Location> = MutableLiveData<Location>()

    private val locationObserver: Observer<Location> = Observer { location: Location -> sendLocation(location) }

    init {
        lastLocation.observeForever(locationObserver)
    }

    override fun onCleared() {
        super.onCleared()
        lastLocation.removeObserver(locationObserver)
        // Clearing the stored pair means the next fix is never treated as a duplicate.
        lastSentLatitude = null
        lastSentLongitude = null
    }

    private var lastSentLatitude: Double? = null
    private var lastSentLongitude: Double? = null
    private fun sendLocation(location: Location) {
        val lat = location.latitude
        val lon = location.longitude
        // The nullable Doubles are compared by value. The first fix always passes while the stored
        // pair is null. After 52.1, 4.3 has been sent, a repeat of 52.1, 4.3 is dropped, but 52.1,
        // 4.4 is sent.
        if (lastSentLatitude == lat && lastSentLongitude == lon) { //Receiving duplicates
            return
        }

        // A fix dropped here is not stored, so the same coordinates can still be sent later once
        // the network or session allows.
        if (!isAllowedToSendLocation()) {
            return
        }

        // The pair is stored before the request finishes, so a failed send still blocks a later
        // identical fix from being sent again.
        lastSentLatitude = lat
        lastSentLongitude = lon

        val json = PushLocationJson(lat, lon)
        val call = RestClient.getService().setPushLocation(json)
        RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {
            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
                L.d(javaClass, "Location successfully sent: lat:$lat, lon:$lon")
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                L.d(javaClass, "Error on submit Location: lat:$lat, lon:$lon")
            }
        })
    }

    private fun isAllowedToSendLocation(): Boolean {
        return NetUtils.isNetworkConnected() && App.getSession().isActive
    }
}
