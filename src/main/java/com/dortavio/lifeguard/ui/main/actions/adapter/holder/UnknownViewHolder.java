/*
 * Holds one list row's view and binds it to the custom action layout through data binding,
 * exposing that binding publicly; it adds no other behaviour.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter.holder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemActionCustomBinding;

public class UnknownViewHolder extends RecyclerView.ViewHolder {

    public ListItemActionCustomBinding binding;

    public UnknownViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

}
