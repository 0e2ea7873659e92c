/*
 * Holds one list row and binds its view to ListItemHcpBinding with data binding, exposing the
 * binding for an adapter to fill.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemHcpBinding;

public class HCPViewHolder extends RecyclerView.ViewHolder {
    public ListItemHcpBinding binding;

    public HCPViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
