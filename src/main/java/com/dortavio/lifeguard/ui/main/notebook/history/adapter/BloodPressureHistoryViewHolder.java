/*
 * Binds one blood pressure history row and keeps its History record in step with what the user
 * types. Two text watchers parse the systolic and diastolic fields into the record's first and
 * second values. Typing any non-blank text unchecks the skip box and marks the record completed
 * with values. The skip listener does the reverse: it clears both fields and marks the record
 * skipped. The record is read from view tags, so the systolic field and the skip box must carry
 * the row's History as their tag before any of these callbacks fire.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.components.widget.ClickableCheckBox;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.ListItemHistoryBloodPressureBinding;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.ui.ActionView;

public class BloodPressureHistoryViewHolder extends RecyclerView.ViewHolder implements ActionView {
    public ListItemHistoryBloodPressureBinding binding;
    TextWatcher systolicWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Non-blank text such as "120" sets the first value to 120.0. Text that fails to parse,
        // such as "12a", leaves the value null and the status as it was, though the skip box has
        // already been unchecked. Blank text only nulls the value and does not touch the status.
        @Override
        public void afterTextChanged(Editable s) {
            History history = (History) binding.contentInclude.systolic.getTag();
            if (s.toString().trim().length() > 0) {
                binding.contentInclude.skipAction.setChecked(false);

                try {
                    history.setFirstValue(Double.parseDouble(s.toString()));
                    history.setStatusId(CoreConstants.Status.COMPLETED_WITH_VALUES);
                } catch (NumberFormatException e) {
                    history.setFirstValue(null);
                }
            } else {
                history.setFirstValue(null);
            }
        }
    };

    TextWatcher diastolicWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Follows the same rules as the systolic watcher, but writes the second value.
        @Override
        public void afterTextChanged(Editable s) {
            History history = (History) binding.contentInclude.systolic.getTag();
            if (s.toString().trim().length() > 0) {
                binding.contentInclude.skipAction.setChecked(false);

                try {
                    history.setSecondValue(Double.parseDouble(s.toString()));
                    history.setStatusId(CoreConstants.Status.COMPLETED_WITH_VALUES);
                } catch (NumberFormatException e) {
                    history.setSecondValue(null);
                }
            } else {
                history.setSecondValue(null);
            }
        }
    };

    /**
     * Acts only when the box becomes checked. The fields are cleared before the status is set. If
     * the watchers are attached, clearing fires them with blank text, which nulls both values
     * without changing the status, so SKIPPED is what remains.
     */
    CompoundButton.OnCheckedChangeListener skip = (buttonView, isChecked) -> {
        if (isChecked) {
            History history = (History) buttonView.getTag();
            binding.contentInclude.systolic.getText().clear();
            binding.contentInclude.diastolic.getText().clear();

            history.setStatusId(CoreConstants.Status.SKIPPED);
        }
    };

    public BloodPressureHistoryViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);

    }


    @Override
    public EditText getFirstEditText() {
        return binding.contentInclude.systolic;
    }

    @Override
    public EditText getSecondEditText() {
        return binding.contentInclude.diastolic;
    }

    @Override
    public CheckBox getSkip() {
        return binding.contentInclude.skipAction;
    }

    @Override
    public ClickableCheckBox getSync() {
        return binding.contentInclude.syncAction;
    }
}
