/*
 * Kinds of team permission, each mapped to a display-string resource. titleRes picks the resource,
 * and title resolves it to text with a Context.
 */
package com.dortavio.lifeguard.core.constant

import android.content.Context
import com.dortavio.lifeguard.R

/**
 * Reordering these constants changes their ordinal and values() order.
 */
enum class TeamPermissionType {
    HealthInfo,
    CarePlan,
    History,
    Trends,
    Journal,
    CircleOfCare,
    Location,
    Library,
    Actions,
    Appointments,
    Experts,
    TherapyCompliance,
    Providers;

    /**
     * The when has no else branch, so adding a constant will not compile until it is mapped here.
     * The branch order does not need to match the declaration order.
     */
    fun titleRes(): Int = when (this) {
        TherapyCompliance -> R.string.Compliance_Status
        HealthInfo -> R.string.notebook_medical_history_permission
        CarePlan -> R.string.Care_Plan_permission
        History -> R.string.history_title
        Trends -> R.string.trends_overview
        Journal -> R.string.Journal
        Location -> R.string.location_service
        CircleOfCare -> R.string.circle_of_care
        Experts -> R.string.Guidance_and_Support_Experts
        Providers -> R.string.Providers
        Library -> R.string.Library
        Actions -> R.string.Actions
        Appointments -> R.string.Appointments
    }

    fun title(context: Context): String = context.getString(titleRes())
}
