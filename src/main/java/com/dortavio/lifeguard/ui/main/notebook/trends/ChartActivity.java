/*
 * Shows the stored chart history of one patient and category, switching between day, week, month
 * and year pagers through the tab bar. On create it reads the intent extras, loads the category's
 * last request time, asks the REST service for the days missing since then, saves any returned
 * body and only then builds the pager fragment for the chosen period. The selected period lives in
 * mPagerType, which stays null until the first tab selection or pager request sets it to week. A
 * failed or empty response still shows the pager from the data already saved.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityChartsMainBinding;
import com.dortavio.lifeguard.db.dao.ChartDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.ChartSqlHelper;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.pagers.BaseChartHistoryViewPagerFragment;
import com.dortavio.lifeguard.ui.main.notebook.trends.pagers.ChartHistoryNavigationFragmentBuilder;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartHistoryResponseJson;
import com.dortavio.lifeguard.ui.main.notebook.trends.share.ChartShareActivity;
import com.dortavio.lifeguard.ui.main.notebook.trends.utils.ViewUtils;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.webapi.service.RestClient;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main charts activity.
 *
 */
public final class ChartActivity extends FlavourActivity {

    private static final String LOG_TAG = "ChartActivity";

    /**
     * Extra keys written by start and read back by checkStartingIntentArgs; both sides must use
     * the same constants.
     */
    private static final String INTENT_EXTRA_CATEGORY_ID = "Chart#EXTRA_CATEGORY_ID";

    private static final String INTENT_EXTRA_CATEGORY_NAME = "Chart#EXTRA_CATEGORY_NAME";

    private static final String INTENT_EXTRA_PATIENT_ID = "Chart#EXTRA_PATIENT_ID";

    private static final String INTENT_EXTRA_CAN_SHARE = "Chart#EXTRA_CAN_SHARE";

    /**
     * Period keys held in mPagerType; showPager maps each one to a pager period constant, and
     * updateCheckedTabView maps day, week, month and year to tab positions 0 to 3.
     */
    private static final String PAGER_TYPE_DAY = "pager_type_day";

    private static final String PAGER_TYPE_WEEK = "pager_type_week";

    private static final String PAGER_TYPE_MONTH = "pager_type_month";

    private static final String PAGER_TYPE_YEAR = "pager_type_year";

    private long mPatientId;

    private int categoryId;

    private String mCategoryName;

    /**
     * Current period key, null until onClick or showPager(null) falls back to the week key.
     */
    private String mPagerType;

    /**
     * Controls only the share button's visibility, which is applied each time
     * checkLastUpdateTimeAndDisplayData runs.
     */
    private boolean canShare;
    ActivityChartsMainBinding binding;

    /**
     * Packs the arguments into the extras that onCreate reads. Started from an Activity, it plays
     * the slide-in transition; from any other Context it adds FLAG_ACTIVITY_NEW_TASK, because
     * Android requires that flag when an activity is started outside an activity task.
     */
    public static void start(Context context,
                             long patientId,
                             int categoryId,
                             String categoryName,
                             boolean canShare) {

        final Intent intent = new Intent(context, ChartActivity.class)
                .putExtra(INTENT_EXTRA_CATEGORY_ID, categoryId)
                .putExtra(INTENT_EXTRA_PATIENT_ID, patientId)
                .putExtra(INTENT_EXTRA_CATEGORY_NAME, categoryName)
                .putExtra(INTENT_EXTRA_CAN_SHARE, canShare)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (context instanceof Activity) {
            ((Activity) context).startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.activity_slide_in_from_right, R.anim.activity_slide_out_to_left);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(
                this, R.layout.activity_charts_main);
        setSupportActionBar(this.binding.navBar.toolbar);

        // Only a real selection reaches onClick; reselecting the current tab does nothing, so it
        // never reloads the pager.
        this.binding.periodTabs.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ChartActivity.this.onClick(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Must run before the title, the share listener and the data load, since they read the
        // fields it fills; missing extras leave both ids at -1.
        checkStartingIntentArgs(getIntent());
        binding.navBar.actionBarTitle.setText(mCategoryName);

        binding.navBar.backButton.setOnClickListener(v -> goBackToParentActivity());

        binding.navBar.rightButton.setOnClickListener(v ->
                ChartShareActivity.start(this, mPatientId, categoryId));

        binding.navBar.rightButton.setIconResource(R.drawable.ic_bar_share);

        // Starts the load chain: category lookup, REST fetch, save, then showPager.
        checkLastUpdateTimeAndDisplayData(categoryId, mPatientId);

        // category 5 has no year tab
        if (categoryId == ChartCategory.SYMPTOMS.getId()) {
            // With only three tabs left, getTabAt(3) in updateCheckedTabView returns null and the
            // select is skipped.
            this.binding.periodTabs.tabLayout.removeTabAt(3);
        }
    }

    /**
     * During the time we checked the time round trip the views might be destroyed so we making sure
     * we don't work on a destroyed or finished activity.
     */
    private void checkLastUpdateTimeAndDisplayData(final int categoryId, final long patientId) {

        if (!isAlive()) {
            return;
        }

        // The progress bar stays up until swapPagerFragment or one of the showPager paths hides
        // it.
        showProgressBar(true);

        final long userId = UserDao.getMyId();
        binding.navBar.rightButton.setVisibility(canShare ? View.VISIBLE : View.GONE);

        // The category row returned by the first lambda is handed to the second, which decides how
        // many days to request.
        Async.run(getSource(),

                () -> {
                    return ChartDao.getChartCategoryById(categoryId, patientId, userId);
                },

                (chartCategory) -> {

                    final DateTime now = DateTime.now();
                    final DateTime lastRequestTimestamp = chartCategory.getLastDataRequestTimestamp();
                    if (lastRequestTimestamp == null) {
                        // With no earlier request, the count is the day of the year, so on 10
                        // February it asks for 41 days.
                        fetchChartHistory(now.toLocalDate(), now.getDayOfYear());
                    } else {

                        // daysBetween counts calendar days here. The +1 also fetches the day of the last
                        // request again, so a request made yesterday fetches 2 days.
                        final int daysDifference = Days.daysBetween(lastRequestTimestamp.toLocalDate(), now.toLocalDate()).getDays();
                        fetchChartHistory(now.toLocalDate(), daysDifference + 1);
                    }
                });
    }

    /**
     * A null intent finishes the activity; otherwise absent extras default to -1 for both ids and
     * to false for sharing.
     */
    private void checkStartingIntentArgs(Intent intent) {
        if (intent == null) {
            L.e(LOG_TAG, "invalid activity create. Intent is null");
            finish();
            return;
        }

        categoryId = intent.getIntExtra(INTENT_EXTRA_CATEGORY_ID, -1);
        mPatientId = intent.getLongExtra(INTENT_EXTRA_PATIENT_ID, -1L);
        mCategoryName = intent.getStringExtra(INTENT_EXTRA_CATEGORY_NAME);
        canShare = intent.getBooleanExtra(INTENT_EXTRA_CAN_SHARE, false);
    }

    /**
     * A null key is turned into the week key and stored before the recursive call. That way the
     * tab selection made at the end finds mPagerType already equal, and onClick does not load the
     * pager a second time. Unknown keys return without touching the tabs or the progress bar.
     */
    private void showPager(String pagerType) {
        if (pagerType == null) {
            mPagerType = PAGER_TYPE_WEEK;
            showPager(PAGER_TYPE_WEEK);
            return;
        }

        int pagerPeriod = -1;
        if (PAGER_TYPE_DAY.equals(pagerType)) {
            pagerPeriod = BaseChartHistoryViewPagerFragment.HISTORY_PERIOD_TYPE_DAY;
        } else if (PAGER_TYPE_WEEK.equals(pagerType)) {
            pagerPeriod = BaseChartHistoryViewPagerFragment.HISTORY_PERIOD_TYPE_WEEK;
        } else if (PAGER_TYPE_MONTH.equals(pagerType)) {
            pagerPeriod = BaseChartHistoryViewPagerFragment.HISTORY_PERIOD_TYPE_MONTH;
        } else if (PAGER_TYPE_YEAR.equals(pagerType)) {
            pagerPeriod = BaseChartHistoryViewPagerFragment.HISTORY_PERIOD_TYPE_YEAR;
        }

        if (pagerPeriod == -1) {
            return;
        }

        // pagerPeriod is reassigned above, so the lambda needs this final copy.
        final int duration = pagerPeriod;
        Async.run(getSource(),

                () -> {
                    return ChartSqlHelper.getMostRecentDateWithData(UserDao.getMyId(), mPatientId, categoryId);
                },

                (lastDate) -> {

                    swapPagerFragment(new ChartHistoryNavigationFragmentBuilder(duration)
                            .forCategoryId(categoryId)
                            .forPatient(mPatientId)
                            .withLastDateDataAvailableFor(lastDate)
                            .build());
                });

        // Runs right after the load is scheduled, before the fragment arrives; selecting the tab
        // calls onClick, which finds mPagerType unchanged and skips a reload.
        updateCheckedTabView(pagerType);
    }

    /**
     * Skipped once the activity is finishing, since the async result can arrive late.
     * commitAllowingStateLoss lets the commit go through even after the state has been saved,
     * where commit would throw.
     */
    private void swapPagerFragment(BaseChartHistoryViewPagerFragment pagerFragment) {

        if (isFinishing()) {
            return;
        }

        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.chart_page_fragment_container, pagerFragment)
                .commitAllowingStateLoss();

        showProgressBar(false);
    }

    /**
     * Requests daysToFetch days, with today's formatted date as the start date. A body goes to
     * persistAndShowPager. A null body, which Retrofit returns for unsuccessful statuses, or a
     * failed call falls back to showPager with the saved data.
     */
    protected final void fetchChartHistory(final LocalDate today, int daysToFetch) {

        final String startDate = TimeUtils.toStringCharts(today);

        RestClient.enqueue(this,
                getRestService().getChartHistory(mPatientId, categoryId, daysToFetch, startDate),

                new Callback<ChartHistoryResponseJson>() {
                    @Override
                    public void onResponse(Call<ChartHistoryResponseJson> call, Response<ChartHistoryResponseJson> response) {

                        if (response.body() != null) {
                            persistAndShowPager(response.body());

                        } else {
                            showPager();
                        }
                    }

                    @Override
                    public void onFailure(Call<ChartHistoryResponseJson> call, Throwable t) {
                        showPager();
                    }
                });
    }

    /**
     * Saving finishes before showPager runs, so getMostRecentDateWithData sees the new rows.
     */
    protected void persistAndShowPager(final ChartHistoryResponseJson response) {
        if (response == null) {
            return;
        }

        Async.run(getSource(),

                () -> {
                    ChartDao.persistChartData(response, categoryId, mPatientId);
                },

                () -> {
                    showPager(mPagerType);
                    showProgressBar(false);
                });
    }

    /**
     * Called from network callbacks, so it checks that the activity is still alive before touching
     * views.
     */
    protected final void showPager() {

        if (!isAlive()) {
            return;
        }

        showPager(mPagerType);
        showProgressBar(false);
    }

    private void showProgressBar(boolean show) {

        // Guards against a layout without the included progress view.
        if (binding.progress == null) {
            return;
        }

        if (show) {
            ViewUtils.showViewWithFadeInAnimation(binding.progress.progressBar, 0.5f);
        } else {
            // Visibility is set to GONE at once, without waiting for the fade to end.
            ViewUtils.hideViewWithFadeOutAnimation(binding.progress.progressBar);
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        goBackToParentActivity();
    }

    /**
     * Back press and the toolbar back button both land here; it navigates up to the declared
     * parent and plays the slide opposite to the one used by start.
     */
    public void goBackToParentActivity() {
        NavUtils.navigateUpFromSameTask(this);
        overridePendingTransition(R.anim.activity_slide_in_from_left, R.anim.activity_slide_out_to_right);
    }

    /**
     * Update tab view based on tab selection
     *
     * @param pagerType a PAGER_TYPE constant
     */
    private void updateCheckedTabView(String pagerType) {
        // A key without a matching tab, or a tab removed from the layout, leaves tab null, and
        // nothing is selected. A null key never reaches here because showPager replaces it first.
        TabLayout.Tab tab = null;
        switch (pagerType) {

            case PAGER_TYPE_DAY:
                tab = binding.periodTabs.tabLayout.getTabAt(0);
                break;

            case PAGER_TYPE_WEEK:
                tab = binding.periodTabs.tabLayout.getTabAt(1);
                break;

            case PAGER_TYPE_MONTH:
                tab = binding.periodTabs.tabLayout.getTabAt(2);
                break;

            case PAGER_TYPE_YEAR:
                tab = binding.periodTabs.tabLayout.getTabAt(3);
        }

        if (tab != null)
            tab.select();
    }

    /**
     * Positions 0 to 3 map to day, week, month and year. The pager reloads only when the key
     * changes, except on the first click: a null key becomes week and forces a load, so tapping
     * week first still loads it. Positions outside 0 to 3 change nothing but still hide the
     * progress bar.
     */
    public void onClick(TabLayout.Tab tab) {
        boolean shouldUpdatePager = false;

        if (mPagerType == null) {
            mPagerType = PAGER_TYPE_WEEK;
            shouldUpdatePager = true;
        }

        switch (tab.getPosition()) {
            case 0:
                if (!mPagerType.equals(PAGER_TYPE_DAY)) {
                    mPagerType = PAGER_TYPE_DAY;
                    shouldUpdatePager = true;
                }
                break;

            case 1:
                if (!mPagerType.equals(PAGER_TYPE_WEEK)) {
                    mPagerType = PAGER_TYPE_WEEK;
                    shouldUpdatePager = true;
                }
                break;

            case 2:
                if (!mPagerType.equals(PAGER_TYPE_MONTH)) {
                    mPagerType = PAGER_TYPE_MONTH;
                    shouldUpdatePager = true;
                }
                break;

            case 3:
                if (!mPagerType.equals(PAGER_TYPE_YEAR)) {
                    mPagerType = PAGER_TYPE_YEAR;
                    shouldUpdatePager = true;
                }
                break;
        }

        if (shouldUpdatePager) {
            showPager(mPagerType);
        }

        showProgressBar(false);
    }
}
