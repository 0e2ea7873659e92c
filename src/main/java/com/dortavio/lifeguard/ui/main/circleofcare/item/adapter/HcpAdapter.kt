/*
 * Shows a viewed profile's health-care team as list rows, each with chat, call, profile-open and
 * swipe-delete actions. What each action allows depends on the viewer's relation to the profile
 * (owner or proxy) and on the member's own flags. The adapter keeps and mutates the list it was
 * given: update replaces its contents, and a confirmed delete removes one row. A row is removed
 * only after the server answers OK and the MemberDao delete has run through Async.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item.adapter

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.Flavor
import com.dortavio.lifeguard.databinding.ListItemProfileBinding
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.model.Member
import com.dortavio.lifeguard.model.Profile
import com.dortavio.lifeguard.ui.main.circleofcare.TeamMembers
import com.dortavio.lifeguard.ui.main.circleofcare.item.ProfileActivity
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.PhoneTools
import com.dortavio.lifeguard.utils.SystemTools
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.webapi.request.model.TeamMemberIdJson
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor list is used directly, not copied, so the caller's list changes whenever update
 * or a delete runs.
 */
class HcpAdapter(
        private val profile: Profile,
        private val data: MutableList<Member>
) : RecyclerView.Adapter<ProfileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding = ListItemProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val member = data[position]

        // Example: a viewer who is neither the profile owner nor a proxy gets editRole false, so
        // the row cannot be swiped and chat shows only when member.isMember is true.
        val editRole = profile.isMe || profile.amIProxy()
        val allowedConnectHCP = editRole || member.isMember

        //top
        holder.binding.txtTitle.text = member.userName
        holder.binding.txtDescription.text = member.organizationName
        // Clearing the bottom text on every bind keeps a recycled holder from showing text left by
        // an earlier row.
        holder.binding.txtBottom.setText(R.string.empty)
        ImageTools.load(holder.binding.imageAvatar, member.avatarImageUrl, member.firstName, member.lastName)

        //preEnd
        holder.binding.iconPreEnd.setImageResource(R.drawable.ic_chat_message)
        // Chat needs both the connect right and the member's own isMessagesAllowed flag.
        val allowedChat = allowedConnectHCP && member.isMessagesAllowed
        UITools.makeVisible(holder.binding.containerPreEnd, allowedChat)
        holder.binding.containerPreEnd.setOnClickListener { v -> openChat(v, member) }

        //end
        holder.binding.iconEnd.setImageResource(R.drawable.ic_call)
        // This flag also admits viewers whose profile is HCP or triage, and it gates both the call
        // action and opening the profile.
        val allowedShowPhone = profile.isHcpOrTriage || editRole || member.isMember
        holder.binding.containerEnd.setOnClickListener { v -> makeCall(member, allowedShowPhone, v) }
        // Visibility here checks the build flavor rather than profile.isHcpOrTriage, so a shown
        // call button still acts only when allowedShowPhone is true.
        UITools.makeVisible(holder.binding.containerEnd, editRole || Flavor.isHCP || member.isMember)

        holder.binding.content.setOnClickListener { v -> onItemClick(v, member, allowedShowPhone) }

        //slideDelete
        holder.binding.swipeLayout.setLockDrag(!editRole)
        // The swipe-delete button passes the friendship id into the confirm dialog and then the
        // delete request.
        holder.binding.btnDelete.setOnClickListener { v -> deleteHcp(v, member.friendshipId) }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns without feedback when not allowed, when there is no context, or when SystemTools
     * rejects it. A stored phone number is dialed directly. Without one, only HCP-team members are
     * called, through their userId and teamLeaderId; a null id there throws.
     */
    private fun makeCall(member: Member, allowedConnectHCP: Boolean, v: View) {
        if (!allowedConnectHCP) return

        val context = v.context ?: return
        if (!SystemTools.isValid(context)) return

        if (!member.phoneNumber.isNullOrBlank()) {
            PhoneTools.makeCall(member.phoneNumber, context)
        } else {
            if (member.isHCPTeam) {
                TeamMembers.call(context, member.userId!!, member.teamLeaderId!!) {}
            }
        }
    }

    private fun onItemClick(v: View, member: Member, allowedConnectHCP: Boolean) {
        if (!allowedConnectHCP) return
        // The view is disabled and re-enabled around start, so the guard covers only that call.
        v.isEnabled = false
        ProfileActivity.start(v.context, Profile(member))
        v.isEnabled = true
    }

    private fun openChat(v: View, member: Member) {
        // from is set only when the profile is a dependent, and to only in the HCP flavor;
        // otherwise both are null.
        val from: Long? = if (profile.isDependent) profile.userId else null
        val to: Long? = if (Flavor.isHCP) profile.userId else null
        ProfileUtils.openChat(v.context, member.userId!!, member.userName, to, from)
    }

    /**
     * Clears before copying, so passing the adapter's own list leaves it empty.
     */
    fun update(hcpList: List<Member>) {
        data.clear()
        data.addAll(hcpList)

        notifyDataSetChanged()
    }

    /**
     * Network state is checked only after the user confirms, not when the dialog opens.
     */
    private fun deleteHcp(v: View, friendshipId: Long) {
        AlertDialog.Builder(v.context).setMessage(R.string.question_stop_care)
                .setPositiveButton(R.string.action_Confirm)
                { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    if (NetUtils.isNetworkConnected()) {
                        requestDeleteHcp(v, friendshipId)
                    } else showInternetConnectionError(v)

                }
                .setNegativeButton(R.string.action_Cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.show()
    }

    private fun showInternetConnectionError(v: View?) {
        if (v == null) return
        Snackbar.make(v.rootView, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show()
    }

    private fun requestDeleteHcp(v: View, friendshipId: Long) {
        val json = TeamMemberIdJson(friendshipId)
        // dependentId is added only when deleting on a dependent's behalf.
        if (profile.isDependent) {
            json.dependentId = profile.userId
        }

        val call = RestClient.service.deleteTeamMember(json)
        RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {
            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
                val res = response.body()
                if (res != null && res.responseOK()) {
                    // The local row is deleted through Async; then the member's row is looked up
                    // again, as rows may have moved since it was bound.
                    Async.run(v, { MemberDao.deleteTeamMember(friendshipId) }) {
                        // Example: rows with friendshipIds 7 and 9; deleting 9 finds index 1 and
                        // removes it. If an update already dropped it, the index is -1 and nothing
                        // changes.
                        val index = data.indexOfFirst { it.friendshipId == friendshipId }
                        if (index >= 0) {
                            data.removeAt(index)
                            notifyItemRemoved(index)
                        }
                    }
                } else {
                    // A null body or a non-OK response shows the no-connection message, but only
                    // while the view is still attached.
                    if (v.isAttachedToWindow) showInternetConnectionError(v)
                }
            }

            // Transport failures are ignored, so the user sees no message and the row stays.
            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {}
        })
    }
}
