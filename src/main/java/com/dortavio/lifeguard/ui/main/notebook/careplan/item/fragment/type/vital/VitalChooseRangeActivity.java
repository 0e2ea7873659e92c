/*
 * Full-screen dialog that hosts a range-picker fragment. onCreate reads the VitalRangeModel and
 * the item type from the intent extras, gets the matching fragment from
 * VitalChooseRangeFragment.newInstance and puts it in the container, then sets up the nav bar.
 * Back returns RESULT_CANCELED with an empty intent. Save takes the fragment's getResult and
 * returns it under VITAL_MODEL_KEY with RESULT_OK.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.vital;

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

public class VitalChooseRangeActivity extends FullScreenDialogActivity {
    public static final String VITAL_MODEL_KEY = "VITAL_MODEL_KEY";
    public static final String ITEM_TYPE_KEY = "ITEM_TYPE_KEY";
    /**
     * Request code for callers that start this activity for a result; this class does not read it.
     */
    public static final int REQUEST_RANGE = 5571;
    ActivityNavToolBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);

        VitalRangeModel vitalModel = (VitalRangeModel) getIntent().getSerializableExtra(VITAL_MODEL_KEY);
        // A missing item type defaults to 0 before it reaches newInstance.
        int type = getIntent().getIntExtra(ITEM_TYPE_KEY, 0);
        VitalChooseRangeFragment fragment = VitalChooseRangeFragment.newInstance(vitalModel, type);
        replaceFragmentIn(R.id.container, fragment, fragment.TAG(), false);

        prepareView();
        // Runs after the fragment is created because the Save listener keeps a reference to that
        // fragment.
        assignActions(fragment);
    }

    /**
     * Exposes the Save button of the nav bar to other code.
     */
    public Button getRightButton() {
        return binding.navBar.rightButton;
    }

    private void prepareView() {
        binding.navBar.rightButton.setBackgroundColor(Color.TRANSPARENT);
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Save);
        binding.navBar.actionBarTitle.setText(R.string.Range);
    }

    private void assignActions(VitalChooseRangeFragment fragment) {
        binding.navBar.backButton.setOnClickListener((view) -> {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        });

        binding.navBar.rightButton.setOnClickListener((view) -> {
            // getResult reads the fragment's current fields into its model, so the values are
            // taken at the moment Save is pressed.
            VitalRangeModel result = fragment.getResult();

            // The caller receives this intent as result data through setResult; only its
            // VITAL_MODEL_KEY extra carries the range.
            Intent intent = new Intent(this, VitalsSelectNewActivity.class);
            intent.putExtra(VITAL_MODEL_KEY, result);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }
}
