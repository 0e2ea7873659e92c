/*
 * Holds one member-selection list row and binds it once in the constructor, so adapters reach the
 * row's views through the binding field.
 */
package com.dortavio.lifeguard.ui.main.inbox.invitation;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemMemberSelectBinding;

class ViewHolder extends RecyclerView.ViewHolder {
    ListItemMemberSelectBinding binding;

    ViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
