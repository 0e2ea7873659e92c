/*
 * Shows the goal items of one category in a full-screen dialog. start() passes the user, therapy
 * and category ids as extras, and onCreate reads them back. When both the user id and therapy id
 * are nonzero, onCreate loads the compliance record in the background; otherwise it shows the
 * empty view. setupView finds the matching category in the record and lists its items, using the
 * category field set before the load began.
 */
package com.dortavio.lifeguard.ui.profile.therapy.goals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.Empty;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityTherapyGoalsCategoryBinding;
import com.dortavio.lifeguard.db.dao.TherapyComplianceDao;
import com.dortavio.lifeguard.db.model.PatientCriticalMeasures;
import com.dortavio.lifeguard.db.model.TherapyCompliance;
import com.dortavio.lifeguard.db.model.TherapyGoalCategory;
import com.dortavio.lifeguard.utils.Async;

public class TherapyGoalsCategoryActivity extends FullScreenDialogActivity {
    public static final String TAG = "TherapyGoalsCategoryActivity";

    /**
     * Both keys are built from PatientCriticalMeasures' canonical name. start and onCreate share
     * these constants, so they always match.
     */
    private static final String THERAPY_ID_KEY = PatientCriticalMeasures.class.getCanonicalName() + "#THERAPY_ID_KEY";
    private static final String THERAPY_CATEGORY_KEY = PatientCriticalMeasures.class.getCanonicalName() + "#THERAPY_CATEGORY_KEY";

    ActivityTherapyGoalsCategoryBinding binding;

    /**
     * Read from the intent before the load starts, so the setupView callback can match against it.
     */
    private long category;

    public static void start(Context context, long userId, long therapyId, long category) {
        Intent intent = new Intent(context, TherapyGoalsCategoryActivity.class);
        intent.putExtra("USER_ID_KEY", userId);
        intent.putExtra(THERAPY_ID_KEY, therapyId);
        intent.putExtra(THERAPY_CATEGORY_KEY, category);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_therapy_goals_category);
        binding.bar.backButton.setOnClickListener(v -> onBackPressed());

        long userId = getIntent().getLongExtra("USER_ID_KEY", 0);
        long therapyId = getIntent().getLongExtra(THERAPY_ID_KEY, 0);
        this.category = getIntent().getLongExtra(THERAPY_CATEGORY_KEY, 0);

        // Missing extras read as 0, so a zero user or therapy id skips the lookup and goes
        // straight to the empty view.
        if (userId != 0 && therapyId != 0) {
            Async.run(this, () -> {

                return TherapyComplianceDao.findTherapyCompliance(userId, therapyId);
            }, this::setupView);
        } else {
            setupEmptyView();
        }
    }

    private void setupView(TherapyCompliance therapyCompliance) {
        if (therapyCompliance == null) {
            setupEmptyView();
            return;
        }

        // Once an item adapter is set, a later callback leaves the list as it is.
        if (binding.list.getAdapter() instanceof TherapyGoalItemAdapter) {
            return;
        }

        // Takes the first category whose id equals the requested one.
        TherapyGoalCategory found = Stream.of(therapyCompliance.getGoalsCategories())
                .filter(c -> Objects.equals(category, c.getCategoryId()))
                .findFirst()
                .orElse(null);

        // With no match, the title and list stay unchanged and no empty view is shown.
        if (found != null) {
            binding.bar.actionBarTitle.setText(found.getCategoryName());
            binding.list.setAdapter(new TherapyGoalItemAdapter(found.getTherapyGoalItems()));
        }
    }

    private void setupEmptyView() {
        Context context = binding.getRoot().getContext();
        // The empty view shows the no_elements_to_show and empty strings with the launcher icon.
        binding.empty.setEmpty(new Empty(context, R.string.no_elements_to_show,
                R.string.empty, R.mipmap.ic_launcher));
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
