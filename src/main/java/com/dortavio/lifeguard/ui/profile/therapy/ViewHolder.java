/*
 * Package-private row holder for TherapyComplianceAdapter, keeping the data binding fetched from
 * the inflated root view so bind code can reach the row's views.
 */
package com.dortavio.lifeguard.ui.profile.therapy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemTherapyComplianceBinding;

class ViewHolder extends RecyclerView.ViewHolder {

    ListItemTherapyComplianceBinding binding;

    public ViewHolder(@NonNull View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
    }

}
