package com.dortavio.lifeguard.core.constants

import android.content.Context
import com.dortavio.lifeguard.R

/**
 * These codes are compared with the unit argument of CarePlanLimit.getRange.
 */
object GlucoseUnit {
    //region Class-Level Variables
    const val MG_DL = 0
    const val MMOL_L = 1
    //endregion

    //region Public Methods
    @JvmStatic
    fun name(context: Context): String {
        // Returns the measurement label, which is the same for every unit code.
        return context.getString(R.string.Blood_Glucose)
    }
    //endregion
}
