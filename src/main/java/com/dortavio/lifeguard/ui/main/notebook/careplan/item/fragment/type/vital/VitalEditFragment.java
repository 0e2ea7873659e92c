/*
 * Edits a vital item in a care plan. On the first start with no item type, it opens the vital type
 * picker, and cancelling that picker closes the screen. A chosen type sets the unit and any
 * defaults, then redraws the card and wires the range button. The range button sends the plan's
 * values, unit and ownership to VitalChooseRangeActivity, and the returned model is copied back
 * into the plan. save demands a first target value unless the item is a weight.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentCareplanVitalEditBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.utils.CarePlanUtils;

import java.util.Objects;

public class VitalEditFragment extends VitalFragment {

    FragmentCareplanVitalEditBinding binding;

    /**
     * onStart runs again when the picker closes, so this flag stops the picker from reopening
     * before its result arrives.
     */
    private boolean typePickerRequested;

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_vital_edit, container, false);
        return binding.getRoot();
    }

    @Override
    public void updateUi() {

    }

    @Override
    public void makeEditable() {

    }

    @Override
    public void save() throws DataRequiredException {
        // weight items need no target
        if (Objects.equals(carePlan.getItemType(), CoreConstants.RegimenItem.WEIGHT)){
            return;
        }

        // Every non-weight type needs at least value1 before the item can be saved.
        if (carePlan.getValue1() == null) {
            throw new DataRequiredException(getString(R.string.Target_needs_to_be_selected));
        }
    }

    @Override
    protected void assignDataToView() {
        // Before a type is chosen, the card stays blank.
        if (carePlan.getItemType() != null) {
            binding.icon.setImageResource(CarePlanUtils.getRegimenItemDrawable(carePlan.getItemType()));
            binding.txtName.setText(name);
            binding.btnChooseRange.setText(description);
            binding.layoutRange.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void assignActions() {
        // Weight items get no range button listener.
        if (Objects.equals(carePlan.getItemType(), CoreConstants.RegimenItem.WEIGHT)){
            return;
        }

        binding.btnChooseRange.setOnClickListener(v -> {
            // The ownership flag is included because the temperature editor uses it to choose
            // between the settings unit and the stored unit.
            VitalRangeModel model = new VitalRangeModel(
                    carePlan.getValue1(),
                    carePlan.getValue2(),
                    carePlan.getValue3(),
                    carePlan.getValue4(),
                    carePlan.getValueTypeId(),
                    carePlan.isMy());

            Intent intent = new Intent(getActivity(), VitalChooseRangeActivity.class);
            intent.putExtra("VITAL_MODEL_KEY", model);
            intent.putExtra("ITEM_TYPE_KEY", carePlan.getItemType());
            startActivityForResult(intent, VitalChooseRangeActivity.REQUEST_RANGE);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        selectCategoryIfExist();
    }

    /**
     * Opens the type picker once while no item type is set.
     */
    private void selectCategoryIfExist() {
        if (carePlan.getItemType() == null && !typePickerRequested) {
            typePickerRequested = true;
            Intent intent = new Intent(getActivity(), VitalsSelectNewActivity.class);
            startActivityForResult(intent, VitalsSelectNewActivity.REQUEST_NEW_REGIMEN_TYPE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty picker result finishes the screen, since the vital has no type; a
        // cancelled range result keeps the current values.
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            if (requestCode == VitalsSelectNewActivity.REQUEST_NEW_REGIMEN_TYPE) {
                finish();
            }
            return;
        }

        switch (requestCode) {
            case VitalChooseRangeActivity.REQUEST_RANGE:
                VitalRangeModel model = (VitalRangeModel) data.getSerializableExtra("VITAL_MODEL_KEY");

                carePlan.setValue1(model.getValue1());
                carePlan.setValue2(model.getValue2());
                carePlan.setValue3(model.getValue3());
                carePlan.setValue4(model.getValue4());
                // The unit comes from the returned model, so a temperature plan keeps its stored
                // unit.
                carePlan.setValueTypeId(model.getUnitType());

                description = getDescription();
                assignDataToView();
                break;
            case VitalsSelectNewActivity.REQUEST_NEW_REGIMEN_TYPE:
                // A missing extra yields 0.
                int regimenType = data.getIntExtra("REGIMEN_TYPE_KEY", 0);
                carePlan.setItemType(regimenType);
                // Set after the item type because the unit lookup reads the care plan.
                carePlan.setValueTypeId(CarePlanUtils.getUnitType(carePlan));

                // Defaults come first, then initData recomputes the name and description for the
                // new type, then the view is redrawn and the actions are wired, which read the
                // type.
                assignDefaultValues(regimenType);
                initData();
                assignDataToView();
                assignActions();
                break;
        }
    }

    /**
     * Only weight gets starting values of 0; other types get their values from the range editor.
     */
    private void assignDefaultValues(int regimenType) {
        if (regimenType == CoreConstants.RegimenItem.WEIGHT){
            carePlan.setValue1(0d);
            carePlan.setValue2(0d);
        }
    }
}
