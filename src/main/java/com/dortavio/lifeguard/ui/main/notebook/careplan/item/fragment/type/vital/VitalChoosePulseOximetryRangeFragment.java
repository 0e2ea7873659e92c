/*
 * Pulse oximetry range picker with a single row of whole numbers from 50 to 100 in steps of 1. The
 * defaults are 91 to 99, there is no unit type, and values pass through without conversion.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import android.text.InputType;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.utils.Utils;

public class VitalChoosePulseOximetryRangeFragment extends VitalChooseRangeFragment {
    @Override
    protected double initIncrementStepValue() {
        return 1;
    }

    @Override
    protected double initMinValue() {
        return 50;
    }

    @Override
    protected double initMaxValue() {
        return 100;
    }

    @Override
    protected ValuePresentType getValuePresentType() {
        return ValuePresentType.LONG;
    }

    @Override
    protected void assignDefaultValuesToModelIfEmpty() {
        // When either bound is missing, both are reset; unlike the heart-rate picker, the unit
        // type is left untouched.
        if (Utils.isEmptyOrHasNullItems(model.getValue1(), model.getValue2())) {
            model.setValue1(91.0);
            model.setValue2(99.0);
        }
    }

    @Override
    protected Integer getUsedValueType() {
        return null;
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
        binding.headerTop.setText(R.string.regimen_type_pulse_oximetry);
        binding.measurementHeaderTop.setText(R.string.careplan_measurement_pulse_oximetry);
        binding.txtEditTopHigh.setText(doubleToString(model.getValue2()));
        // Number-only keyboard for the whole-number LONG presentation.
        binding.txtEditTopHigh.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.txtEditTopLow.setText(doubleToString(model.getValue1()));
        binding.txtEditTopLow.setInputType(InputType.TYPE_CLASS_NUMBER);

    }
}
