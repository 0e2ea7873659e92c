/*
 * Holds the data binding of an allergy row, obtained from the inflated row view, so the adapter
 * can set the name and reach the row's buttons.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemAllergyEditBinding;

public class AllergiesViewHolder extends RecyclerView.ViewHolder {
    ListItemAllergyEditBinding binding;

    public AllergiesViewHolder(@NonNull View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }
}
