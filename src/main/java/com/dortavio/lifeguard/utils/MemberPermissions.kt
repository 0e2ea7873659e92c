/*
 * Builds the ordered PermissionDto lists for a team member's access, either as defaults (create
 * for a role, forInvite for an invitation) or copied from a stored TeamPermission
 * (toSelectorModels). Each list starts with the same ten access types, with TherapyCompliance
 * first and carrying its therapy flags. It then ends with CircleOfCare for a patient, or with
 * Actions and Location for anyone else; forInvite always uses the non-patient ending. In create
 * and toSelectorModels, enableAccess can be true only when the role is 3. Both default builders
 * set isEnabled directly on the caller's TherapyFlag objects.
 */
package com.dortavio.lifeguard.utils

import com.dortavio.lifeguard.core.constant.TeamPermissionType
import com.dortavio.lifeguard.db.model.TeamPermission
import com.dortavio.lifeguard.model.PermissionDto
import com.dortavio.lifeguard.model.TherapyFlag

object MemberPermissions {

    /**
     * Creates and returns a list of team permissions based on the
     * given user role and therapies.
     */
    @JvmStatic
    fun create(fromUserRole: Int, therapies: List<TherapyFlag>): MutableList<PermissionDto> {
        // role 3 is a patient
        val isPatient = fromUserRole == 3
        // Users other than patients get every therapy enabled
        if (!isPatient) {
            // The flags change in place, so the caller's list, and anything else holding these
            // TherapyFlag objects, sees them enabled after this call; a patient's flags are left
            // as they were.
            therapies.forEach { it.isEnabled = true }
        }

        // Every default entry grants access, and enableAccess follows the role. For example, role
        // 3 gives ten entries with enableAccess true and an empty therapy list, while any other
        // role gives enableAccess false and the full, now enabled, therapy list.
        val list = arrayListOf(
            PermissionDto(
                TeamPermissionType.TherapyCompliance, hasAccess = true, enableAccess = isPatient)
                .setTherapies(if (isPatient) { arrayListOf() } else therapies),
            PermissionDto(TeamPermissionType.HealthInfo, true, isPatient),
            PermissionDto(TeamPermissionType.CarePlan, true, isPatient),
            PermissionDto(TeamPermissionType.Appointments, true, isPatient),
            PermissionDto(TeamPermissionType.History, true, isPatient),
            PermissionDto(TeamPermissionType.Trends, true, isPatient),
            PermissionDto(TeamPermissionType.Journal, true, isPatient),
            PermissionDto(TeamPermissionType.Experts, true, isPatient),
            PermissionDto(TeamPermissionType.Providers, true, isPatient),
            PermissionDto(TeamPermissionType.Library, true, isPatient)
        )

        // The closing entries start with access off, so a patient's list has 11 entries and anyone
        // else's has 12.
        if (isPatient) {
            list.add(PermissionDto(TeamPermissionType.CircleOfCare, false))
        }
        else {
            list.add(PermissionDto(TeamPermissionType.Actions, false))
            list.add(PermissionDto(TeamPermissionType.Location, false))
        }

        return list
    }

    /**
     * Default list for an invitation: the non-patient layout of create with every therapy enabled
     * in place, but built with the two-argument PermissionDto form, so enableAccess is not set
     * here, and Library comes before Experts.
     */
    @JvmStatic
    fun forInvite(therapies: List<TherapyFlag>): MutableList<PermissionDto> {
        therapies.forEach { it.isEnabled = true }
        return arrayListOf(
            PermissionDto(TeamPermissionType.TherapyCompliance, true).setTherapies(therapies),
            PermissionDto(TeamPermissionType.HealthInfo, true),
            PermissionDto(TeamPermissionType.CarePlan, true),
            PermissionDto(TeamPermissionType.Appointments, true),
            PermissionDto(TeamPermissionType.History, true),
            PermissionDto(TeamPermissionType.Trends, true),
            PermissionDto(TeamPermissionType.Journal, true),
            PermissionDto(TeamPermissionType.Library, true),
            PermissionDto(TeamPermissionType.Experts, true),
            PermissionDto(TeamPermissionType.Providers, true),
            PermissionDto(TeamPermissionType.Actions, false),
            PermissionDto(TeamPermissionType.Location, false),
        )
    }

    /**
     * Creates and returns a list of permissions built from this team permission,
     * used by the permission selector.
     */
    fun TeamPermission.toSelectorModels(userRole: Int): List<PermissionDto> {
        // role 3 is a patient
        val isPatient = userRole == 3

        // hasAccess copies each stored flag, and enableAccess is true only for a patient who
        // already holds that access. For example, isHasJournalAccess true gives Journal (true,
        // true) for a patient and (true, false) for anyone else, while false gives (false, false)
        // for either role. The therapy list is passed on as stored, without the enabling done by
        // the default builders.
        return arrayListOf(
            PermissionDto(
                type = TeamPermissionType.TherapyCompliance,
                hasAccess = isHasTherapyComplianceAccess,
                enableAccess = isPatient && isHasTherapyComplianceAccess
            ).setTherapies(therapyCompliancePermissions),
            PermissionDto(
                type = TeamPermissionType.HealthInfo,
                hasAccess = isHasHealthInfoAccess,
                enableAccess = isPatient && isHasHealthInfoAccess
            ),
            PermissionDto(
                type = TeamPermissionType.CarePlan,
                hasAccess = isHasCarePlanAccess,
                enableAccess = isPatient && isHasCarePlanAccess
            ),
            PermissionDto(
                type = TeamPermissionType.Appointments,
                hasAccess = isHasAppointmentsAccess,
                enableAccess = isPatient && isHasAppointmentsAccess
            ),
            PermissionDto(
                type = TeamPermissionType.History,
                hasAccess = isHasHistoryAccess,
                enableAccess = isPatient && isHasHistoryAccess
            ),
            PermissionDto(
                type = TeamPermissionType.Trends,
                hasAccess = isHasTrendsAccess,
                enableAccess = isPatient && isHasTrendsAccess
            ),
            PermissionDto(
                type = TeamPermissionType.Journal,
                hasAccess = isHasJournalAccess,
                enableAccess = isPatient && isHasJournalAccess
            ),
            PermissionDto(
                type = TeamPermissionType.Experts,
                hasAccess = isHasExpertsAccess,
                enableAccess = isPatient && isHasExpertsAccess
            ),
            PermissionDto(
                type = TeamPermissionType.Providers,
                hasAccess = isHasProvidersAccess,
                enableAccess = isPatient && isHasProvidersAccess
            ),
            PermissionDto(
                type = TeamPermissionType.Library,
                hasAccess = isHasLibraryAccess,
                enableAccess = isPatient && isHasLibraryAccess
            )
        ).also { list ->
            if (isPatient)
                // The role-specific closing entries copy their stored flag but never get
                // enableAccess, even for a patient.
                list.add(PermissionDto(TeamPermissionType.CircleOfCare, hasAccess = isHasCircleOfCareAccess, enableAccess = false))
            else {
                list.add(PermissionDto(TeamPermissionType.Actions, hasAccess = isHasRecordActionsAccess, enableAccess = false))
                list.add(PermissionDto(TeamPermissionType.Location, hasAccess = isHasLocationAccess, enableAccess = false))
            }
        }
    }

    // Plain-call form, as the callers use it (MemberPermissions.toSelectorModels(permission, role)).
    @JvmName("toSelectorModelsOf") fun toSelectorModels(permission: TeamPermission, userRole: Int): List<PermissionDto> =
        permission.toSelectorModels(userRole)
}
