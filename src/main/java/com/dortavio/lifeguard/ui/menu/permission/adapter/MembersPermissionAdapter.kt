/*
 * Lists members with an avatar, their user name and a last-updated description. A tap opens the
 * dependent profile screen for dependents and the permission detail screen for everyone else. The
 * adapter shares its row layout and view holder with the HCP list, and update() refills the
 * constructor list in place before redrawing every row.
 */
package com.dortavio.lifeguard.ui.menu.permission.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemMemberPermissionBinding
import com.dortavio.lifeguard.db.model.Member
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils
import com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver.DependentProfileActivity
import com.dortavio.lifeguard.ui.menu.permission.PermissionDetailActivity
import com.dortavio.lifeguard.utils.Image

class MembersPermissionAdapter(private val data: MutableList<Member>) : RecyclerView.Adapter<MemberPermissionViewHolder>() {

    // region Creating

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberPermissionViewHolder =
            MemberPermissionViewHolder(ListItemMemberPermissionBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: MemberPermissionViewHolder, position: Int) {
        val member = data[position]
        Image.loadInto(member.avatarImageUrl, holder.binding.avatar, member.firstName, member.lastName)
        holder.binding.txtTitle.text = member.userName

        // The description comes from ProfileUtils and is built from the member's lastUpdated
        // value. This adapter never changes the icon's visibility, so the icon stays as the layout
        // defines it.
        holder.binding.txtDescription.text = ProfileUtils.getLastUpdateDescriptionWithTitle(member.lastUpdated)

        holder.binding.root.setOnClickListener { view -> onItemClick(view, member) }
    }

    private fun onItemClick(view: View, member: Member) {
        // isDependent picks the screen: true opens DependentProfileActivity with the member, and
        // false opens PermissionDetailActivity.
        if (member.isDependent) {
            DependentProfileActivity.start(view.context, member)
        } else {
            PermissionDetailActivity.start(view.context, member)
        }
    }

    override fun getItemCount(): Int = data.size

    // endregion

    // region Add/Update

    fun update(data: List<Member>) {
        // Refills the list passed at construction in place, then redraws every row.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    // endregion
}
