/*
 * Holds one member cell's view and exposes its GroupCellBinding, taken from the inflated root
 * through DataBindingUtil, so that the adapter can reach the widgets.
 */
package com.dortavio.lifeguard.ui.main.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.GroupCellBinding;

class MemberViewHolder extends RecyclerView.ViewHolder {

    public GroupCellBinding binding;

    MemberViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
