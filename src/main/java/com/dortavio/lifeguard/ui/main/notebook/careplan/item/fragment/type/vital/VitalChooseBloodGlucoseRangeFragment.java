/*
 * Blood glucose range picker, whose limits, step and number format depend on usedValueType, the
 * glucose unit that is shown. For the user's own care plan that unit comes from settings,
 * otherwise from the model's stored unit. convertValue and reconvertValue translate between the
 * stored unit and the shown unit through ConvertUtils.convertGlucose, and only when the two units
 * differ.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.utils.ConstantUtils;
import com.dortavio.lifeguard.utils.ConvertUtils;
import com.dortavio.lifeguard.utils.Utils;

public class VitalChooseBloodGlucoseRangeFragment extends VitalChooseRangeFragment {

    @Override
    protected double initIncrementStepValue() {
        // MG_DL values move in whole steps; the other unit moves in tenths.
        return usedValueType.equals(CoreConstants.GlucoseType.MG_DL) ? 1 : 0.1;
    }

    @Override
    protected double initMaxValue() {
        return usedValueType.equals(CoreConstants.GlucoseType.MG_DL) ? 500 : 27.7778;
    }

    @Override
    protected double initMinValue() {
        return usedValueType.equals(CoreConstants.GlucoseType.MG_DL) ? 30 : 1;
    }

    @Override
    protected ValuePresentType getValuePresentType() {
        // MG_DL values are shown as whole numbers and the other unit as decimals.
        return usedValueType.equals(CoreConstants.GlucoseType.MG_DL) ? ValuePresentType.LONG : ValuePresentType.DOUBLE;
    }

    @Override
    protected void assignDefaultValuesToModelIfEmpty() {
        if (Utils.isEmptyOrHasNullItems(model.getValue1(), model.getValue2(), model.getUnitType())) {

            // A missing unit falls back to the settings unit. MG_DL then gets 70 to 120 and the
            // other unit 3.9 to 5.0. The unit is written back so that later conversions compare
            // against it.
            Integer unitType = model.getUnitType() == null ? SettingsDao.getSettings().getBloodGlucoseMeasurementTypeId() : model.getUnitType();
            model.setValue1(unitType.equals(CoreConstants.GlucoseType.MG_DL) ? 70.0 : 3.9);
            model.setValue2(unitType.equals(CoreConstants.GlucoseType.MG_DL) ? 120.0 : 5.0);
            model.setUnitType(unitType);
        }
    }

    @Override
    protected Integer getUsedValueType() {
        return model.getCarePlanIsMy() ? SettingsDao.getSettings().getBloodGlucoseMeasurementTypeId() : model.getUnitType();
    }

    @Override
    protected Double convertValue(Double value) {
        if (value == null)
            return null;

        // When the shown unit equals the stored unit the value passes through, for example a plan
        // stored in MG_DL and shown in MG_DL.
        if (usedValueType.equals(model.getUnitType()))
            return value;

        return ConvertUtils.convertGlucose(value, usedValueType);
    }

    @Override
    protected Double reconvertValue(Double value) {
        // Inverse of convertValue: turns a value in the shown unit back into the model's stored
        // unit.
        if (usedValueType.equals(model.getUnitType()))
            return value;

        return ConvertUtils.convertGlucose(value, model.getUnitType());
    }

    @Override
    protected void initView() {
        binding.headerTop.setText(R.string.regimen_type_blood_glucose);
        binding.measurementHeaderTop.setText(ConstantUtils.getShortGlucoseUnit(usedValueType));
        binding.txtEditTopLow.setText(doubleToString(model.getValue1()));
        binding.txtEditTopHigh.setText(doubleToString(model.getValue2()));
    }
}
