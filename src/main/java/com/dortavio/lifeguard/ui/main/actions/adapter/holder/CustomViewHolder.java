/*
 * Row for a custom numeric action with one value field and a skip checkbox. The holder is itself
 * the field's text watcher: text made only of digits is stored as value1 and completes the action,
 * and any other text clears it. The skip listener empties the field and marks the action skipped.
 * There is no second field and no sync checkbox, so those getters return null.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter.holder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.components.widget.ClickableCheckBox;
import com.dortavio.lifeguard.databinding.ListItemActionCustomBinding;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.ui.ActionView;
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel;

/**
 * A custom action viewholder.
 */
public class CustomViewHolder extends RecyclerView.ViewHolder implements TextWatcher, ActionView {

    public ListItemActionCustomBinding binding;

    public CustomViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * Emptying the field fires the watcher, which clears the action, before skip() sets the final
     * state.
     */
    public CompoundButton.OnCheckedChangeListener skip = (buttonView, isChecked) -> {
        ActionViewModel model = (ActionViewModel) buttonView.getTag();
        Action action = model.getAction();
        if(isChecked) {
            binding.value.getText().clear();
            action.skip();
        } else {
            action.clear();
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        ActionViewModel model = (ActionViewModel) binding.value.getTag();
        Action action = model.getAction();

        // Only non-empty text with every character a digit counts. "12" completes with 12.0, while
        // "1.5" or "-3" fail the digit test and clear the action.
        if(!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
            binding.skipAction.setChecked(false);
            action.setValue1(Double.valueOf(s.toString()));
            action.complete();
        } else {
            action.clear();
        }
    }


    @Override
    public EditText getFirstEditText() {
        return binding.value;
    }

    @Override
    public EditText getSecondEditText() {
        // This row has only one field.
        return null;
    }

    @Override
    public CheckBox getSkip() {
        return binding.skipAction;
    }

    @Override
    public ClickableCheckBox getSync() { return null; }
}
