/*
 * Holds the data binding of one appointment row so AppointmentsAdapter can set the row's
 * appointment, unread badge and click handler when the row is bound.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemAppointmentBinding;

class AppointmentViewHolder extends RecyclerView.ViewHolder {

    ListItemAppointmentBinding binding;

    public AppointmentViewHolder(View itemView) {
        super(itemView);
        this.binding = DataBindingUtil.bind(itemView);
    }
}
