/*
 * Bundles a user's settings, which may be null, with their health repository settings and used
 * health records; both lists can be replaced.
 */
package com.dortavio.lifeguard.ui.sensor

import com.dortavio.lifeguard.db.model.HealthRecordUsed
import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.db.model.Settings

class HealthDataSettings(
    val userSettings: Settings?,
    var repositorySettings: List<HealthRepositorySettings>,
    var usedRecords: List<HealthRecordUsed>
)
