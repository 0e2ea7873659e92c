/*
 * Shows members as rows with an avatar, their user name and their organization name, and opens the
 * permission detail screen for the member whose row is tapped. The adapter keeps the list passed
 * to its constructor, and update() refills that same list in place before redrawing every row.
 */
package com.dortavio.lifeguard.ui.menu.permission.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemMemberPermissionBinding
import com.dortavio.lifeguard.db.model.Member
import com.dortavio.lifeguard.ui.menu.permission.PermissionDetailActivity
import com.dortavio.lifeguard.utils.Image

class HCPsPermissionAdapter(private val data: MutableList<Member>) : RecyclerView.Adapter<MemberPermissionViewHolder>() {

    // region Creating

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberPermissionViewHolder =
            MemberPermissionViewHolder(ListItemMemberPermissionBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: MemberPermissionViewHolder, position: Int) {
        val member = data[position]
        Image.loadInto(member.avatarImageUrl, holder.binding.avatar, member.firstName, member.lastName)
        holder.binding.txtTitle.text = member.userName
        holder.binding.txtDescription.text = member.organizationName
        // The icon is set to GONE on every bind, so no row in this list shows it.
        holder.binding.icon.visibility = View.GONE
        // The lambda captures the member from this bind, so a recycled row opens the member it
        // currently shows.
        holder.binding.root.setOnClickListener { view -> onItemClick(view, member) }
    }

    private fun onItemClick(view: View, member: Member) {
        PermissionDetailActivity.start(view.context, member)
    }

    override fun getItemCount(): Int = data.size

    // endregion

    // region Add/Update

    fun update(data: List<Member>) {
        // Clears and refills the list held since construction instead of swapping the reference.
        // notifyDataSetChanged then redraws all rows because no per-item diff is computed.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    // endregion
}
