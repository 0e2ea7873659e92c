/*
 * Row for a two-number blood pressure action, with systolic and diastolic fields, a skip checkbox
 * and a sync checkbox reached through the binding. Each field's watcher reads the ActionViewModel
 * stored in that field's tag and writes its number into value1 or value2 of the same Action.
 * Emptying one field keeps the other number, and the whole action is cleared only once both are
 * gone. The skip listener empties both fields and marks the action skipped. Every path ends by
 * restyling the fields it touched.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.components.listener.SimpleTextWatcher;
import com.dortavio.lifeguard.components.widget.ClickableCheckBox;
import com.dortavio.lifeguard.databinding.ListItemActionBloodPressureBinding;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.ui.ActionView;
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel;

/**
 * A blood pressure view holder.
 */
public class BloodPressureViewHolder extends ActionViewHolder implements ActionView {

    public ListItemActionBloodPressureBinding binding;

    /**
     * Keeps value1 in step with the systolic text. The field's tag must hold an ActionViewModel,
     * or the cast fails.
     */
    public TextWatcher systolicWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            ActionViewModel model = (ActionViewModel) binding.systolic.getTag();
            Action action = model.getAction();

            if(s.length() > 0) {
                // Skip is unchecked before the value is stored. If that uncheck fires a listener
                // that clears the action, the clear runs first and the new number survives.
                binding.skipAction.setChecked(false);
                action.setValue1(Double.valueOf(s.toString()));
            } else {
                // When both numbers are gone the action returns to a blank state. Otherwise only
                // systolic is nulled, so a diastolic of 80 stays in place.
                if(action.getValue2() == null) {
                    action.clear();
                } else {
                    action.setValue1(null);
                }
            }
            updateEditBackground(action, binding.systolic);
        }
    };

    /**
     * Mirror of the systolic watcher, writing diastolic into value2.
     */
    public TextWatcher diastolicWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            ActionViewModel model = (ActionViewModel) binding.diastolic.getTag();

            Action action = model.getAction();

            if(s.length() > 0) {
                binding.skipAction.setChecked(false);
                action.setValue2(Double.valueOf(s.toString()));
            } else {
                if(action.getValue1() == null) {
                    action.clear();
                } else {
                    action.setValue2(null);
                }
            }
            updateEditBackground(action, binding.diastolic);
        }
    };

    /**
     * The model comes from the checkbox's own tag, not from a field's tag.
     */
    public CompoundButton.OnCheckedChangeListener skip = (buttonView, isChecked) -> {
        ActionViewModel model = (ActionViewModel) buttonView.getTag();
        Action action = model.getAction();
        if(isChecked) {
            // The fields are emptied before skip() so that any watcher clears they trigger run
            // first, and the action still ends in the skipped state.
            binding.systolic.getText().clear();
            binding.diastolic.getText().clear();

            action.skip();
        } else {
            action.clear();
        }
        updateEditBackground(action, binding.systolic, binding.diastolic);
    };

    public BloodPressureViewHolder(@NonNull View itemView) {
        super(itemView);

        // The binding is created once per holder and reused every time the row is recycled.
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public EditText getFirstEditText() {
        return binding.systolic;
    }

    @Override
    public EditText getSecondEditText() {
        return binding.diastolic;
    }

    @Override
    public CheckBox getSkip() {
        return binding.skipAction;
    }

    @Override
    public ClickableCheckBox getSync() { return binding.syncAction; }
}
