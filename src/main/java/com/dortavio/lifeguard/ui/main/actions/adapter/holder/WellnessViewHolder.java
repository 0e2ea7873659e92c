/*
 * Row holder for a wellness action with one numeric value field plus skip and sync boxes, behaving
 * like VitalsViewHolder on a wellness layout. Edits to the field write the parsed number into the
 * row's Action as value 1, or clear the action when the text becomes empty. The skip listener does
 * the reverse, wiping the field and marking the action skipped. Each handler looks up the
 * ActionViewModel stored in the widget's tag, so that tag must be set before the watcher or
 * listener fires.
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
import com.dortavio.lifeguard.databinding.ListItemActionWellnessBinding;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.ui.ActionView;
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel;
import com.dortavio.lifeguard.utils.Digits;

public class WellnessViewHolder extends ActionViewHolder
        implements TextWatcher, ActionView {

    public ListItemActionWellnessBinding binding;

    public WellnessViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public EditText getFirstEditText() {
        return binding.value;
    }

    @Override
    public EditText getSecondEditText() {
        // Only one value is entered on a wellness row, so the second field is always null.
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
    public void afterTextChanged(Editable s) {
        ActionViewModel model = (ActionViewModel)binding.value.getTag();
        Action action = model.getAction();

        if (s.length() > 0) {
            // Typing a value cancels a previous skip; doing this before setValue1 means a clear()
            // from the skip listener cannot erase the value just parsed.
            binding.skipAction.setChecked(false);
            action.setValue1(
                    Digits.parseDouble(s.toString())
            );

        } else {
            // An empty field means no answer, so the action is reset instead of being given a
            // parsed value.
            action.clear();
        }

        updateEditBackground(action, binding.value);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Implementation NA
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Implementation NA
    }

    public CompoundButton.OnCheckedChangeListener skip = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ActionViewModel model = (ActionViewModel) buttonView.getTag();
            Action action = model.getAction();

            // The text is cleared first so that any clear() triggered through the text watcher
            // happens before skip() and does not undo it.
            if (isChecked) {
                binding.value.getText().clear();
                action.skip();

            } else {
                action.clear();
            }

            updateEditBackground(action, binding.value);
        }
    };

}
