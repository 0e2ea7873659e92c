/*
 * Blood pressure range picker with two rows of whole numbers that are never converted. The top row
 * is systolic and the bottom row diastolic. In the model, value1 and value3 hold the systolic low
 * and high, and value2 and value4 the diastolic low and high; initView and getResult both keep
 * this mapping. The primary limits are 60 to 250 and the secondary limits 40 to 150.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import android.text.InputType;
import android.view.View;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.utils.Utils;

public class VitalChooseBloodPressureRangeFragment extends VitalChooseRangeFragment {

    @Override
    protected double initIncrementStepValue() {
        return 1;
    }

    @Override
    protected double initMinValue() {
        return 60;
    }

    @Override
    protected double initMinSecondaryValue() {
        return 40;
    }

    @Override
    protected double initMaxValue() {
        return 250;
    }

    @Override
    protected double initMaxSecondaryValue() {
        return 150;
    }

    @Override
    protected ValuePresentType getValuePresentType() {
        return ValuePresentType.LONG;
    }

    @Override
    protected void assignDefaultValuesToModelIfEmpty() {
        // If any of the four values is missing, all four are reset: 90/60 as the low bounds and
        // 119/79 as the high bounds.
        if (Utils.isEmptyOrHasNullItems(model.getValue1(), model.getValue2(), model.getValue3(), model.getValue4())) {
            model.setValue1(90.0);
            model.setValue2(60.0);
            model.setValue3(119.0);
            model.setValue4(79.0);
        }
    }

    @Override
    protected Integer getUsedValueType() {
        return null;//BP keeps only one unit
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
        // Only blood pressure uses the bottom row, so it is made visible here.
        binding.containerBottom.setVisibility(View.VISIBLE);
        binding.headerTop.setText(R.string.action_blood_pressure_systolic);
        binding.headerBottom.setText(R.string.action_blood_pressure_diastolic);
        binding.measurementHeaderTop.setText(R.string.careplan_measurement_blood_presure);
        binding.measurementHeaderBottom.setText(R.string.careplan_measurement_blood_presure);
        // Number-only keyboards match the whole-number LONG presentation.
        binding.txtEditTopLow.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.txtEditTopHigh.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.txtEditBottomLow.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.txtEditBottomHigh.setInputType(InputType.TYPE_CLASS_NUMBER);

        // The top row takes value1 and value3 and the bottom row takes value2 and value4,
        // following the model mapping.
        binding.txtEditTopLow.setText(doubleToString(model.getValue1()));
        binding.txtEditTopHigh.setText(doubleToString(model.getValue3()));
        binding.txtEditBottomLow.setText(doubleToString(model.getValue2()));
        binding.txtEditBottomHigh.setText(doubleToString(model.getValue4()));
    }

    @Override
    public VitalRangeModel getResult() {
        // Each field is read back into the same model slot that initView filled it from.
        model.setValue1(parseDouble(binding.txtEditTopLow.getText().toString()));
        model.setValue3(parseDouble(binding.txtEditTopHigh.getText().toString()));
        model.setValue2(parseDouble(binding.txtEditBottomLow.getText().toString()));
        model.setValue4(parseDouble(binding.txtEditBottomHigh.getText().toString()));
        // On an out-of-range result the reset happens only when Utils.isEmptyOrHasNullItems holds
        // for the four values; otherwise the parsed values are returned as they are.
        if (isDoublesOutOfMinMaxRange(model.getValue1(), model.getValue2(), model.getValue3(), model.getValue4())) {
            assignDefaultValuesToModelIfEmpty();
        }
        return model;
    }
}
