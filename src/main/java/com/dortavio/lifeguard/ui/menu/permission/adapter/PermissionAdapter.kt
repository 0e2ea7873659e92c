/*
 * Shows one toggle row per team permission, writes a localized sentence that describes each
 * permission, and turns the toggled state back into a request object or a TeamPermission model.
 * Rows are PermissionDto objects that change in place: each bind writes their title and
 * description, and a tap flips isOn. The secondary constructor builds the rows from a stored
 * TeamPermission and the member's role, and it records whether the member is a co-manager, which
 * changes the wording. After editing, getPermissionsJson or getTeamPermissions reads the current
 * isOn values and therapies from the same objects.
 */
package com.dortavio.lifeguard.ui.menu.permission.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.constant.TeamPermissionType
import com.dortavio.lifeguard.databinding.ListItemPermissionBinding
import com.dortavio.lifeguard.db.converter.model.PermissionTherapyList
import com.dortavio.lifeguard.db.model.Member
import com.dortavio.lifeguard.db.model.TeamPermission
import com.dortavio.lifeguard.model.PermissionDto
import com.dortavio.lifeguard.utils.MemberPermissions
import com.dortavio.lifeguard.webapi.response.general.TeamPermissionJson

class PermissionAdapter(
    val data: List<PermissionDto>,
    val userRole: Int
) : RecyclerView.Adapter<PermissionAdapter.PermissionViewHolder>() {
    /**
     * Rows come from MemberPermissions.toSelectorModels, and userRole is passed through unchanged.
     * This body runs after the primary constructor and its property initializers, so the false
     * default below does not overwrite the co-manager flag.
     */
    constructor(permission: TeamPermission, member: Member) : this(
        MemberPermissions.toSelectorModels(permission, member.userRole),
        member.userRole
    ) {
        coManager = member.isCoManager
    }

    /**
     * Stays false when the primary constructor is called directly, because only the secondary
     * constructor sets it.
     */
    private var coManager: Boolean = false

    // region Creating

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder =
            PermissionViewHolder(ListItemPermissionBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        val dto = data[position]
        val context = holder.itemView.context
        // The title and description are recomputed and stored on the dto at each bind. A null
        // permissionType gives an empty title.
        dto.title = dto.permissionType?.title(context) ?: ""
        dto.description = getDescription(dto)
        holder.binding.permission = dto

        // The nested therapy list is refreshed on every bind because the toggle state can change
        // between binds.
        setupTherapies(holder, dto)

        holder.binding.rootView.setOnClickListener {
            // A disabled row ignores the toggle but still calls notifyItemChanged, which rebinds
            // the row. Toggling TherapyCompliance therefore shows or hides its nested therapy
            // list.
            if (!dto.isDisabled)
                dto.isOn = !dto.isOn
            notifyItemChanged(position)
        }
    }

    private fun setupTherapies(holder: PermissionViewHolder, permission: PermissionDto) {
        // The nested list appears only for an enabled TherapyCompliance row. In every other case
        // its adapter is cleared, so a recycled view does not keep another row's therapies.
        if (permission.isOn && permission.permissionType == TeamPermissionType.TherapyCompliance) {
            val therapies = permission.therapies
            holder.binding.list.visibility = View.VISIBLE
            // The row's disabled flag is passed on, so the therapy rows follow the same disabled
            // state.
            holder.binding.list.adapter = PermissionTherapyAdapter(therapies, permission.isDisabled)
        } else {
            holder.binding.list.adapter = null
            holder.binding.list.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = data.size

    // endregion

    // region Descriptions

    private fun getDescription(permission: PermissionDto): String {
        // Role 3 is a healthcare provider
        val viewer: Int = when {
            // The HCP role is checked first. An HCP who is also a co-manager is still called a
            // healthcare provider, while a non-HCP co-manager gets the Co_Manager wording.
            userRole == CoreConstants.UserRole.HCP -> R.string.healthcare_provider
            coManager -> R.string.Co_Manager
            else -> R.string.permission_member
        }
        // The default object of the sentence depends only on coManager: the dependent's data or
        // the user's own data.
        val viewed = if (coManager) R.string.view_dependent else R.string.view_my
        // Permission types that are not listed here, including a null type, produce an empty
        // description.
        return when (permission.permissionType) {
            TeamPermissionType.HealthInfo -> buildDescription(viewer, viewed, R.string.Medical_History_permission)
            TeamPermissionType.CarePlan -> buildDescription(viewer, viewed, R.string.Care_Plan)
            TeamPermissionType.History -> buildDescription(viewer, viewed, R.string.historical_activities)
            TeamPermissionType.Trends -> buildDescription(viewer, viewed, R.string.trend_report)
            TeamPermissionType.Journal -> buildDescription(
                viewer,
                if (coManager) R.string.view_and_post_dependent else R.string.view_and_post_my,
                R.string.Journal
            )
            // Location passes R.string.empty as the type, so the third slot of the sentence stays
            // blank.
            TeamPermissionType.Location -> buildDescription(
                viewer,
                if (coManager) R.string.see_where_dependent_are else R.string.see_where_you_are,
                R.string.empty
            )
            TeamPermissionType.CircleOfCare -> buildDescription(viewer, viewed, R.string.Circle_of_Care_members)
            TeamPermissionType.Library -> buildDescription(viewer, if (coManager) R.string.add_for_dependent else R.string.view_my, R.string.Library)
            TeamPermissionType.Actions -> buildDescription(viewer, if (coManager) R.string.record_dependent else R.string.record_my, R.string.Actions)
            TeamPermissionType.Appointments -> buildDescription(viewer, viewed, R.string.Appointments)
            TeamPermissionType.Experts -> buildDescription(viewer, viewed, R.string.Guidance_and_Support_Experts)
            TeamPermissionType.Providers -> buildDescription(viewer, viewed, R.string.Providers)
            TeamPermissionType.TherapyCompliance -> buildDescription(viewer, viewed, R.string.therapy_compliance)
            else -> ""
        }
    }

    /**
     * Fills the three placeholders of R.string.permission_description in the order viewer, viewed,
     * type, resolved through the application context. For example, a non-HCP co-manager with
     * Journal gives Co_Manager, view_and_post_dependent and Journal.
     */
    private fun buildDescription(viewer: Int, viewed: Int, type: Int): String =
        App.getContext().getString(R.string.permission_description,
            App.getContext().getString(viewer),
            App.getContext().getString(viewed),
            App.getContext().getString(type))

    // endregion

    // region Convertations

    fun getPermissionsJson(): TeamPermissionJson {
        // Fields for permission types that have no row keep TeamPermissionJson's default values.
        val json = TeamPermissionJson()
        // If two rows share a type, the later row's value is the one kept.
        data.forEach {
            when (it.permissionType) {
                TeamPermissionType.HealthInfo -> json.isHasHealthInfoAccess = it.isOn
                TeamPermissionType.CarePlan -> json.isHasCarePlanAccess = it.isOn
                TeamPermissionType.History -> json.isHasHistoryAccess = it.isOn
                TeamPermissionType.Trends -> json.isHasTrendsAccess = it.isOn
                TeamPermissionType.Journal -> json.isHasJournalAccess = it.isOn
                TeamPermissionType.Location -> json.isHasLocationAccess = it.isOn
                TeamPermissionType.CircleOfCare -> json.isHasCircleOfCareAccess = it.isOn
                TeamPermissionType.Library -> json.isHasLibraryAccess = it.isOn
                TeamPermissionType.Actions -> json.isHasRecordActionsAccess = it.isOn
                TeamPermissionType.Appointments -> json.isHasAppointmentsAccess = it.isOn
                TeamPermissionType.Experts -> json.isHasExpertsAccess = it.isOn
                TeamPermissionType.Providers -> json.isHasProvidersAccess = it.isOn
                TeamPermissionType.TherapyCompliance -> {
                    json.isHasTherapyComplianceAccess = it.isOn
                    // ArrayList(...) copies the therapy list into a new list, while the therapy
                    // elements themselves are shared.
                    json.therapyCompliancePermissions = ArrayList(it.therapies)
                }
                else -> {}
            }
        }
        return json
    }

    /**
     * Uses the same mapping as getPermissionsJson but fills the database model, wrapping the
     * therapies in PermissionTherapyList.
     */
    fun getTeamPermissions(): TeamPermission {
        val permission = TeamPermission()
        data.forEach {
            when (it.permissionType) {
                TeamPermissionType.HealthInfo -> permission.isHasHealthInfoAccess = it.isOn
                TeamPermissionType.CarePlan -> permission.isHasCarePlanAccess = it.isOn
                TeamPermissionType.History -> permission.isHasHistoryAccess = it.isOn
                TeamPermissionType.Trends -> permission.isHasTrendsAccess = it.isOn
                TeamPermissionType.Journal -> permission.isHasJournalAccess = it.isOn
                TeamPermissionType.Location -> permission.isHasLocationAccess = it.isOn
                TeamPermissionType.CircleOfCare -> permission.isHasCircleOfCareAccess = it.isOn
                TeamPermissionType.Library -> permission.isHasLibraryAccess = it.isOn
                TeamPermissionType.Actions -> permission.isHasRecordActionsAccess = it.isOn
                TeamPermissionType.Appointments -> permission.isHasAppointmentsAccess = it.isOn
                TeamPermissionType.Experts -> permission.isHasExpertsAccess = it.isOn
                TeamPermissionType.Providers -> permission.isHasProvidersAccess = it.isOn
                TeamPermissionType.TherapyCompliance -> {
                    permission.isHasTherapyComplianceAccess = it.isOn
                    permission.therapyCompliancePermissions = PermissionTherapyList(it.therapies)
                }
                else -> {}
            }
        }
        return permission
    }

    class PermissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! throws if the row view was not inflated from a data-binding layout.
         */
        var binding: ListItemPermissionBinding = DataBindingUtil.bind(itemView)!!
    }
    // endregion
}
