/*
 * Shows care-team members in a RecyclerView, with chat, call, profile and swipe-to-delete actions
 * on each row. The host fills it through update, which replaces the private list and redraws every
 * row. onBindViewHolder then wires each row's controls to private handlers for that member.
 * Deleting goes from a confirm dialog, to a network check, to a server request through RestClient.
 * After the server answers OK, the member is removed locally through MemberDao on a background
 * task. A fresh update then filters the member out by friendshipId. Server callbacks check that
 * the tapped view is still attached before touching the UI.
 */
package com.dortavio.lifeguard.ui.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.databinding.ListItemHcpBinding
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.model.Member
import com.dortavio.lifeguard.model.Profile
import com.dortavio.lifeguard.ui.main.circleofcare.TeamMembers
import com.dortavio.lifeguard.ui.main.circleofcare.item.ProfileActivity
import com.dortavio.lifeguard.ui.main.circleofcare.item.adapter.HCPViewHolder
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils
import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.PhoneTools
import com.dortavio.lifeguard.utils.SystemTools
import com.dortavio.lifeguard.webapi.request.model.TeamMemberIdJson
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HcpAdapter : RecyclerView.Adapter<HCPViewHolder>() {

    /**
     * Backing list. Only update replaces its contents, so row positions and getItemId both refer
     * to whatever update last supplied.
     */
    private val data: MutableList<Member> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HCPViewHolder {
        return HCPViewHolder(ListItemHcpBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    override fun onBindViewHolder(holder: HCPViewHolder, position: Int) {
        val member = data[position]
        holder.binding.txtTitle.text = member.userName
        holder.binding.txtDescription.text = member.organizationName
        // Clears the bottom line so a recycled row does not keep text from an earlier binding.
        holder.binding.txtBottom.setText(R.string.empty)

        setupAvatar(holder, member)

        holder.binding.btnChat.visibility = View.VISIBLE
        member.isMessagesAllowed
        holder.binding.btnChat.setOnClickListener { openChat(it, member) }
        holder.binding.btnCall.setOnClickListener { makeCall(member, it.context) }
        holder.binding.content.setOnClickListener { onItemClick(it, member) }

        // Unlocks dragging on the swipe layout so the delete button behind the row can be reached.
        holder.binding.swipeLayout.setLockDrag(false)
        holder.binding.btnDelete.setOnClickListener { deleteHcp(it, position, member) }
    }

    /**
     * A non-blank phone number is dialled directly. Only when it is null or blank, and the member
     * is a team, does the call go through TeamMembers with the user and team-leader ids. A null or
     * invalid context does nothing. So does a blank number for a member who is not a team.
     */
    private fun makeCall(member: Member, context: Context?) {
        if (context != null && SystemTools.isValid(context)) {
            if (!member.phoneNumber.isNullOrBlank()) {
                PhoneTools.makeCall(member.phoneNumber, context)
            } else if (member.isHCPTeam)
                TeamMembers.call(context, member.userId, member.teamLeaderId) {}
        }
    }

    private fun openChat(it: View, member: Member) {
        val context = it.context
        ProfileUtils.openChat(context, member.userId, member.userName, null, null)
    }

    /**
     * Teams get the team drawable as their avatar fallback. Individuals pass their first and last
     * name to Image.loadInto instead of a drawable.
     */
    private fun setupAvatar(holder: HCPViewHolder, member: Member) {
        val url = member.avatarImageUrl
        if (member.isHCPTeam) {
            Image.loadInto(url, holder.binding.imageAvatar, R.drawable.ic_team)
        } else {
            Image.loadInto(
                    url,
                    holder.binding.imageAvatar, member.firstName, member.lastName,
            )
        }
    }

    private fun onItemClick(v: View, member: Member) {
        v.isEnabled = false
        ProfileActivity.start(v.context, Profile(member))
        v.isEnabled = true
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    /**
     * Uses userId as the row id. RecyclerView only relies on it when stable ids are turned on.
     */
    override fun getItemId(position: Int): Long {
        return data[position].userId
    }

    /**
     * Copies the given members into the adapter's own list, so later changes to the caller's list
     * do not show. notifyDataSetChanged then rebinds every row.
     */
    fun update(hcpList: List<Member>) {
        data.clear()
        this.data.addAll(hcpList)
        notifyDataSetChanged()
    }

    /**
     * Nothing is sent until the user confirms. With no connection, confirming only shows a
     * snackbar.
     */
    private fun deleteHcp(v: View, position: Int, member: Member) {
        AlertDialog.Builder(v.context)
                .setMessage(R.string.question_stop_care)
                .setPositiveButton(R.string.action_Confirm) { di, _ ->
                    di.dismiss()
                    if (NetUtils.isNetworkConnected())
                        requestDeleteHcp(v, position, member.friendshipId)
                    else
                        Snackbar.make(v.rootView, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show()
                }
                .setNegativeButton(R.string.action_Cancel) { di, _ -> di.dismiss() }
                .show()
    }

    private fun requestDeleteHcp(v: View, position: Int, friendshipId: Long) {
        val body = TeamMemberIdJson(friendshipId)
        // The request is enqueued with this adapter passed to RestClient. The callback arrives
        // later, possibly after the row's view has been detached.
        RestClient.enqueue(this, RestClient.getService().deleteTeamMember(body), object : Callback<BaseResponseJson?> {
            override fun onResponse(call: Call<BaseResponseJson?>, response: Response<BaseResponseJson?>) {
                if (v != null && v.isAttachedToWindow) {
                    // Only a non-null body that reports responseOK removes the member. Any other
                    // reply shows the same snackbar as onFailure.
                    if (response.body() != null && response.body()!!.responseOK()) {
                        // The database delete runs through Async, and the list is rebuilt only
                        // once it has finished.
                        Async.run(v, Async.Func { MemberDao.deleteTeamMember(friendshipId) },
                                ExecuteListener {
                                    // Removes every row with that friendshipId instead of using
                                    // the captured position. Example: for data [A(7), B(9)],
                                    // deleting friendship 9 leaves [A(7)], and update redraws it.
                                    val list = ArrayList(data)
                                    list.removeAll { it.friendshipId == friendshipId }
                                    update(list)
                                })
                    } else Snackbar.make(v.rootView, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<BaseResponseJson?>, t: Throwable) {
                if (v.isAttachedToWindow)
                    Snackbar.make(v.rootView, R.string.no_internet_connection, Snackbar.LENGTH_LONG).show()
            }
        })
    }

}
