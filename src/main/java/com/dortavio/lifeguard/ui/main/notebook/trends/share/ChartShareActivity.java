/*
 * Hosts the chart-sharing screen. The static launcher packs a patient id and the current chart
 * category into the intent. onCreate reads them back and places a ChartShareFragment built from
 * them in the fragment container. Back, from either the toolbar button or the system key, goes
 * through goBackToParentActivity, which navigates up to the parent with a reverse slide.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityChartShareBinding;
import com.dortavio.lifeguard.db.dao.UserDao;

public final class ChartShareActivity extends FlavourActivity {
    private static final String TAG = ChartShareActivity.class.getSimpleName();
    private static final String EXTRA_PATIENT_ID = "ChartCategories#PATIENT_ID";
    private static final String EXTRA_CHART_CATEGORY_ID = "ChartCategories#CHART_CATEGORY_ID";

    private long patientId;
    private long chartCategoryId;

    ActivityChartShareBinding binding;

    /**
     * Clears any activities above an existing instance. The slide animation only applies when the
     * caller is an Activity, because a plain Context must add FLAG_ACTIVITY_NEW_TASK to start an
     * activity.
     */
    public static void start(Context context, long patientId, long currentCategoryId) {
        Intent launchIntent = new Intent(context, ChartShareActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(EXTRA_PATIENT_ID, patientId)
            .putExtra(EXTRA_CHART_CATEGORY_ID, currentCategoryId);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivity(launchIntent);
            activity.overridePendingTransition(R.anim.activity_slide_in_from_right, R.anim.activity_slide_out_to_left);
        } else {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chart_share);
        setSupportActionBar(binding.navBar.toolbar);
        binding.navBar.actionBarTitle.setText(R.string.chart_share_activity_title);
        binding.navBar.backButton.setOnClickListener(view -> goBackToParentActivity());

        // A missing patient id falls back to the signed-in user's id. A missing category id falls
        // back to the field's current value, which is 0 on a fresh instance.
        patientId = getIntent().getLongExtra(EXTRA_PATIENT_ID, UserDao.getMyId());
        chartCategoryId = getIntent().getLongExtra(EXTRA_CHART_CATEGORY_ID, chartCategoryId);

        setupUi();
    }

    private void setupUi() {
        replaceFragmentIn(R.id.fragment_container, ChartShareFragment.newInstance(patientId, chartCategoryId),
            ChartShareFragment.TAG, false);
    }

    @Override
    public void onBackPressed() {
        goBackToParentActivity();
    }

    /**
     * The fragment also calls this after a successful send. It navigates to the manifest-declared
     * parent and plays the mirror of the entry animation.
     */
    public void goBackToParentActivity() {
        NavUtils.navigateUpFromSameTask(this);
        overridePendingTransition(R.anim.activity_slide_in_from_left, R.anim.activity_slide_out_to_right);
    }
}
