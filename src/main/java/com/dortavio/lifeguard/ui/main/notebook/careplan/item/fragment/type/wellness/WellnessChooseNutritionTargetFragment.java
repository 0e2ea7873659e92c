/*
 * Configures the shared wellness target editor for daily nutrition: a whole-number field labelled
 * with the short nutrition units, a default of 1500, bounds of 1 to 5000 in steps of 1, and no
 * unit conversion.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.wellness;

import android.text.InputType;

import androidx.annotation.StringRes;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.ConstantUtils;
import com.dortavio.lifeguard.utils.Utils;

public class WellnessChooseNutritionTargetFragment extends WellnessChooseTargetFragment {

    @Override
    protected void assignDefaultValuesToModelIfEmpty() {
        // Only an empty value is set to 1500; a stored target stays as it is.
        if (Utils.isEmptyOrHasNullItems((Object) model.getValue1())) {
            model.setValue1(1500.0);
        }
    }

    @Override
    protected ValuePresentType getValuePresentType() {
        return ValuePresentType.LONG;
    }

    @Override
    protected void initView() {
        @StringRes int nameRes = CarePlanUtils.getRegimenItemNameRes(CoreConstants.RegimenItem.NUTRITION);

        binding.containerHeader.setText(getString(R.string.careplan_wellness_choose_your_target, getString(nameRes)));
        binding.header.setText(nameRes);
        binding.measurementHeader.setText(getString(R.string.units_per_day, ConstantUtils.getShortNutritionUnits()));
        // The field starts with the model's value formatted by doubleToString, then accepts whole
        // numbers only.
        binding.txtEditMeasurement.setText(doubleToString(model.getValue1()));
        binding.txtEditMeasurement.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    protected double initMinValue() {
        return 1;
    }

    @Override
    protected double initMaxValue() {
        // The upper bound of 5000 sits well above the default of 1500.
        return 5000;
    }

    @Override
    protected double initIncrementStepValue() {
        return 1;
    }

    @Override
    protected Integer getUsedValueType() {
        // Returning null leaves the value without a unit, so both conversions below hand it back
        // unchanged.
        return null;
    }

    @Override
    protected Double reconvertValue(Double value) {
        // Shouldn't touch it
        return value;
    }

    @Override
    protected Double convertValue(Double value) {
        // Shouldn't touch it
        return value;
    }
}
