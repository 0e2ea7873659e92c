package com.dortavio.lifeguard.core.constants

import android.content.Context
import com.dortavio.lifeguard.R

object WeightUnit {
    //region Class-Level Variables
    const val LBS = 0
    const val KILOS = 1
    //endregion

    //region Public Methods
    @JvmStatic
    fun name(context: Context): String {
        // Returns the measurement label, which is the same for both unit codes.
        return context.getString(R.string.Weight)
    }
    //endregion
}
