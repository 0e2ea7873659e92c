package com.dortavio.lifeguard.sensor.repository

// Health item type ids that the health repositories can deliver
@Suppress("SpellCheckingInspection")
object AvailableHealthItemTypes :
    ArrayList<Int>(
        listOf(
            20,
            22,
            12,
            17,
            14,
            13,
            11,
            10,
            18
        )
    )
