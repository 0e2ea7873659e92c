/*
 * Fallback range fragment for vital types that have no picker. initView shows a dialog whose OK
 * button closes both the dialog and the host activity. The other overrides return zero limits and
 * no unit, and leave values unchanged.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import android.app.AlertDialog;

import com.dortavio.lifeguard.R;

public class VitalChooseNotImplementedFragment extends VitalChooseRangeFragment {

    @Override
    protected void initView() {
        new AlertDialog.Builder(getActivity()).setMessage(R.string.Not_Implemented).
                setPositiveButton(R.string.action_OK, (d, i) -> {
                    d.cancel();
                    // Finishing the host activity ends the range screen without going through its
                    // Save handler.
                    getActivity().finish();
                }).show();
    }

    @Override
    protected double initIncrementStepValue() {
        return 0;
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
    protected ValuePresentType getValuePresentType() {
        return ValuePresentType.LONG;
    }

    @Override
    protected void assignDefaultValuesToModelIfEmpty() {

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
}
