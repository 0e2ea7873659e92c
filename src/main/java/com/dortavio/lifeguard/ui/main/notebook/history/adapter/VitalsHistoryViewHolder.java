/*
 * Row holder for a vital-sign entry in the history list that turns typed text into a number on the
 * History kept as the value field's tag. A valid number is stored with status
 * completed-with-values. Unparsable text shows a format error and clears the value. Through
 * ActionView it exposes the value field and sync box, but returns null for the second field and
 * the skip box, so callers must handle those nulls. The skip listener clears the value and empties
 * the field.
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

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.ClickableCheckBox;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.ListItemHistoryVitalsBinding;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.ui.ActionView;

public class VitalsHistoryViewHolder extends RecyclerView.ViewHolder implements TextWatcher, ActionView {

    public ListItemHistoryVitalsBinding binding;

    public VitalsHistoryViewHolder(View view) {
        super(view);
        view.setClickable(false);

        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Whitespace-only text is ignored, so neither value nor status changes.
        if (editable.toString().trim().length() > 0) {
            History history = (History) binding.contentInclude.value.getTag();

            // Skip is unticked before parsing, so even invalid text unticks it.
            binding.contentInclude.skipAction.setChecked(false);

            try {
                history.setFirstValue(Double.parseDouble(editable.toString()));
                history.setStatusId(CoreConstants.Status.COMPLETED_WITH_VALUES);
            } catch (Exception e) {
                // For "12a" the field shows the error and the value becomes null, while the status
                // keeps whatever it had before.
                binding.contentInclude.value.setError(itemView.getContext().getString(R.string.validate_Wrong_value_format));
                history.setFirstValue(null);
            }
        }
    }

    @Override
    public EditText getFirstEditText() {
        return binding.contentInclude.value;
    }

    @Override
    public EditText getSecondEditText() {
        // The row has only one input, so there is no second field.
        return null;
    }

    @Override
    public CheckBox getSkip() {
        // Null even though the layout has a skip box, so callers reaching skip through ActionView
        // get nothing.
        return null;
    }

    @Override
    public ClickableCheckBox getSync() {
        return binding.contentInclude.syncAction;
    }


    CompoundButton.OnCheckedChangeListener skip = (buttonView, isChecked) -> {
        if (isChecked) {
            final History history = (History) buttonView.getTag();
            history.setFirstValue(null);
            history.setStatusId(CoreConstants.Status.SKIPPED);

            // If this holder watches the field, the empty text reaches afterTextChanged, which
            // ignores blanks, so the skipped state holds.
            binding.contentInclude.value.setText("");
        }
    };



}
