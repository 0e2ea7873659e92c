package com.dortavio.lifeguard.sensor.repository

import com.dortavio.lifeguard.core.CoreConstants.RegimenItem

// Health item type ids that the health repositories can deliver
@Suppress("SpellCheckingInspection")
object AvailableHealthItemTypes :
    ArrayList<Int>(
        listOf(
            RegimenItem.EXERCISE,
            RegimenItem.SLEEP,
            RegimenItem.WEIGHT,
            RegimenItem.HEART_RATE,
            RegimenItem.BODY_TEMPERATURE,
            RegimenItem.PULSE_OXIMETRY,
            RegimenItem.BLOOD_PRESSURE,
            RegimenItem.GLUCOSE,
            RegimenItem.RESPIRATORY_RATE
        )
    )
