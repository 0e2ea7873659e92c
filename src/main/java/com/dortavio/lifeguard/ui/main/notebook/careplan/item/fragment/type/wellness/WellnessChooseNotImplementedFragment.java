/*
 * Placeholder target editor for items without their own screen: it leaves the layout alone, uses
 * zero for the default, bounds and step, and passes values through unconverted.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.wellness;

import com.dortavio.lifeguard.utils.Utils;

public class WellnessChooseNotImplementedFragment extends WellnessChooseTargetFragment {

    @Override
    protected void assignDefaultValuesToModelIfEmpty() {
        if (Utils.isEmptyOrHasNullItems((Object) model.getValue1())) {
            // An empty value becomes 0.0, matching the zero bounds below.
            model.setValue1(0.0);
        }
    }

    @Override
    protected ValuePresentType getValuePresentType() {
        return ValuePresentType.LONG;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected double initMinValue() {
        return 0;
    }

    @Override
    protected double initMaxValue() {
        return 0;
    }

    @Override
    protected double initIncrementStepValue() {
        return 0;
    }

    /**
     * No unit type, so both conversions return their input as is.
     */
    @Override
    protected Integer getUsedValueType() {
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
