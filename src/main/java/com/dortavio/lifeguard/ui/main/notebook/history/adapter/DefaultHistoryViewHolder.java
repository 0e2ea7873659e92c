/*
 * Holds the data binding for a plain history row; the row view is made non-clickable, and no
 * listeners or parsing are attached.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemHistoryUnknownBinding;

public class DefaultHistoryViewHolder extends RecyclerView.ViewHolder {
    public ListItemHistoryUnknownBinding binding;

    public DefaultHistoryViewHolder(View itemView) {
        super(itemView);
        itemView.setClickable(false);
        binding = DataBindingUtil.bind(itemView);
    }

}
