/*
 * Holds one member or permission row together with its data binding, taken from the already
 * inflated item view.
 */
package com.dortavio.lifeguard.ui.menu.permission.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortavio.lifeguard.databinding.ListItemMemberPermissionBinding

class MemberPermissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The !! throws if the view was not inflated from a data-binding layout.
     */
    var binding: ListItemMemberPermissionBinding = DataBindingUtil.bind(itemView)!!
}
