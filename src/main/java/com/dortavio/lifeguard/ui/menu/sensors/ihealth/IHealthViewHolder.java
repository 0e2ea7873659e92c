/*
 * View holder for an iHealth user row that binds the row view with data binding, so IHealthAdapter
 * can set its texts and click listener through the binding field.
 */
package com.dortavio.lifeguard.ui.menu.sensors.ihealth;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemIhealthBinding;

public class IHealthViewHolder extends RecyclerView.ViewHolder  {
    ListItemIhealthBinding binding;

    public IHealthViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
