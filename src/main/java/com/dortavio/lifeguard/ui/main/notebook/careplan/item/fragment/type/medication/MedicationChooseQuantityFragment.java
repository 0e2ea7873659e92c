/*
 * Edits a medication quantity in half steps between 0.5 and 150, with an as-needed toggle. The
 * quantity lives as text in txtEditQuantity. The plus and minus buttons parse that text, clamp the
 * value and write it back, while the checkbox updates asNeeded and disables the quantity controls.
 * The host activity calls getResult and isAsNeeded on save, and getResult validates and rounds
 * whatever text is present.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentCareplanMedicationChooseQuantityBinding;
import com.dortavio.lifeguard.utils.CarePlanUtils;

import java.util.Locale;

public class MedicationChooseQuantityFragment extends BaseFragment {
    public static final String TAG = "MedicationChooseQuantityFragment";
    /**
     * Bounds used by the step buttons and by getResult; the default of 1.0 is what getResult
     * returns for as-needed or invalid input.
     */
    private final double minValue = 0.5;
    private final double maxValue = 150.0;
    private final double defaultValue = 1.0;
    private final double incrementStep = 0.5; // Increment by 0.5

    /**
     * Only used to fill the text field initially; getResult reads the text, not this field.
     */
    private double quantity;
    private boolean asNeeded;

    public static MedicationChooseQuantityFragment newInstance(double quantity, boolean asNeeded) {
        final MedicationChooseQuantityFragment fragment = new MedicationChooseQuantityFragment();
        final Bundle args = new Bundle();
        args.putDouble(MedicationChooseQuantityActivity.QUANTITY_KEY, quantity);
        args.putBoolean(MedicationChooseQuantityActivity.AS_NEEDED_KEY, asNeeded);
        fragment.setArguments(args);
        return fragment;
    }


    FragmentCareplanMedicationChooseQuantityBinding binding;

    /**
     * Doubles, rounds to an integer, then halves: 2.3 becomes 4.6, then 5, then 2.5. A value of
     * 2.2 becomes 4.4, then 4, then 2.0.
     */
    public static double roundToHalf(double d) {
        return Math.round(d * 2) / 2.0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_careplan_medication_choose_quantity, container, false);
        // Listeners are attached before the stored state is applied, so setChecked(true) below
        // fires the change listener and disables the quantity controls from the start.
        assignActions();

        quantity = getArguments().getDouble(MedicationChooseQuantityActivity.QUANTITY_KEY);
        binding.txtEditQuantity.setText(doubleToString(quantity));

        asNeeded = getArguments().getBoolean(MedicationChooseQuantityActivity.AS_NEEDED_KEY);
        binding.asNeededInclude.checker.setChecked(asNeeded);
        binding.asNeededInclude.asNeededContainer.setVisibility(View.VISIBLE);

        return binding.getRoot();
    }

    private void assignActions() {
        binding.btnIncrement.setOnClickListener(v -> incrementEditTextValue(binding.txtEditQuantity));
        binding.btnDecrement.setOnClickListener(v -> decrementEditTextValue(binding.txtEditQuantity));
        binding.asNeededInclude.checkerPanel.setOnClickListener(v -> binding.asNeededInclude.checker.toggle());
        binding.asNeededInclude.checker.setOnCheckedChangeListener((buttonView, checked) -> {
            asNeeded = checked;
            CarePlanUtils.setViewEnabled(!checked, binding.quantityContainer);
        });
    }

    public double getResult() {
        // While as-needed is checked, the typed text is ignored and 1.0 is returned.
        if (asNeeded) {
            return defaultValue;
        }
        final Double value = parseDouble(binding.txtEditQuantity.getText().toString());
        // Invalid input falls back to 1.0 rather than being clamped, so "200" or "0.3" both give
        // 1.0, while "2.3" gives 2.5.
        if (isQuantityOutOfMinMaxRange(value)) {
            return defaultValue;
        }
        return roundToHalf(value);
    }

    public boolean isAsNeeded() {
        return asNeeded;
    }


    private void incrementEditTextValue(EditText editText) {
        try {
            final double currentValue = Double.valueOf(editText.getText().toString());
            // Anything above 149.5 jumps to 150, so 149.7 becomes 150.0 and 200 becomes 150.0.
            // Other values just add 0.5 without rounding, so 1.2 becomes 1.7.
            final double newValue = currentValue > (maxValue - incrementStep) ? maxValue : currentValue + incrementStep;
            editText.setText(doubleToString(newValue));
        } catch (NumberFormatException e) {
            // If the current value is not a valid number, set it to the minimum value
            editText.setText(String.valueOf(minValue));
        }
    }

    private void decrementEditTextValue(EditText editText) {
        try {
            final double currentValue = Double.valueOf(editText.getText().toString());
            // Ensure the value does not go below the minimum
            final double newValue = currentValue < (minValue + incrementStep) ? minValue : currentValue - incrementStep;
            editText.setText(doubleToString(newValue));
        } catch (NumberFormatException e) {
            // If the current value is not a valid number, set it to the minimum value
            editText.setText(String.valueOf(minValue));
        }
    }

    /**
     * Returns null for null or non-numeric text, which isQuantityOutOfMinMaxRange then treats as
     * out of range.
     */
    private Double parseDouble(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Produces one decimal place, e.g. 3.0 gives "3.0"; a null value falls back to "0.5".
     */
    private String doubleToString(Double d) {
        if (d == null) {
            return String.valueOf(minValue);
        }
        try {
            // Locale.US keeps the '.' separator so the text can be parsed back with Double.valueOf
            return String.format(Locale.US, "%.1f", d);
        } catch (Exception e) {
            return String.valueOf(minValue);
        }
    }

    private boolean isQuantityOutOfMinMaxRange(Double quantity) {
        // The bounds are inclusive, so 0.5 and 150 are both accepted.
        return quantity == null || quantity < minValue || quantity > maxValue;
    }
}
