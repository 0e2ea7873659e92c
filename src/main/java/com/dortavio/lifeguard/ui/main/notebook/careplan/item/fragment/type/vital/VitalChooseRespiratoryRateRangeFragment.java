/*
 * Edits a respiratory-rate target as whole numbers from 10 to 60 in steps of 1, with no unit
 * conversion. The defaults are 12 and 18, and only the top pair of fields is filled.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import android.text.InputType;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.utils.Utils;

public class VitalChooseRespiratoryRateRangeFragment extends VitalChooseRangeFragment {

    @Override
    protected ValuePresentType getValuePresentType() {
        return ValuePresentType.LONG;
    }

    @Override
    protected void assignDefaultValuesToModelIfEmpty() {
        // If either value is missing, both are reset and the unit type is set to 0, so a lone
        // existing value is overwritten.
        if (Utils.isEmptyOrHasNullItems(new Double[]{model.getValue1(), model.getValue2()})) {
            model.setValue1(12.0);
            model.setValue2(18.0);
            model.setUnitType(0);
        }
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
    protected Integer getUsedValueType() {
        return 0;
    }

    @Override
    protected double initMinValue() {
        return 10;
    }

    @Override
    protected double initMaxValue() {
        return 60;
    }

    @Override
    protected double initIncrementStepValue() {
        return 1;
    }


    protected void initView() {
        binding.headerTop.setText(R.string.regimen_type_respiratory_rate);
        binding.measurementHeaderTop.setText(R.string.respiratory_rate_unit);

        binding.txtEditTopLow.setText(doubleToString(model.getValue1()));
        // The number input class accepts digits only, which matches the LONG whole-number
        // presentation.
        binding.txtEditTopLow.setInputType(InputType.TYPE_CLASS_NUMBER);

        binding.txtEditTopHigh.setText(doubleToString(model.getValue2()));
        binding.txtEditTopHigh.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
