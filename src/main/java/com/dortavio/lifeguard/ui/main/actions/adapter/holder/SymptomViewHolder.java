/*
 * Row for a symptom action that offers only a skip checkbox through ActionView. It has no edit
 * fields and no sync checkbox, so those getters return null.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.components.widget.ClickableCheckBox;
import com.dortavio.lifeguard.databinding.ListItemActionSymptomBinding;
import com.dortavio.lifeguard.ui.ActionView;

/**
 * Callers of this holder through ActionView must handle null from the edit text and sync getters.
 */
public class SymptomViewHolder extends RecyclerView.ViewHolder implements ActionView {

    public ListItemActionSymptomBinding binding;

    public SymptomViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public CheckBox getSkip() {
        return binding.skipAction;
    }

    @Override
    public EditText getFirstEditText() {
        // Symptom rows have no text input.
        return null;
    }

    @Override
    public EditText getSecondEditText() {
        return null;
    }

    @Override
    public ClickableCheckBox getSync() { return null; }
}
