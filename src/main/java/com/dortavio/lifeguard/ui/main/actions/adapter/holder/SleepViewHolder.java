/*
 * Row for a sleep duration action whose value field opens a time picker instead of a keyboard. A
 * picked time is turned into decimal hours. A positive duration stores the value, marks the action
 * valid and complete, unchecks skip and writes the time back as 24-hour text. A zero duration
 * clears both the action and the field. The holder's text watcher methods are empty, so the
 * field's text never feeds the action. The skip listener empties the field and marks the action
 * skipped.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter.holder;

import android.app.TimePickerDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.components.widget.ClickableCheckBox;
import com.dortavio.lifeguard.databinding.ListItemActionWellnessBinding;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.ui.ActionView;
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.utils.UiUtils;

import org.joda.time.LocalTime;

/**
 * A sleep duration viewholder.
 */
public class SleepViewHolder extends ActionViewHolder implements TextWatcher, ActionView {

    public ListItemActionWellnessBinding binding;

    public SleepViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);

        // These three calls together keep the field from taking focus, typing or a soft keyboard,
        // so a click opening the picker is the only way to change it.
        binding.value.setFocusable(false);
        binding.value.setInputType(InputType.TYPE_NULL);
        binding.value.setShowSoftInputOnFocus(false);
        binding.value.setOnClickListener(this::sleepTimePicker);
    }

    @Override
    public EditText getFirstEditText() {
        return binding.value;
    }

    @Override
    public EditText getSecondEditText() {
        return null;
    }

    @Override
    public CheckBox getSkip() {
        return binding.skipAction;
    }

    @Override
    public ClickableCheckBox getSync() { return binding.syncAction; }

    private void sleepTimePicker(View view) {
        UiUtils.hideKeyboard(view);
        ActionViewModel model = (ActionViewModel) view.getTag();

        // The picker opens on the time already shown in the field.
        LocalTime preferredTime = TimeUtils.parse24Time(model.getFirstEditText().getText().toString());
        // The final true argument puts the picker in 24-hour mode, which matches the 24-hour text
        // written back into the field.
        TimePickerDialog timePickerDialog = new TimePickerDialog(view.getContext(), (timePicker, hours, minutes) -> {
            double hoursAsDecimal = TimeUtils.timeToDouble(hours, minutes);
            Action action = model.getAction();

            // Picking 00:00 gives zero hours, which falls to the else branch and resets the row
            // instead of saving an empty sleep.
            if (hoursAsDecimal > 0) {
                action.setValue1(hoursAsDecimal);
                action.setValid(true);
                action.complete();
                model.getSkip().setChecked(false);

                // Writing the text back does not loop, because afterTextChanged here does nothing.
                model.getFirstEditText().setText(TimeUtils.doubleAsString24Time(hoursAsDecimal));
            } else {
                action.clear();
                model.getFirstEditText().setText(null);
            }

            // The field is restyled from the action's new state on either branch.
            updateEditBackground(action, model.getFirstEditText());

        }, preferredTime.getHourOfDay(), preferredTime.getMinuteOfHour(), true);

        timePickerDialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    /**
     * Left empty because the value comes only from the picker.
     */
    @Override
    public void afterTextChanged(Editable s) { }

    /**
     * Emptying the field has no effect on the action here, since the watcher is empty. skip()
     * alone sets the state.
     */
    public CompoundButton.OnCheckedChangeListener skip = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ActionViewModel model = (ActionViewModel) buttonView.getTag();
            Action action = model.getAction();
            if(isChecked) {
                binding.value.getText().clear();
                action.skip();
            } else {
                action.clear();
            }

            updateEditBackground(action, binding.value);
        }
    };
}
