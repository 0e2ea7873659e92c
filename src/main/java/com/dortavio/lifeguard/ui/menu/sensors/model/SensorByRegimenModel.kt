/*
 * Holds a UserSensors value together with two integer lists: care-plan types and machine data.
 */
package com.dortavio.lifeguard.ui.menu.sensors.model

import com.dortavio.lifeguard.ui.menu.sensors.UserSensors

data class SensorByRegimenModel(
        val userSensors: UserSensors,
        val carePlanTypes: List<Int>,
        val machineData: List<Int>)
