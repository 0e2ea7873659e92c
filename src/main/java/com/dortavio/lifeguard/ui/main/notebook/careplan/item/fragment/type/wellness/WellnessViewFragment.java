/*
 * Read-only display of a wellness care plan item. makeEditable shows the chooser icon and makes
 * the row tappable when canIEditCarePlan allows it. A tap opens the care plan item editor for this
 * plan. If the returned plan differs, it is passed to the activity's updateCarePlan. updateUi
 * rebuilds the data and rebinds the view.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.wellness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.FragmentCareplanWellnessViewBinding;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemActivity;
import com.dortavio.lifeguard.utils.CarePlanUtils;

public class WellnessViewFragment extends WellnessFragment {
    FragmentCareplanWellnessViewBinding binding;

    /**
     * Request code for the editor launched by startEditor and matched in onActivityResult.
     */
    private static final int LIFESTYLE_EDITOR = 5590;

    @Override
    protected View bindView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_wellness_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void updateUi() {
        initData();
        assignDataToView();
    }

    @Override
    public void makeEditable(){
        // Without edit permission the row stays non-clickable, as assignActions left it.
        if(canIEditCarePlan()){
            binding.imageChoose.setVisibility(View.VISIBLE);
            binding.lifestyleContainer.setClickable(true);
        }
    }

    @Override
    public void save() throws DataRequiredException {

    }

    @Override
    protected void assignDataToView() {
        // Unlike the edit fragment, the item type is used here without a null check.
        binding.icon.setImageResource(CarePlanUtils.getRegimenItemDrawable(carePlan.getItemType()));
        binding.textViewType.setText(type);
        binding.textViewTarget.setText(description);
    }

    @Override
    protected void assignActions() {
        binding.lifestyleContainer.setOnClickListener(view -> startEditor());
        // This must come after setOnClickListener, which makes the view clickable; the row then
        // stays inert until makeEditable allows it.
        binding.lifestyleContainer.setClickable(false);
    }

    public void startEditor() {
        startActivityForResult(CarePlanItemActivity.edit(getActivity(), carePlan), LIFESTYLE_EDITOR);
    }

    @Override
    protected CharSequence getTargetDescription() {
        if (carePlan.getValue1() == null) {
            // In view mode a missing target shows nothing instead of the "Select" prompt.
            return "";
        } else {
            return super.getTargetDescription();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty result from the editor leaves the shown plan unchanged.
        if (data == null || resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            case LIFESTYLE_EDITOR:
                final CarePlan resultCarePlan = (CarePlan) data.getSerializableExtra("CARE_PLAN");
                // The activity is updated only when the returned plan is not equal to the current
                // one.
                if(!carePlan.equals(resultCarePlan)) {
                    getCarePlanItemActivity().updateCarePlan(resultCarePlan);
                }
                break;
        }
    }
}
