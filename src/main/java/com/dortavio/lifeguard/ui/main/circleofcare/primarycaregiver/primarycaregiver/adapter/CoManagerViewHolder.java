/*
 * Holds one co-manager row and recovers its ListItemMemberSimpleBinding from the inflated root, so
 * itemView must be the root of that layout.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemMemberSimpleBinding;

public class CoManagerViewHolder extends RecyclerView.ViewHolder {
    ListItemMemberSimpleBinding binding;

    public CoManagerViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
