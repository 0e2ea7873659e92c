/*
 * Shows a team profile passed in the fragment arguments. It binds the profile, loads the avatar
 * and fetches the team's members over REST. Members are saved through TeamDao and read back off
 * the main thread before they reach a TeamCallAdapter. When the profile has no site, an address is
 * requested for the user, falling back to the first organization's address. The buttons place a
 * phone call, open a chat or open the website, and all of them read the `profile` field set in
 * onCreateView.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentTeamBinding
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.TeamDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.TeamDetails
import com.dortavio.lifeguard.model.Profile
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils
import com.dortavio.lifeguard.ui.main.circleofcare.team.TeamCallAdapter
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.PhoneTools
import com.dortavio.lifeguard.webapi.response.OrganizationInfoResponseJson
import com.dortavio.lifeguard.webapi.response.TeamDetailJson
import com.dortavio.lifeguard.webapi.response.UserAddressResponseJson
import com.dortavio.lifeguard.webapi.response.general.OrganizationInfoJson
import com.dortavio.lifeguard.webapi.response.general.UserAddressJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.abs

/**
 * Create instances with newInstance so that the Profile argument is present; without it the view
 * stays empty.
 */
class HCPTeamFragment : BaseFragment() {

    private lateinit var binder: FragmentTeamBinding
    /**
     * Set once in onCreateView; stays null if no Profile argument was supplied.
     */
    private var profile: Profile? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        binder = FragmentTeamBinding.inflate(inflater, parent, false)
        // Without a Profile argument the bare layout is returned, with no click listeners and no
        // requests.
        val profile = arguments?.getSerializable(PROFILE_KEY) as Profile? ?: return binder.root
        this.profile = profile
        binder.profile = profile

        initButtons()

        ImageTools.load(binder.avatar, profile.avatarImageUrl, R.drawable.ic_team )

        // Load HCP details
        loadTeamMembers(profile.userId, profile.teamLeaderId)

        // Set address
        if(profile.site == null)
        {
            // Load data from API
            requestHcpAddress()
        }

        return binder.root
    }

    private fun showMembers(team: TeamDetails) {
        val members = team.members

        val caregiverPhoneNumber = profile?.phoneNumber
        // Members show their own phones only when the profile has no usable number, e.g. a null or
        // "  " phoneNumber gives true for every member.
        members.forEach { it.setDisplayPhone(caregiverPhoneNumber.isNullOrBlank()) }

        // Reloads update the existing adapter in place; the first load creates one with a no-op
        // click handler.
        val adapter = binder.members.adapter
        if (adapter is TeamCallAdapter)
            adapter.update(members)
        else
            binder.members.adapter = TeamCallAdapter(members) { }
    }

    private fun initButtons() {
        // Captures the fragment so the listeners below can call its methods, and `context.context`
        // is the fragment's Context.
        val context = this

        binder.btnPhoneCall.setOnClickListener {
            if (profile?.phoneNumber.isNullOrBlank()) return@setOnClickListener

            PhoneTools.makeCall(profile?.phoneNumber, activity)
        }

        binder.btnChat.setOnClickListener { context.openChat() }

        binder.btnWebSite.setOnClickListener {
            val site = profile?.userSiteUrl
            if(!site.isNullOrBlank())
                NetUtils.openInBrowser(context.context, site)
        }
    }

    /**
     * A team leader id other than null or 0 triggers a background check that the current user is a
     * caregiver for that team. The chat opens with the team id only if that check passes;
     * otherwise it opens a direct chat with the user.
     */
    private fun openChat() {
        val profile = profile ?: return
        val userId = profile.userId ?: return
        val teamId = profile.teamLeaderId

        if(teamId != null && teamId != 0L)
        {
            val verifyDirectCaregiver = Async.DataCollector {
                MemberDao.amICaregiverFor(UserDao.getMyId(), teamId)
            }
            Async.run(source, verifyDirectCaregiver) {
                val chatTeamId = if(it) teamId else null
                // Re-reads the field because the check finishes later; if profile became null, no
                // chat opens.
                this.profile?.let { p -> ProfileUtils.openChat(this.context, p.userId, chatTeamId)}
            }
        }
        else
        {
            ProfileUtils.openChat(this.context, userId, null)
        }
    }

    private fun requestHcpAddress() {
        val call = restService.getUserAdress(profile?.userId)
        RestClient.enqueue(this, call, object : Callback<UserAddressResponseJson> {


            override fun onResponse(call: Call<UserAddressResponseJson>, response: Response<UserAddressResponseJson>) {
                // The response can arrive after the view is gone, so binder is only touched while
                // the fragment is alive.
                if (isAlive().not()) return

                val rsp = response.body() ?: return
                // A user address without addressLine1 counts as missing, so the organization
                // address is tried instead.
                if (rsp.address?.addressLine1 != null)
                    binder.txtOrgAddress.text = concatAddress(rsp.address)
                else
                    loadOrganizationMapPoint(profile)
            }

            override fun onFailure(call: Call<UserAddressResponseJson>, t: Throwable) {
            }
        })
    }

    /**
     * Only the first organization id is looked up; null or empty lists leave the address blank.
     */
    private fun loadOrganizationMapPoint(profile: Profile?) {
        val ids = profile?.organizationIds
        if (ids.isNullOrEmpty()) return

        ids.firstOrNull()?.let { loadOrganizationMapPoint(it) }
    }

    private fun loadOrganizationMapPoint(organizationId: Int?) {
        // The API takes an array, so the single id is wrapped in a one-element array.
        val call = RestClient.service.getOrganizationInfo(arrayOf(organizationId))
        RestClient.enqueue(this, call, object: Callback<OrganizationInfoResponseJson> {
            override fun onResponse(call: Call<OrganizationInfoResponseJson>, response: Response<OrganizationInfoResponseJson>) {
                val resp = response.body() ?: return
                if (resp.responseOK().not()) return
                if (isAlive().not()) return

                val data = resp.organizationsInfo.firstOrNull() ?: return
                // This repeats the liveness check, and only the first returned organization is
                // shown.
                if (isAlive())
                    binder.txtOrgAddress.text = concatAddress(data)
            }

            override fun onFailure(call: Call<OrganizationInfoResponseJson>, t: Throwable) {
            }

        })

    }

    /**
     * Callers pass the profile's userId as teamId and its teamLeaderId as patientId. The request
     * uses the absolute id, but the save and the read-back use the signed one, e.g. -5 fetches
     * team 5 and stores it under -5.
     */
    private fun loadTeamMembers(teamId: Long, patientId: Long) {
        val id = abs(teamId)
        val call = restService.getTeamDetails(id)

        RestClient.enqueue(this, call, object : Callback<TeamDetailJson> {
            override fun onResponse(call: Call<TeamDetailJson>, resp: Response<TeamDetailJson>) {
                val body = resp.body()
                // A missing body or missing data shows the same no-connection message as a network
                // failure.
                if (body == null || body.data == null)
                    showSnackBarMessage(R.string.no_internet_connection, 0)
                else {
                    val newTeam = body.data
                    // Saving and then reading back runs in the background. The read returns the
                    // merged stored details, and a null result shows nothing.
                    val collector = Async.DataCollector {
                        TeamDao.save(newTeam, teamId, patientId)
                        TeamDao.getTeamDetails(teamId, patientId)
                    }
                    Async.run(source, collector) {
                        it?.let { team -> showMembers(team) }
                    }
                }
            }

            override fun onFailure(call: Call<TeamDetailJson>, t: Throwable) {
                showSnackBarMessage(R.string.no_internet_connection, 0)
            }
        })
    }



    /**
     * Null addresses become an empty string, leaving the text view blank.
     */
    private fun concatAddress(address: UserAddressJson?): String = if(address != null) joinAddress(address) else ""
    private fun concatAddress(address: OrganizationInfoJson?): String = if(address != null) joinAddress(address) else ""

    /**
     * Null parts are skipped and the rest are joined in the order line, city, state, zip, country.
     * For example, "1 Main St", null, "CA", "90210", null gives "1 Main St, CA, 90210". Empty
     * strings are kept.
     */
    private fun joinAddress(address: UserAddressJson): String {
        val parts = arrayListOf<String>()

        address.addressLine1?.let { parts.add(it) }
        address.city?.let { parts.add(it) }
        address.state?.let { parts.add(it) }
        address.zipCode?.let { parts.add(it) }
        address.country?.let { parts.add(it) }

        return parts.joinToString(", ")
    }

    /**
     * Uses the same order and skipping as the user-address version, applied to organization
     * fields.
     */
    private fun joinAddress(address: OrganizationInfoJson): String {
        val parts = arrayListOf<String>()

        address.addressLine1?.let { parts.add(it) }
        address.city?.let { parts.add(it) }
        address.state?.let { parts.add(it) }
        address.zipCode?.let { parts.add(it) }
        address.country?.let { parts.add(it) }

        return parts.joinToString(", ")
    }

    companion object {
        /**
         * onCreateView reads the profile under the same key that newInstance writes.
         */
        val PROFILE_KEY = "Profile"

        /**
         * The Profile is stored as a Serializable in the arguments bundle.
         */
        @JvmStatic
        fun newInstance(profile: Profile) = HCPTeamFragment().apply {
            arguments = bundleOf(
                PROFILE_KEY to profile
            )
        }
    }
}
