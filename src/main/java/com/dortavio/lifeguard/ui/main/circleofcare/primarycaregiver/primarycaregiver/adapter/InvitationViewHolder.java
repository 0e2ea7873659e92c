/*
 * Holds one invite row and recovers its ListItemComanagerInviteBinding from the inflated root, so
 * itemView must be the root of that layout.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemComanagerInviteBinding;

public class InvitationViewHolder extends RecyclerView.ViewHolder {
    ListItemComanagerInviteBinding binding;

    public InvitationViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
