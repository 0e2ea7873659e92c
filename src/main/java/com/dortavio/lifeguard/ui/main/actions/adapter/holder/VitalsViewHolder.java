/*
 * Row holder for a vitals action with a single numeric field, keeping the row's Action in step
 * with that field and the skip box. Typing stores the parsed number as value 1 and unchecks skip;
 * emptying the field clears the action; checking skip empties the field and marks the action
 * skipped. Each path reads the ActionViewModel from the widget's tag and then refreshes the field
 * background with updateEditBackground.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.components.widget.ClickableCheckBox;
import com.dortavio.lifeguard.databinding.ListItemActionVitalsBinding;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.ui.ActionView;
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel;
import com.dortavio.lifeguard.utils.Digits;

public class VitalsViewHolder extends ActionViewHolder
        implements TextWatcher, ActionView {

    public ListItemActionVitalsBinding binding;

    public VitalsViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public EditText getFirstEditText() {
        return binding.value;
    }

    @Override
    public EditText getSecondEditText() {
        // Vitals rows have only one input, so there is no second field.
        return null;
    }

    @Override
    public CheckBox getSkip() {
        return binding.skipAction;
    }

    @Override
    public ClickableCheckBox getSync() {
        return binding.syncAction;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ActionViewModel model = (ActionViewModel)binding.value.getTag();
        Action action = model.getAction();

        if (editable.length() > 0) {
            // Skip is unchecked before the value is stored, so if the skip listener is attached to
            // this box, its clear() runs first and does not wipe the new value.
            binding.skipAction.setChecked(false);
            action.setValue1(
                    Digits.parseDouble(editable.toString())
            );

        } else {
            action.clear();
        }

        updateEditBackground(action, binding.value);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Implementation NA
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Implementation NA
    }

    /**
     * Clearing the text comes before action.skip(). If this holder is the field's watcher, the
     * clear fires afterTextChanged with empty text and calls action.clear(), and the skip that
     * follows is what remains.
     */
    public CompoundButton.OnCheckedChangeListener skip = (buttonView, isChecked) -> {
        ActionViewModel model = (ActionViewModel) buttonView.getTag();
        Action action = model.getAction();

        if (isChecked) {
            binding.value.getText().clear();
            action.skip();

        } else {
            action.clear();
        }

        updateEditBackground(action, binding.value);
    };

}
