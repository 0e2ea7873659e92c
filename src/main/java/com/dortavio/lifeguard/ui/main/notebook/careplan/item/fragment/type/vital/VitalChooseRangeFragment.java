/*
 * Shows one editor for a vital-sign target range and returns the edited range. newInstance picks a
 * subclass by item type and stores the VitalRangeModel in the fragment arguments. onCreateView
 * reads that model and fills in defaults, then asks the subclass for the display unit and the
 * bounds. It converts the model's values into that unit, wires the step buttons and lets the
 * subclass fill the fields. The order matters: subclasses read usedValueType inside their bound
 * methods, and defaults set the unit type that the conversions compare against. getResult reads
 * the top pair back and converts it to the model's stored unit.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentCareplanVitalChooseRangeBinding;
import com.dortavio.lifeguard.utils.Utils;

import java.util.Locale;

public abstract class VitalChooseRangeFragment extends BaseFragment {

    /**
     * Argument key: newInstance writes the model under it and onCreateView reads the model back
     * from it.
     */
    private static final String MODEL_KEY = "MODEL_KEY";
    /**
     * Display unit id picked by the subclass; it is set before the bounds are computed, so
     * subclass bound methods may read it.
     */
    protected Integer usedValueType;
    protected VitalRangeModel model;
    FragmentCareplanVitalChooseRangeBinding binding;
    /**
     * minValue and maxValue clamp the top fields and validate getResult; maxSecondaryValue caps
     * increments of the bottom fields; incrementStep is the size of one button press.
     */
    private double minValue;
    private double maxValue;
    private double minSecondaryValue;
    private double maxSecondaryValue;
    private double incrementStep;

    /**
     * Any item type not matched here gets VitalChooseNotImplementedFragment; every branch receives
     * the same Serializable model argument.
     */
    public static VitalChooseRangeFragment newInstance(VitalRangeModel model, int itemType) {
        VitalChooseRangeFragment fragment;
        switch (itemType) {
            case CoreConstants.RegimenItem.GLUCOSE:
                fragment = new VitalChooseBloodGlucoseRangeFragment();
                break;
            case CoreConstants.RegimenItem.BLOOD_PRESSURE:
                fragment = new VitalChooseBloodPressureRangeFragment();
                break;
            case CoreConstants.RegimenItem.HEART_RATE:
                fragment = new VitalChooseHeartRateRangeFragment();
                break;
            case CoreConstants.RegimenItem.PULSE_OXIMETRY:
                fragment = new VitalChoosePulseOximetryRangeFragment();
                break;
            case CoreConstants.RegimenItem.RESPIRATORY_RATE:
                fragment = new VitalChooseRespiratoryRateRangeFragment();
                break;
            case CoreConstants.RegimenItem.BODY_TEMPERATURE:
                fragment = new VitalChooseTemperatureRangeFragment();
                break;
            default:
                fragment = new VitalChooseNotImplementedFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable(MODEL_KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_vital_choose_range, container, false);
        model = (VitalRangeModel) getArguments().get(MODEL_KEY);

        // Runs first because getUsedValueType and convertModelValues read the model, and a missing
        // unit type is filled in here.
        assignDefaultValuesToModelIfEmpty();
        // Must precede the init*Value calls, since temperature bounds depend on the chosen unit.
        usedValueType = getUsedValueType();
        minValue = initMinValue();
        maxValue = initMaxValue();
        minSecondaryValue = initMinSecondaryValue();
        maxSecondaryValue = initMaxSecondaryValue();
        incrementStep = initIncrementStepValue();

        // Converts all four stored values in place into the display unit before initView writes
        // them to the fields.
        convertModelValues(model);
        assignActions();
        initView();

        return binding.getRoot();
    }

    /**
     * Each of the eight buttons steps only its own field, and each field is clamped by the rules
     * in the increment and decrement helpers.
     */
    protected void assignActions() {
        binding.leftTopIncrement.setOnClickListener((v) -> incrementEditTextValue(binding.txtEditTopLow));
        binding.leftTopDecrement.setOnClickListener((v) -> decrementEditTextValue(binding.txtEditTopLow));
        binding.rightTopIncrement.setOnClickListener((v) -> incrementEditTextValue(binding.txtEditTopHigh));
        binding.rightTopDecrement.setOnClickListener((v) -> decrementEditTextValue(binding.txtEditTopHigh));
        binding.leftBottomIncrement.setOnClickListener((v) -> incrementEditTextValue(binding.txtEditBottomLow));
        binding.leftBottomDecrement.setOnClickListener((v) -> decrementEditTextValue(binding.txtEditBottomLow));
        binding.rightBottomIncrement.setOnClickListener((v) -> incrementEditTextValue(binding.txtEditBottomHigh));
        binding.rightBottomDecrement.setOnClickListener((v) -> decrementEditTextValue(binding.txtEditBottomHigh));
    }

    /**
     * Reads back only the top pair, converted back to the model's unit. The range is checked in
     * the shown unit, before converting back.
     */
    public VitalRangeModel getResult() {
        Double low = parseDouble(binding.txtEditTopLow.getText().toString());
        Double high = parseDouble(binding.txtEditTopHigh.getText().toString());

        // A blank, unparsable or out-of-range field clears both values and lets the subclass
        // refill its defaults, which are returned without reconversion. For example, respiratory
        // low "5" is below 10, so the result is 12 and 18.
        if (isDoublesOutOfMinMaxRange(low, high)) {
            model.setValue1(null);
            model.setValue2(null);
            assignDefaultValuesToModelIfEmpty();
        } else {
            model.setValue1(reconvertValue(low));
            model.setValue2(reconvertValue(high));
        }
        return model;
    }

    /**
     * Returns the runtime subclass's simple name, so each editor type reports its own tag.
     */
    public String TAG() {
        return this.getClass().getSimpleName();
    }

    protected abstract void assignDefaultValuesToModelIfEmpty();

    protected abstract Double convertValue(Double value);

    protected abstract Double reconvertValue(Double value);

    protected abstract Integer getUsedValueType();

    protected abstract double initMinValue();

    protected abstract double initMaxValue();

    protected abstract double initIncrementStepValue();

    /**
     * Default secondary bounds; subclasses with a bottom pair may override them.
     */
    protected double initMinSecondaryValue() {
        return 1;
    }

    protected double initMaxSecondaryValue() {
        return 1000;
    }

    protected abstract void initView();

    /**
     * A value within one step of the cap jumps to the cap. With max 60 and step 1, 59.5 becomes 60
     * and 58 becomes 59. Text that cannot be parsed resets to minValue, written through
     * String.valueOf, such as "10.0".
     */
    private void incrementEditTextValue(EditText editText) {
        try {
            double value = Double.parseDouble(editText.getText().toString());
            double newValue;

            if (editText.getId() == R.id.txtEditTopLow || editText.getId() == R.id.txtEditTopHigh) {
                newValue = (value > maxValue - incrementStep) ? maxValue : value + incrementStep;
            } else {
                newValue = (value > maxSecondaryValue - incrementStep) ? maxSecondaryValue : value + incrementStep;
            }

            editText.setText(doubleToString(newValue));
        } catch (NumberFormatException e) {
            editText.setText(String.valueOf(minValue));
        }
    }

    /**
     * The lower clamp is minValue for every field. With min 10 and step 1, 10.5 becomes 10 because
     * it is below 11, and 12 becomes 11.
     */
    protected void decrementEditTextValue(EditText editText) {
        try {
            double value = Double.parseDouble(editText.getText().toString());
            editText.setText(doubleToString(value < minValue + incrementStep ? minValue : value - incrementStep));
        } catch (NumberFormatException e) {
            editText.setText(String.valueOf(minValue));
        }
    }

    /**
     * Returns null for null or unparsable text, and isDoublesOutOfMinMaxRange counts that null as
     * out of range.
     */
    protected Double parseDouble(String value) {
        if (value == null) return null;

        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * LONG rounds to a whole number, so 17.6 becomes "18"; DOUBLE keeps one decimal, so 36.44
     * becomes "36.4". A null value or a formatting failure falls back to the minValue text.
     */
    protected String doubleToString(Double value) {
        if (value == null) return String.valueOf(minValue);

        String stringValue;

        try {
            switch (getValuePresentType()) {
                case LONG:
                    stringValue = String.valueOf(Math.round(value));
                    break;
                default:
                    // Dot separator so the text can be parsed back with Double.parseDouble
                    stringValue = String.format(Locale.US, "%.1f", value);
                    break;
            }

            return stringValue;
        } catch (Exception e) {
            return String.valueOf(minValue);
        }
    }

    /**
     * The Utils check runs before the loop, which unboxes every value and so cannot take a null.
     * Bounds are inclusive, so with bounds 10 to 60 both 10 and 60 pass.
     */
    protected boolean isDoublesOutOfMinMaxRange(Double... values) {
        if (Utils.isEmptyOrHasNullItems(values)) return true;
        for (Double value : values) {
            if (value < minValue || value > maxValue) return true;
        }
        return false;
    }

    protected abstract ValuePresentType getValuePresentType();

    /**
     * Mutates the shared model; getResult later reconverts only value1 and value2.
     */
    private void convertModelValues(VitalRangeModel model) {
        model.setValue1(convertValue(model.getValue1()));
        model.setValue2(convertValue(model.getValue2()));
        model.setValue3(convertValue(model.getValue3()));
        model.setValue4(convertValue(model.getValue4()));
    }

    enum ValuePresentType {
        LONG, DOUBLE
    }
}
