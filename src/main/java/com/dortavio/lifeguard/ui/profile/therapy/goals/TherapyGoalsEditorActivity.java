/*
 * Shows one goal item passed in the intent, with a title that carries the item's one-based number.
 * start() writes the position and the item as extras, and onCreate reads them back. When an item
 * is present, onCreate sets the title and setupGoalItemView copies its four header/text pairs into
 * the layout. Nothing here writes the item back.
 */
package com.dortavio.lifeguard.ui.profile.therapy.goals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityItemGoalEditorBinding;
import com.dortavio.lifeguard.db.model.TherapyGoalItem;

public class TherapyGoalsEditorActivity extends FullScreenDialogActivity {
    public static final String TAG = "TherapyGoalsEditorActivity";

    /**
     * Both keys are prefixed with this class's canonical name. start and onCreate share these
     * constants.
     */
    private static final String POSITION = TherapyGoalsEditorActivity.class.getCanonicalName() + "#POSITION";
    private static final String THERAPY_GOAL_ITEM = TherapyGoalsEditorActivity.class.getCanonicalName() + "#THERAPY_GOAL_ITEM";

    ActivityItemGoalEditorBinding binding;
    TherapyGoalItem goalItem;

    public static void start(Context context, int position, TherapyGoalItem item) {
        Intent intent = new Intent(context, TherapyGoalsEditorActivity.class);
        intent.putExtra(POSITION, position);
        // The item is stored as a Serializable extra, and onCreate reads it back with
        // getSerializableExtra and a cast.
        intent.putExtra(THERAPY_GOAL_ITEM, item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_goal_editor);
        binding.bar.backButton.setOnClickListener(v -> onBackPressed());

        // A missing position reads as 0, which titles the item as goal 1.
        int position = getIntent().getIntExtra(POSITION, 0);
        this.goalItem = (TherapyGoalItem) getIntent().getSerializableExtra(THERAPY_GOAL_ITEM);

        // Fields are filled only when an item arrived. Otherwise the
        // title and fields stay as laid out.
        if (goalItem != null) {
            // The title adds one to the position, for example position 2 gives goal 3, matching
            // the numbering in TherapyGoalItemAdapter.
            binding.bar.actionBarTitle.setText(getString(R.string.Edit_Goal_d, position + 1));
            setupGoalItemView();
        }
    }

    /**
     * Fills the same four header/text pairs, in the same order, that TherapyGoalItemAdapter shows
     * on each card.
     */
    private void setupGoalItemView() {
        binding.PatientProblemsHeader.setText(goalItem.getPatientProblemsHeader());
        binding.PatientProblems.setText(goalItem.getPatientProblems());

        binding.GoalsChangesHeader.setText(goalItem.getGoalsChangesHeader());
        binding.GoalsChanges.setText(goalItem.getGoalsChanges());

        binding.RequiredTreatmentsHeader.setText(goalItem.getRequiredTreatmentsHeader());
        binding.RequiredTreatments.setText(goalItem.getRequiredTreatments());

        binding.ArrangementsHeader.setText(goalItem.getArrangementsHeader());
        binding.ArrangementsForTreatments.setText(goalItem.getArrangementsForTreatments());
    }

    /**
     * The bar is changed only while isAlive() holds.
     */
    private void showProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }
}
