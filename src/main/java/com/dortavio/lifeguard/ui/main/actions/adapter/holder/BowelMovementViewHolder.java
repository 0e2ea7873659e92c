/*
 * Row for a bowel movement action with a radio group of three types, a submit checkbox and a skip
 * checkbox. The two checkboxes exclude each other: checking one unchecks the other, then the
 * action is either completed or skipped, and unchecking clears it. Picking a radio button records
 * the type and counts as completing the action. The model always comes from the tag of the view
 * that fired.
 */
package com.dortavio.lifeguard.ui.main.actions.adapter.holder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.core.constant.BowelMovement;
import com.dortavio.lifeguard.databinding.ListItemActionBowelMovementBinding;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel;

/**
 * A bowel movement view holder.
 */
public class BowelMovementViewHolder extends RecyclerView.ViewHolder implements RadioGroup.OnCheckedChangeListener {

    public ListItemActionBowelMovementBinding binding;

    /**
     * Checking submit completes the action after unchecking skip, and unchecking submit clears it.
     */
    public CompoundButton.OnCheckedChangeListener submit = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ActionViewModel model = (ActionViewModel) buttonView.getTag();
            Action action = model.getAction();
            if(isChecked) {
                binding.skipAction.setChecked(false);
                action.complete();
            } else {
                action.clear();
            }
        }
    };

    /**
     * Checking skip unchecks submit before marking the action skipped.
     */
    public CompoundButton.OnCheckedChangeListener skip = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ActionViewModel model = (ActionViewModel) buttonView.getTag();
            Action action = model.getAction();
            if(isChecked) {
                binding.submitAction.setChecked(false);
                action.skip();
            } else {
                action.clear();
            }
        }
    };

    public BowelMovementViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * Maps the action's stored type to the radio button id that should be checked. NORMAL and any
     * value not listed both fall to the normal button, so an unknown type still shows a selection.
     */
    public int getSelectedBowelTypeId(Action action) {
        switch(action.getBowelType()) {
            case BowelMovement.NORMAL:
            default:
                return binding.bmNormal.getId();
            case BowelMovement.DIARRHEA:
                return binding.bmDiarrhea.getId();
            case BowelMovement.CONSTIPATION:
                return binding.bmConstipation.getId();
        }
    }

    /**
     * Choosing any radio button both records the type and completes the action, even if it was
     * skipped before.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ActionViewModel model = (ActionViewModel) group.getTag();

        // The button ids are read through the model's own holder rather than this one. An id that
        // matches none of the three leaves the type unchanged, but the action is still completed.
        BowelMovementViewHolder holder = (BowelMovementViewHolder) model.getViewHolder();
        if (checkedId == holder.binding.bmNormal.getId()) {
            model.getAction().setBowelType(BowelMovement.NORMAL);
        } else if (checkedId == holder.binding.bmDiarrhea.getId()) {
            model.getAction().setBowelType(BowelMovement.DIARRHEA);
        } else if (checkedId == holder.binding.bmConstipation.getId()) {
            model.getAction().setBowelType(BowelMovement.CONSTIPATION);
        }
        binding.skipAction.setChecked(false);
        model.getAction().complete();
    }
}
