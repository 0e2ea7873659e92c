/*
 * Passes reads and writes of the last measurements update straight through to
 * FlavourUserSharedPreferenceHelper, so callers in this package need only a Context and never
 * touch preferences directly.
 */
package com.dortavio.lifeguard.sensor.provider

import android.content.Context
import com.dortavio.lifeguard.core.FlavourUserSharedPreferenceHelper
import com.dortavio.lifeguard.sensor.observer.model.LastMeasurementsUpdate

object SensorsProviderTools {

    fun getLastMeasurementsUpdate(context: Context): LastMeasurementsUpdate? {
        return FlavourUserSharedPreferenceHelper.getLastMeasurementsUpdate(context)
    }

    fun saveLastMeasurementsUpdate(context: Context, model: LastMeasurementsUpdate) {
        FlavourUserSharedPreferenceHelper.saveLastMeasurementsUpdate(context, model)
    }
}
