/*
 * Row holder for a medication entry in the history list that keeps the History stored in a view's
 * tag in step with what the user enters. A typed quantity becomes the first value with status
 * completed-with-values. The confirm and skip check listeners set completed or skipped and each
 * unticks the other box. Each handler reads its History from a tag, so the binding code must set
 * those tags before any listener fires.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.ListItemHistoryMedicationBinding;
import com.dortavio.lifeguard.db.model.History;

public class MedicationHistoryViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

    public ListItemHistoryMedicationBinding binding;

    public MedicationHistoryViewHolder(View itemView) {
        super(itemView);
        // The row itself takes no clicks; input comes through its child controls.
        itemView.setClickable(false);

        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // Blank or whitespace-only text is ignored, so clearing the field keeps the previous value
        // and status.
        if (editable.toString().trim().length() > 0) {
            History history = (History) binding.contentInclude.quantity.getTag();

            try {
                // Double.parseDouble ignores surrounding whitespace, so " 2.5" stores 2.5.
                double value = Double.parseDouble(editable.toString());
                // The skip listener reacts only to being ticked, so unticking it here does not
                // clear the value set next.
                binding.contentInclude.skipAction.setChecked(false);
                history.setFirstValue(value);
                history.setStatusId(CoreConstants.Status.COMPLETED_WITH_VALUES);
            } catch (NumberFormatException e) {
                // Partial input such as "." or "-" leaves the History as it was.
            }
        }
    }

    CompoundButton.OnCheckedChangeListener confirm = (buttonView, isChecked) -> {
        if (isChecked) {
            History history = (History) buttonView.getTag();
            binding.contentInclude.skipAction.setChecked(false);
            history.setStatusId(CoreConstants.Status.COMPLETED);
        }
    };

    CompoundButton.OnCheckedChangeListener skip = (buttonView, isChecked) -> {
        if (isChecked) {
            final History history = (History) buttonView.getTag();
            binding.contentInclude.submitAction.setChecked(false);
            history.setStatusId(CoreConstants.Status.SKIPPED);
            // A skipped entry carries no quantity.
            history.setFirstValue(null);
        }
    };

}
