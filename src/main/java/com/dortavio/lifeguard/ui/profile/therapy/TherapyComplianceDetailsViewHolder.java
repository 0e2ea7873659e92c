/*
 * Holds the data binding of one compliance-details row, fetched with DataBindingUtil.bind from the
 * root view that the adapter inflated through the same binding class.
 */
package com.dortavio.lifeguard.ui.profile.therapy;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemTherapyComplianceDetailsBinding;

public class TherapyComplianceDetailsViewHolder extends RecyclerView.ViewHolder {

    ListItemTherapyComplianceDetailsBinding binding;

    public TherapyComplianceDetailsViewHolder(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
    }

}
