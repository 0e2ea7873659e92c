package com.dortavio.lifeguard.sensor.repository.remote.model.ihealth

object IHealthUnits {
    // temperature units
    const val T_Celsius = 0
    /**
     * IHealthBodyTemp converts any code other than T_Celsius.
     */
    const val T_Fahrenheit = 1

    // blood glucose units: 0 MG/dl, 1 MMOL/L
    const val BGUnit_MG_DL = 0
    const val BGUnit_MMOL_L = 1
}
