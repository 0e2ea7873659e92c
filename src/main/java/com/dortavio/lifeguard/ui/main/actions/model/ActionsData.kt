/*
 * A mutable holder for what ActionsViewModel loads for one user: settings read with and without
 * the user id, repository settings, scheduled actions and used health records. Only userSettings
 * may be null.
 */
package com.dortavio.lifeguard.ui.main.actions.model

import com.dortavio.lifeguard.db.model.HealthRecordUsed
import com.dortavio.lifeguard.db.model.HealthRepositorySettings
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.model.ScheduleActions

class ActionsData(
    var settings: Settings,
    var userSettings: Settings?,
    var repositorySettings: List<HealthRepositorySettings>,
    var actions: ScheduleActions,
    var recordsUsed: List<HealthRecordUsed>
)
