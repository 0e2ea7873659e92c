/*
 * Holds the data binding for one trend category row; the binding is attached to the item view in
 * the constructor and read directly by the adapter.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.viewmodel.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemTrendCategoryBinding;

public class TrendCategoryViewHolder extends RecyclerView.ViewHolder {
    ListItemTrendCategoryBinding binding;

    public TrendCategoryViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
