/*
 * Lists team members and dials a member's phone number through PhoneTools when their row is
 * tapped, calling onCall only if PhoneTools.makeCall returns true. The update method replaces the
 * contents of the list passed to the constructor and redraws every row without diffing.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemTeamMemberCallBinding
import com.dortavio.lifeguard.db.model.TeamMember
import com.dortavio.lifeguard.utils.PhoneTools

class TeamCallAdapter(private val teamMembers: ArrayList<TeamMember>, val onCall: () -> Unit) : RecyclerView.Adapter<TeamCallAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemTeamMemberCallBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                .root
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tm = teamMembers[position]
        holder.binding.member = tm
        // The listener is set on every bind because holders are reused, so a tap acts on the
        // member this row shows now.
        holder.binding.root.setOnClickListener {makeCall(it, tm) }
    }

    private fun makeCall(it: View, teamMember: TeamMember) {
        val phoneNumber = teamMember.phoneNumber
        // If the number is null or empty, the tap does nothing and onCall is not called.
        if (!phoneNumber.isNullOrEmpty()) {
            if (PhoneTools.makeCall(phoneNumber, it.context)) onCall()
        }
    }

    override fun getItemCount(): Int = teamMembers.size

    fun update(teamMembers: List<TeamMember>) {
        this.teamMembers.clear()
        this.teamMembers.addAll(teamMembers)
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {

        var binding: ListItemTeamMemberCallBinding

        init {
            binding = DataBindingUtil.bind<ListItemTeamMemberCallBinding>(v)!!
        }
    }
}
