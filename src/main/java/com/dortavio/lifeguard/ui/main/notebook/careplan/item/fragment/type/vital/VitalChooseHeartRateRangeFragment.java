/*
 * Heart-rate range picker with a single row of whole numbers from 40 to 200 in steps of 1. The
 * defaults are 60 to 100, the unit type is fixed at 0, and values pass through without conversion.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import android.text.InputType;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.utils.Utils;

public class VitalChooseHeartRateRangeFragment extends VitalChooseRangeFragment {
    @Override
    protected double initIncrementStepValue() {
        return 1;
    }

    @Override
    protected double initMinValue() {
        return 40;
    }

    @Override
    protected double initMaxValue() {
        return 200;
    }

    @Override
    protected ValuePresentType getValuePresentType() {
        return ValuePresentType.LONG;
    }

    @Override
    protected void assignDefaultValuesToModelIfEmpty() {
        // When either bound is missing, both are reset and the unit type is set to 0, matching
        // what getUsedValueType returns.
        if (Utils.isEmptyOrHasNullItems(model.getValue1(), model.getValue2())) {
            model.setValue1(60.0);
            model.setValue2(100.0);
            model.setUnitType(0);
        }
    }

    @Override
    protected Integer getUsedValueType() {
        return 0;
    }

    @Override
    protected Double convertValue(Double value) {
        return value;
    }

    @Override
    protected Double reconvertValue(Double value) {
        return value;
    }

    @Override
    protected void initView() {
        binding.headerTop.setText(R.string.regimen_type_heart_rate);
        binding.measurementHeaderTop.setText(R.string.careplan_measurement_heart_rate);
        binding.txtEditTopLow.setText(doubleToString(model.getValue1()));
        // Number-only keyboard for the whole-number LONG presentation.
        binding.txtEditTopLow.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.txtEditTopHigh.setText(doubleToString(model.getValue2()));
        binding.txtEditTopHigh.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

}
