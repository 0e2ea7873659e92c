/*
 * Configures the shared wellness target editor for daily hydration, the one target here with two
 * units. The model keeps its value in its own unit type, while the screen works in usedValueType;
 * convertValue maps stored to shown and reconvertValue maps back. In ounces the field takes
 * decimals with step 0.1 and range 0.2 to 100; otherwise it takes whole numbers with step 1 and
 * range 1 to 2000.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.wellness;

import android.text.InputType;

import androidx.annotation.StringRes;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.ConstantUtils;
import com.dortavio.lifeguard.utils.ConvertUtils;
import com.dortavio.lifeguard.utils.Utils;

public class WellnessChooseHydrationTargetFragment extends WellnessChooseTargetFragment {

    @Override
    protected double initIncrementStepValue() {
        // usedValueType must be non-null before these bound methods run, since each one calls
        // equals on it.
        return usedValueType.equals(CoreConstants.HydrationType.OZ) ? 0.1 : 1.0;
    }

    @Override
    protected double initMaxValue() {
        return usedValueType.equals(CoreConstants.HydrationType.OZ) ? 100.0 : 2000.0;
    }

    @Override
    protected double initMinValue() {
        return usedValueType.equals(CoreConstants.HydrationType.OZ) ? 0.2 : 1.0;
    }

    @Override
    protected void assignDefaultValuesToModelIfEmpty() {
        // If either the value or the unit is missing, both are reset, so a stored value without a
        // unit is replaced too. Example: a null unit with settings on ounces gives value 17.0 and
        // unit ounces; any other unit gives 500.0.
        if (Utils.isEmptyOrHasNullItems(model.getValue1(), model.getUnitType())) {
            Integer measurements = model.getUnitType() == null
                    ? SettingsDao.getSettings().getHydrationMeasurementTypeId()
                    : model.getUnitType();
            model.setValue1(measurements.equals(CoreConstants.HydrationType.OZ) ? 17.0 : 500.0);
            model.setUnitType(measurements);
        }
    }

    @Override
    protected void initView() {
        @StringRes int nameRes = CarePlanUtils.getRegimenItemNameRes(CoreConstants.RegimenItem.HYDRATION);

        binding.containerHeader.setText(getString(R.string.careplan_wellness_choose_your_target, getString(nameRes)));
        binding.header.setText(nameRes);
        binding.measurementHeader.setText(getString(R.string.units_per_day, ConstantUtils.getShortHydrationUnit(usedValueType)));
        binding.txtEditMeasurement.setText(doubleToString(model.getValue1()));
        binding.txtEditMeasurement.setInputType(InputType.TYPE_CLASS_NUMBER);
        // For type 0, this second call keeps the number class set just above and adds the decimal
        // flag to it.
        if (usedValueType.equals(CoreConstants.HydrationType.OZ)) {
            binding.txtEditMeasurement.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    @Override
    protected ValuePresentType getValuePresentType() {
        return usedValueType.equals(CoreConstants.HydrationType.OZ)
                ? ValuePresentType.DOUBLE
                : ValuePresentType.LONG;
    }

    @Override
    protected Integer getUsedValueType() {
        // A care plan flagged as mine shows the unit chosen in settings; any other plan shows the
        // unit stored on the model.
        return model.getCarePlanIsMy()
                ? SettingsDao.getSettings().getHydrationMeasurementTypeId()
                : model.getUnitType();
    }

    @Override
    protected Double convertValue(Double value) {
        if (value == null) {
            return null;
        }
        // A matching unit passes straight through; otherwise the stored value is converted into
        // the shown unit, and reconvertValue converts it back into the model's unit.
        if (usedValueType.equals(model.getUnitType())) {
            return value;
        } else {
            return ConvertUtils.convertHydration(value, usedValueType);
        }
    }

    @Override
    protected Double reconvertValue(Double value) {
        if (usedValueType.equals(model.getUnitType())) {
            return value;
        } else {
            return ConvertUtils.convertHydration(value, model.getUnitType());
        }
    }
}
