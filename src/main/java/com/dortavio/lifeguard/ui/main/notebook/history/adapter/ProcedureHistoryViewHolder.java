/*
 * Row holder for a procedure entry in the history list; it only binds the row layout and exposes
 * the binding, with no listeners or History updates of its own.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemHistoryProcedureBinding;

public class ProcedureHistoryViewHolder extends RecyclerView.ViewHolder {

    public ListItemHistoryProcedureBinding binding;

    public ProcedureHistoryViewHolder(View itemView) {
        super(itemView);

        binding = DataBindingUtil.bind(itemView);
    }

}
