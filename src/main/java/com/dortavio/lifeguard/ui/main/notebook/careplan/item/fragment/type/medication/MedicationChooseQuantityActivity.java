/*
 * Full-screen dialog that hosts MedicationChooseQuantityFragment and returns the chosen quantity
 * and as-needed flag to its caller. onCreate seeds the fragment from the intent extras, with a
 * quantity of 1 and as-needed false when they are missing, then sets up the nav bar. Save reads
 * the values from the fragment and finishes with RESULT_OK and both extras. Back finishes with
 * RESULT_CANCELED.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class MedicationChooseQuantityActivity extends FullScreenDialogActivity {

    /**
     * Request code that callers pass to startActivityForResult and match again in
     * onActivityResult.
     */
    public static final int REQUEST_QUANTITY = 5596;

    /**
     * These keys name the extras in both directions and also the fragment's argument keys.
     */
    public static final String AS_NEEDED_KEY = "AS_NEEDED_KEY";
    public static final String QUANTITY_KEY = "QUANTITY_KEY";

    ActivityNavToolBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

        final MedicationChooseQuantityFragment fragment = MedicationChooseQuantityFragment.newInstance(getIntent().getDoubleExtra(QUANTITY_KEY, 1), getIntent().getBooleanExtra(AS_NEEDED_KEY, false));
        replaceFragmentIn(R.id.container, fragment, MedicationChooseQuantityFragment.TAG, false);
        prepareView();
        // The Save listener captures this fragment instance, so it has to be the one just placed
        // in the container.
        assignActions(fragment);
    }

    public Button getRightButton() {
        return binding.navBar.rightButton;
    }

    private void prepareView() {
        binding.navBar.rightButton.setBackgroundColor(Color.TRANSPARENT);
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Save);
        binding.navBar.actionBarTitle.setText(R.string.careplan_medication_quantity_header);
    }

    private void assignActions(final MedicationChooseQuantityFragment fragment) {
        binding.navBar.backButton.setOnClickListener(v -> {
            // MedicationEditFragment ignores RESULT_CANCELED, so the empty intent carries nothing.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        });
        binding.navBar.rightButton.setOnClickListener(v -> {
            // getResult yields 1.0 when as-needed is checked or the text is invalid or out of
            // range; otherwise it returns the typed value rounded to a half.
            final double result = fragment.getResult();
            final boolean asNeeded = fragment.isAsNeeded();

            final Intent returnIntent = new Intent(this, MedicationChooseQuantityActivity.class);
            returnIntent.putExtra(QUANTITY_KEY, result);
            returnIntent.putExtra(AS_NEEDED_KEY, asNeeded);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });
    }
}
