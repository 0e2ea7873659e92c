/*
 * Binds a lifestyle history row whose numeric field feeds the record's first value, with a skip
 * box that clears it. The holder is the field's own text watcher and reads the History from the
 * field's tag, while the skip listener reads it from the box's tag.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.ListItemHistoryLifestyleBinding;
import com.dortavio.lifeguard.db.model.History;

public class LifestyleHistoryViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
    public ListItemHistoryLifestyleBinding binding;

    /**
     * The status is set before clearing, and afterTextChanged ignores the blank text that clearing
     * causes, so the record stays SKIPPED.
     */
    CompoundButton.OnCheckedChangeListener skip = (buttonView, isChecked) -> {
        if (isChecked) {
            History history = (History) buttonView.getTag();
            history.setFirstValue(null);
            history.setStatusId(CoreConstants.Status.SKIPPED);

            binding.contentInclude.value.getText().clear();
        }
    };


    public LifestyleHistoryViewHolder(View itemView) {
        super(itemView);
        itemView.setClickable(false);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank text is ignored, so the last value stays. Any exception while parsing, for example
        // on "1,5", shows a format error on the field, nulls the value and leaves the status
        // unchanged, though the skip box has already been unchecked.
        if (s.toString().trim().length() > 0) {
            History history = (History) binding.contentInclude.value.getTag();
            binding.contentInclude.skipAction.setChecked(false);
            try {
                history.setFirstValue(Double.parseDouble(s.toString()));
                history.setStatusId(CoreConstants.Status.COMPLETED_WITH_VALUES);
            } catch (Exception e) {
                binding.contentInclude.value.setError(itemView.getContext().getString(R.string.validate_Wrong_value_format));
                history.setFirstValue(null);
            }
        }
    }
}
