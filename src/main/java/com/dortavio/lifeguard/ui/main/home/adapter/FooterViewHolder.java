/*
 * Row holder for a list footer that exposes the data binding of its view.
 */
package com.dortavio.lifeguard.ui.main.home.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListIemViewMoreBinding;

class FooterViewHolder extends RecyclerView.ViewHolder {
    public ListIemViewMoreBinding binding;

    FooterViewHolder(View viewItem) {
        super(viewItem);
        // The cast assumes the view was inflated from the layout behind ListIemViewMoreBinding.
        binding = (ListIemViewMoreBinding) DataBindingUtil.bind(viewItem);
    }
}
