/*
 * Row for a procedure action that only binds its layout and adds no input handling of its own.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemActionProcedureBinding;

public class ProcedureViewHolder extends RecyclerView.ViewHolder {
    public ListItemActionProcedureBinding binding;

    public ProcedureViewHolder(@NonNull View itemView) {
        super(itemView);

        // The data binding is attached to the item view once, when the holder is created.
        binding = DataBindingUtil.bind(itemView);
    }
}
