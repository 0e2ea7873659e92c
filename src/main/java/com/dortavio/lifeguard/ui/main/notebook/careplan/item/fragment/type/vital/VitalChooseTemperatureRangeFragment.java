/*
 * Edits a body-temperature target in either Fahrenheit or Celsius with one decimal place and a 0.1
 * step. For the user's own care plan the unit comes from settings; otherwise the plan's stored
 * unit is used. Values are converted into that unit for display and converted back to the stored
 * unit in getResult. Bounds are 84 to 108 in Fahrenheit or 28.88 to 42.22 in any other unit.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.SettingsDao;
import com.dortavio.lifeguard.utils.ConstantUtils;
import com.dortavio.lifeguard.utils.ConvertUtils;
import com.dortavio.lifeguard.utils.Utils;

public class VitalChooseTemperatureRangeFragment extends VitalChooseRangeFragment {
    @Override
    protected double initMinValue() {
        // Relies on usedValueType already being set, which onCreateView ensures by calling
        // getUsedValueType before the bound methods.
        return usedValueType.equals(CoreConstants.TemperatureType.FARENHEIT) ? 84.0 : 28.88;
    }

    @Override
    protected double initMaxValue() {
        return usedValueType.equals(CoreConstants.TemperatureType.FARENHEIT) ? 108.0 : 42.22;
    }

    @Override
    protected ValuePresentType getValuePresentType() {
        return ValuePresentType.DOUBLE;
    }

    @Override
    protected void assignDefaultValuesToModelIfEmpty() {
        // A missing unit type also triggers defaults. An existing unit is kept, and only a null
        // unit falls back to the settings unit. For example, Fahrenheit with no values gets 97.5
        // and 99.0.
        if (Utils.isEmptyOrHasNullItems(new Number[]{model.getValue1(), model.getValue2(), model.getUnitType()})) {
            int unitTypeId = model.getUnitType() == null ?
                    SettingsDao.getSettings().getTemperatureMeasurementTypeId() : model.getUnitType();
            model.setValue1(unitTypeId == CoreConstants.TemperatureType.FARENHEIT
                    ? 97.5                          // 97.5°F
                    : 36.4);                        // 36.4°C

            model.setValue2(unitTypeId == CoreConstants.TemperatureType.FARENHEIT
                    ? 99.0                          // 99°F
                    : 37.2);

            model.setUnitType(unitTypeId);
        }
    }

    @Override
    protected Integer getUsedValueType() {
        // For someone else's plan the stored unit is used, so convertValue and reconvertValue
        // leave values unchanged.
        return model.getCarePlanIsMy()
                ? SettingsDao.getSettings().getTemperatureMeasurementTypeId()
                : model.getUnitType();
    }

    @Override
    protected Double convertValue(Double value) {
        if (value == null) return null;

        // Null passes through so convertModelValues can handle unset value3 and value4; otherwise
        // the value is converted only when the display unit differs from the stored unit.
        if (usedValueType.equals(model.getUnitType())) {
            return value;
        } else {
            return ConvertUtils.convertTemperature(value, usedValueType);
        }
    }

    @Override
    protected Double reconvertValue(Double value) {
        // Converts into the model's stored unit, so the result keeps the unit it arrived in;
        // getResult only calls this with non-null, in-range values.
        if (usedValueType.equals(model.getUnitType())) {
            return value;
        } else {
            return ConvertUtils.convertTemperature(value, model.getUnitType());
        }
    }

    @Override
    protected double initIncrementStepValue() {
        return 0.1;
    }

    @Override
    protected void initView() {
        binding.headerTop.setText(R.string.regimen_type_body_temperature);
        String valuePrefix = getString(R.string.careplan_measurement_body_temperature_prefix);
        String unit = ConstantUtils.getFullTemperatureUnit(usedValueType);
        String unitShort = ConstantUtils.getShortTemperatureUnit(usedValueType);
        // The header reads the prefix, then the full unit name, then the short unit in
        // parentheses, each preceded by a space.
        binding.measurementHeaderTop.setText(" " + valuePrefix + " " + unit + " (" + unitShort + ")");


        binding.txtEditTopHigh.setText(doubleToString(model.getValue2()));
        binding.txtEditTopLow.setText(doubleToString(model.getValue1()));
    }
}
