/*
 * Binds one bowel movement history row and writes the user's choices into the History record
 * carried as each button's tag. One listener maps the chosen option to a fixed first value and a
 * type id. Two more keep the skip and submit boxes mutually exclusive while setting the record's
 * status.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.ListItemHistoryBowelMovementBinding;
import com.dortavio.lifeguard.db.model.History;

public class BowelMovementHistoryViewHolder extends RecyclerView.ViewHolder {
    public ListItemHistoryBowelMovementBinding binding;

    /**
     * Acts only when a button becomes checked, so unchecking an option does not touch the record.
     * Each option stores first value 1 and its own type id: constipation 2, diarrhea 1, normal 0.
     * An id outside these three changes nothing.
     */
    CompoundButton.OnCheckedChangeListener bowelMovementStatusChangeListener = (buttonView, isChecked) -> {
        if (!isChecked) {
            return;
        }

        History history = (History) buttonView.getTag();
        switch (buttonView.getId()) {
            case R.id.bmConstipation:
                history.setFirstValue(1D);
                history.setFirstValueTypeId(2);
                break;
            case R.id.bmDiarrhea:
                history.setFirstValue(1D);
                history.setFirstValueTypeId(1);
                break;
            case R.id.bmNormal:
                history.setFirstValue(1D);
                history.setFirstValueTypeId(0);
                break;
        }
    };

    CompoundButton.OnCheckedChangeListener skip = (buttonView, isChecked) -> {
        if (isChecked) {
            History history = (History) buttonView.getTag();
            // Unchecking the other box fires its listener with isChecked false, which returns at
            // once, so the skip and submit listeners do not loop.
            binding.contentInclude.submitAction.setChecked(false);
            history.setStatusId(CoreConstants.Status.SKIPPED);
        }
    };

    CompoundButton.OnCheckedChangeListener submit = (buttonView, isChecked) -> {
        if (isChecked) {
            History history = (History) buttonView.getTag();
            binding.contentInclude.skipAction.setChecked(false);
            history.setStatusId(CoreConstants.Status.COMPLETED);
        }
    };

    public BowelMovementHistoryViewHolder(View itemView) {
        super(itemView);
        itemView.setClickable(false);
        binding = DataBindingUtil.bind(itemView);
    }

}
