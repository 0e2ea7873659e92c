/*
 * Wraps one inbox notification row for a RecyclerView; the binding is created from the item view
 * once per holder and reused whenever the adapter rebinds it.
 */
package com.dortavio.lifeguard.ui.main.inbox.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemInboxNotificationBinding;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    ListItemInboxNotificationBinding binding;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
