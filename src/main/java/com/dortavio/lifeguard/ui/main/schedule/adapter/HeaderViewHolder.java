/*
 * Holds the data binding of a section header row so AppointmentsAdapter can set the section title
 * on it.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.GroupHeaderBinding;

class HeaderViewHolder extends RecyclerView.ViewHolder {

    GroupHeaderBinding binding;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        this.binding = DataBindingUtil.bind(itemView);
    }
}
