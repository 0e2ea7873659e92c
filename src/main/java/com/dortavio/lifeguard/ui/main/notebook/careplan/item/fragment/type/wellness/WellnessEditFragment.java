/*
 * Edit mode for a wellness care plan item. While the item has no type, starting the fragment opens
 * the type chooser; the result sets the item type and unit type and rebuilds data, view and
 * listeners, and a cancel ends the screen. The target button opens WellnessChooseTargetActivity
 * with the current value, unit and ownership. Its result writes the value and unit back and
 * refreshes the description. save fails only when there is no target value.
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
import com.dortavio.lifeguard.databinding.FragmentCareplanWellnessEditBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.utils.CarePlanUtils;

public class WellnessEditFragment extends WellnessFragment {
    FragmentCareplanWellnessEditBinding binding;
    /**
     * Set while the type chooser is open so that onStart, which runs again on return, does not
     * launch it a second time.
     */
    private boolean typeRequestPending;

    @Override
    protected View bindView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_wellness_edit, container, false);
        return binding.getRoot();
    }

    @Override
    public void save() throws DataRequiredException {
        // Only the target value is checked; an item type is not required here.
        if (carePlan.getValue1() == null) {
            throw new DataRequiredException(getString(R.string.Target_needs_to_be_selected));
        }
    }

    @Override
    protected void assignDataToView() {
        // Until a type is chosen the icon, type text and button label are left as inflated.
        if(carePlan.getItemType() != null){
            binding.icon.setImageResource(CarePlanUtils.getRegimenItemDrawable(carePlan.getItemType()));
            binding.txtViewType.setText(type);
            binding.btnChooseLifeStyleTarget.setText(description);
        }
    }

    @Override
    protected void assignActions() {
        binding.btnChooseLifeStyleTarget.setOnClickListener(view -> {
            // The model is built fresh on each click from the care plan's current value, unit type
            // and ownership flag.
            WellnessTargetModel model = new WellnessTargetModel(carePlan.getValue1(), carePlan.getValueTypeId(), carePlan.isMy());
            WellnessChooseTargetActivity.start(this, model, carePlan.getItemType());
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. While the item type is still null and no type choice is awaited,
        // the type chooser reopens. Once a type is set it no longer does.
        selectCategoryIfExist();
    }

    private void selectCategoryIfExist() {
        if(carePlan.getItemType() == null && !typeRequestPending){
            typeRequestPending = true;
            startActivityForResult(new Intent(getContext(), WellnessChooseTypeActivity.class), WellnessChooseTypeActivity.REQUEST_NEW_REGIMEN_TYPE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The pending flag is cleared for every result of the type request, cancelled or not,
        // before the result is examined.
        if (requestCode == WellnessChooseTypeActivity.REQUEST_NEW_REGIMEN_TYPE) {
            typeRequestPending = false;
        }
        if (resultCode != Activity.RESULT_CANCELED && data != null) {
            switch (requestCode) {
                case WellnessChooseTypeActivity.REQUEST_NEW_REGIMEN_TYPE:
                    // Falls back to 0 if the extra is missing.
                    final int regimenType = data.getIntExtra(WellnessChooseTypeActivity.REGIMEN_TYPE_KEY, 0);
                    carePlan.setItemType(regimenType);
                    // The unit type is derived after the item type is set, since getUnitType reads
                    // it from the care plan.
                    carePlan.setValueTypeId(CarePlanUtils.getUnitType(carePlan));

                    // initData recomputes the type name and description for the new type before
                    // they are shown; assignActions re-registers the target button listener.
                    initData();
                    assignDataToView();
                    assignActions();

                    break;
                // Result of the target chooser
                case WellnessChooseTargetActivity.REQUEST_TARGET:
                    WellnessTargetModel model = (WellnessTargetModel) data.getSerializableExtra("MODEL_KEY");
                    carePlan.setValue1(model.getValue1());
                    // The unit comes from the chooser's model and may replace the one derived when
                    // the type was chosen.
                    carePlan.setValueTypeId(model.getUnitType());
                    description = getTargetDescription();
                    assignDataToView();

                    break;
            }
        } else if (requestCode == WellnessChooseTypeActivity.REQUEST_NEW_REGIMEN_TYPE) {
            finish();
        }
    }

    @Override
    public void updateUi() {

    }

    @Override
    public void makeEditable(){

    }
}
