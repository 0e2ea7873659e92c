/*
 * Binds a custom history row whose single numeric field feeds the record's first value, with a
 * skip box that clears it. The holder is itself the field's text watcher and reads the History
 * from the field's tag, while the skip listener reads it from the box's tag.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.ListItemHistoryCustomBinding;
import com.dortavio.lifeguard.db.model.History;

public class CustomHistoryViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
    public ListItemHistoryCustomBinding binding;

    /**
     * The status is set before the field is cleared. afterTextChanged ignores the blank text that
     * clearing produces, so the record stays SKIPPED with no value.
     */
    CompoundButton.OnCheckedChangeListener skip = (buttonView, isChecked) -> {
        if (isChecked) {
            History history = (History) buttonView.getTag();
            history.setFirstValue(null);
            history.setStatusId(CoreConstants.Status.SKIPPED);

            binding.contentInclude.value.getText().clear();
        }
    };


    public CustomHistoryViewHolder(View itemView) {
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
        // Blank text is ignored, so erasing the field keeps the last parsed value. "7.5" stores
        // 7.5 and marks the record completed with values; "abc" nulls the value and leaves the
        // status unchanged.
        if (s.toString().trim().length() > 0) {
            History history = (History) binding.contentInclude.value.getTag();
            binding.contentInclude.skipAction.setChecked(false);

            try {
                history.setFirstValue(Double.parseDouble(s.toString()));
                history.setStatusId(CoreConstants.Status.COMPLETED_WITH_VALUES);
            } catch (NumberFormatException e) {
                history.setFirstValue(null);
            }
        }
    }
}
