/*
 * Hosts a screen for picking one numeric wellness target. newInstance chooses a concrete subclass
 * by regimen item type and stores the model in the arguments. onCreateView reads the model and
 * asks the subclass for defaults, the unit type and the min, max and step values. It converts the
 * stored value into the displayed unit, wires the plus and minus buttons, then calls initView.
 * getResult reads the edit text back, checks it against the range in the displayed unit and
 * converts it back. The range fields must be set before the buttons or range checks are used.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentCareplanWellnessChooseTargetBinding;
import com.dortavio.lifeguard.utils.Utils;

public abstract class WellnessChooseTargetFragment extends BaseFragment {


    FragmentCareplanWellnessChooseTargetBinding binding;
    /**
     * minValue, maxValue and incrementStep are set in onCreateView from the subclass hooks and are
     * in the displayed unit, not the stored one.
     */
    private double minValue;
    private double maxValue;
    private double incrementStep;
    protected Integer usedValueType;
    protected WellnessTargetModel model;

    /**
     * An item type with no matching case gets WellnessChooseNotImplementedFragment; the model goes
     * under "MODEL_KEY", the key onCreateView reads back.
     */
    public static WellnessChooseTargetFragment newInstance(WellnessTargetModel model, int itemType) {
        WellnessChooseTargetFragment fragment;

        // Regimen item types: 15 hydration, 20 exercise, 21 nutrition, 22 sleep, 23 bowel movement
        switch (itemType) {
            case CoreConstants.RegimenItem.HYDRATION:
                fragment = new WellnessChooseHydrationTargetFragment();
                break;
            case CoreConstants.RegimenItem.EXERCISE:
                fragment = new WellnessChooseExerciseTargetFragment();
                break;
            case CoreConstants.RegimenItem.NUTRITION:
                fragment = new WellnessChooseNutritionTargetFragment();
                break;
            case CoreConstants.RegimenItem.SLEEP:
                fragment = new WellnessChooseSleepTargetFragment();
                break;
            case CoreConstants.RegimenItem.BOWEL_MOVEMENT:
                fragment = new WellnessChooseBowelMovementTargetFragment();
                break;
            default:
                fragment = new WellnessChooseNotImplementedFragment();
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("MODEL_KEY", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_wellness_choose_target, container, false);

        // Expects the arguments Bundle that newInstance sets; without it getArguments returns
        // null.
        model = (WellnessTargetModel) getArguments().get("MODEL_KEY");
        // With no model, a non-cancelable dialog finishes the screen on OK and none of the setup
        // below runs, so the range stays at zero and the buttons get no listeners.
        if (model == null) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.Warning)
                    .setMessage(R.string.Not_supported_yet)
                    .setCancelable(false)
                    .setPositiveButton(R.string.action_OK, (dialog, which) -> finish())
                    .show();
            return binding.getRoot();
        }

        // Defaults are filled before conversion so convertValue gets a value even when the stored
        // target was empty.
        assignDefaultValuesToModelIfEmpty();
        usedValueType = getUsedValueType();

        minValue = initMinValue();
        maxValue = initMaxValue();
        incrementStep = initIncrementStepValue();

        // The model's value is overwritten in place with the displayed-unit value; getResult
        // reverses this with reconvertValue.
        convertModelValues(model);
        assignActions();
        initView();
        return binding.getRoot();
    }

    protected abstract void initView();

    /**
     * Subclasses override this to DOUBLE to show one decimal place instead of a whole number.
     */
    protected ValuePresentType getValuePresentType() {
        return ValuePresentType.LONG;
    }

    enum ValuePresentType {
        LONG,
        DOUBLE
    }

    protected void assignActions() {
        binding.btnIncrement.setOnClickListener(view -> incrementEditTextValue(binding.txtEditMeasurement));
        binding.btnDecrement.setOnClickListener(view -> decrementEditTextValue(binding.txtEditMeasurement));
    }

    public WellnessTargetModel getResult() {
        Double value = parseDouble(binding.txtEditMeasurement.getText().toString());

        // A null or out-of-range entry, checked in the shown unit, goes back through
        // assignDefaultValuesToModelIfEmpty before the model is returned.
        if(isDoublesOutOfMinMaxRange(value)){
            model.setValue1(null);
            assignDefaultValuesToModelIfEmpty();
        } else {
            // The value the user entered goes back into the model in the stored unit.
            model.setValue1(reconvertValue(value));
        }

        return model;
    }

    protected abstract void assignDefaultValuesToModelIfEmpty();

    protected abstract Integer getUsedValueType();

    public String TAG() {
        return getClass().getSimpleName();
    }

    protected abstract Double convertValue(Double value1);

    protected abstract Double reconvertValue(Double value1);

    private void convertModelValues(WellnessTargetModel model) {
        model.setValue1(convertValue(model.getValue1()));
    }

    /**
     * Clamps at the top, e.g. min 0, max 10, step 3: 8 is above 7 so it becomes 10, while 5
     * becomes 8. Text that is not a number resets to minValue through String.valueOf, so it shows
     * as "0.0", not through doubleToString.
     */
    private void incrementEditTextValue(EditText editText) {
        try {
            double value = Double.valueOf(editText.getText().toString());
            value = value > (maxValue - incrementStep) ? maxValue : value + incrementStep;
            editText.setText(doubleToString(value));
        } catch (NumberFormatException e) {
            editText.setText(String.valueOf(minValue));
        }
    }

    /**
     * Mirrors the increment with a clamp at the bottom, e.g. min 0, step 3: 2 is below 3 so it
     * becomes 0, while 7 becomes 4.
     */
    protected void decrementEditTextValue(EditText editText) {
        try {
            double value = Double.valueOf(editText.getText().toString());
            value = value < (minValue + incrementStep) ? minValue : value - incrementStep;
            editText.setText(doubleToString(value));
        } catch (NumberFormatException e) {
            editText.setText(String.valueOf(minValue));
        }
    }

    /**
     * Returns null for null or unparsable text, and getResult treats null as out of range.
     */
    protected Double parseDouble(String value){
        if(value == null) {
            return null;
        }

        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return  null;
        }
    }

    /**
     * LONG rounds to the nearest whole number (2.5 becomes 3); DOUBLE keeps one decimal (2.46
     * becomes 2.5); a null value shows minValue.
     */
    protected String doubleToString(@Nullable final Double value){
        if(value == null){
            return String.valueOf(minValue);
        }
        try{
            switch (getValuePresentType()){
                case LONG:
                    return String.valueOf(Math.round(value));
                default:
                    return String.format("%.1f", value);
            }
        } catch (Exception e){
            return String.valueOf(minValue);
        }
    }

    /**
     * An empty argument list or any null item counts as out of range; both bounds are inclusive,
     * so a value equal to min or max passes.
     */
    protected boolean isDoublesOutOfMinMaxRange(Double... values){
        if(Utils.isEmptyOrHasNullItems(values)){
            return true;
        }
        for(Double value : values){
            if(value < minValue || value > maxValue){
                return true;
            }
        }
        return false;
    }

    /**
     * The three range hooks are each called once per onCreateView, after
     * assignDefaultValuesToModelIfEmpty and getUsedValueType.
     */
    protected abstract double initMinValue();

    protected abstract double initMaxValue();

    protected abstract double initIncrementStepValue();
}
