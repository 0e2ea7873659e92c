/*
 * Holds the ListItemEditSymptomEsasBinding got by binding the row view once, when the holder is
 * created; the field is package-visible for adapters in this package.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemEditSymptomEsasBinding;

public class SymptomViewHolder extends RecyclerView.ViewHolder {
    ListItemEditSymptomEsasBinding binding;

    SymptomViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }
}
