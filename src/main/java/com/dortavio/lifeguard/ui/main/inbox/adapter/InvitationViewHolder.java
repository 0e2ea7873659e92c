/*
 * Wraps one inbox invitation row view for a RecyclerView, binding it once at construction so an
 * adapter can fill the row through the binding field.
 */
package com.dortavio.lifeguard.ui.main.inbox.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemInboxInvitationBinding;

public class InvitationViewHolder extends RecyclerView.ViewHolder {

    ListItemInboxInvitationBinding binding;

    public InvitationViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
