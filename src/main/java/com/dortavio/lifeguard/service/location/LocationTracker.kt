/*
 * Runs continuous location updates through SmartLocation and hands each fix to a
 * LocationTrackerViewModel, which does the sending. start begins updates only for a patient user
 * who has both fine and coarse location permission; otherwise it returns silently. On each update
 * the app session is checked: while it is active, a non-null location is posted to the view
 * model's LiveData, and once it is inactive the tracker stops itself. start and stop share one
 * LocationControl, so stop ends the updates that start began.
 */
package com.dortavio.lifeguard.service.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.db.model.UserInfo
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import java.util.concurrent.TimeUnit

/**
 * Provide ability to track Location changes and send them to server
 * Actions:
 * - [start] start tracking [Location] updates, allowed [UserInfo.isPatient] only
 * - [stop] stop tracking [Location] updates
 */
class LocationTracker(private val context: Context) {
    val viewModel: LocationTrackerViewModel = LocationTrackerViewModel(context.applicationContext as App)
    /**
     * Updates use medium accuracy, a 150 metre distance setting and an interval of 90 000 ms.
     */
    private val params: LocationParams = LocationParams.Builder()
            .setAccuracy(LocationAccuracy.MEDIUM)
            .setDistance(150f)
            .setInterval(TimeUnit.SECONDS.toMillis(90)) //90 sec
            .build()
    private val locationControl: SmartLocation.LocationControl = SmartLocation.with(context)
            .location()
            .continuous()
            .config(params)

    /**
     * Location tracking allowed for [UserInfo.isPatient] only,
     * otherwise it will not even start
     */
    fun start(me: UserInfo) {
        if (!me.isPatient) {
            return
        }

        val hasFineLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Both permissions must be granted; if either is missing, updates never start.
        if (!hasFineLocationPermission || !hasCoarseLocationPermission) {
            return
        }

        locationControl.start(this::onLocationFound)
    }

    fun stop() {
        locationControl.stop()
    }

    private fun onLocationFound(location: Location?) {
        if (App.getSession().isActive) {
            if (location != null) {
                // postValue hands the fix to the main thread, where the view model's observer
                // picks it up and sends it.
                viewModel.lastLocation.postValue(location)
            }
        } else {
            stop()
        }
    }
}
